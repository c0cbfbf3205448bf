/*
 * A page of ServiceProgressItem entries through PageListDto, plus a progress description and the
 * technician under techuser.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.google.gson.annotations.SerializedName;

public class ServiceProgressListDto extends PageListDto<ServiceProgressItem> {

    @SerializedName("progress_desc")
    public String progressDesc;

    @SerializedName("techuser")
    public VHUser techUser;
}
