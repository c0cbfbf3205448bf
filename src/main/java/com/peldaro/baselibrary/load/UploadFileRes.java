package com.peldaro.baselibrary.load;

import com.google.gson.annotations.SerializedName;
import com.peldaro.baselibrary.data.VHPicture;

/**
 * 上传接口返回的 data
 */
public class UploadFileRes {
    /** 上传后的图片 (pic_id, url) */
    @SerializedName("pic")
    public VHPicture picItem;
}
