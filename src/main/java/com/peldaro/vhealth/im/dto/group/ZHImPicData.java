/*
 * Extends the shared feed picture type with the image's pixel width and height, read from the
 * "width" and "height" JSON keys.
 */
package com.peldaro.vhealth.im.dto.group;

import com.peldaro.baselibrary.data.ZHFeedPicture;
import com.google.gson.annotations.SerializedName;

public class ZHImPicData extends ZHFeedPicture {
    private static final long serialVersionUID = -6880389352658223874L;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
}
