/*
 * A page of Order summaries through PageListDto, plus the emptypage string sent with the list.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.baselibrary.data.PageListDto;
import com.google.gson.annotations.SerializedName;

public class VHealthOrderListDto extends PageListDto<Order> {

    private static final long serialVersionUID = 170301103685362848L;

    @SerializedName("emptypage")
    public String emptyPage;
}
