/*
 * Paged expert list whose JSON also carries a sections array, each section grouping VHExpertDetail
 * entries, which Gson reads into userSections.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.baselibrary.data.SectionDto;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExpertSectionListDto extends PageListDto<VHExpertDetail>{

	private static final long serialVersionUID = 1432315301078129415L;

	@SerializedName("sections")
	public ArrayList<SectionDto<VHExpertDetail>> userSections;
}
