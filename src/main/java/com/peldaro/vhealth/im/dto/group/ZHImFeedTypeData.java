package com.peldaro.vhealth.im.dto.group;

import java.io.Serializable;

/**
 * The "type_data" part of a group feed; the app reads none of its fields.
 */
public class ZHImFeedTypeData implements Serializable {
    /**
     * Holds no fields, so an instance carries no data.
     */
    private static final long serialVersionUID = 1L;
}
