/*
 * One step of a service's progress: step id, logo and description, a status from the STATUS_
 * constants, whether it was evaluated, and the technician for it.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceProgressItem implements Serializable {

    private static final long serialVersionUID = 5211819561823401000L;

    /**
     * Status runs from 0 to 4, from not yet bookable to finished, and these values are compared
     * with the status field.
     */
    public static final int STATUS_APPOINTMENT_UNAVAILABLE = 0;
    public static final int STATUS_APPOINTMENT_AVAILABLE = 1;
    public static final int STATUS_HAS_APPOINTED = 2;
    public static final int STATUS_HAS_ARRANGED_TECH = 3;
    public static final int STATUS_HAS_FINISHED = 4;

    @SerializedName("step_id")
    public int stepId;

    @SerializedName("step_logo")
    public String stepLogo;

    @SerializedName("step_desc")
    public String stepDesc;

    @SerializedName("status")
    public int status;

    @SerializedName("is_evaluate")
    public int isEvaluated;

    @SerializedName("technician")
    public VHUser technician;
}
