/*
 * Gson-mapped feed picture that also hosts static helpers deriving size variants of an image
 * address. They insert a suffix just before the last dot. url() prefers largeUrl and otherwise
 * falls back to the _m variant of url. VHPicture and ZHPicture call GetPicMUrl and GetPicLUrl for
 * their own variants.
 */
package com.peldaro.baselibrary.data;

import com.google.gson.annotations.SerializedName;

import unnamed.StringUtil;

public class ZHFeedPicture implements ImgBrowsable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("large_url")
    public String largeUrl;

    @Override
    public String url() {
        return StringUtil.isEmpty(largeUrl) ? getMUrl() : largeUrl;
    }

    public String getMUrl()  {
        return GetPicMUrl(url);
    }

    public String getLUrl()  {
        return GetPicLUrl(url);
    }

    public static String GetPicMUrl(String baseUrl)  {
        return InsertSubStrBeforeExt(baseUrl, "_m");
    }

    public static String GetPicLUrl(String baseUrl)  {
        return InsertSubStrBeforeExt(baseUrl, "_l");
    }

    private static String InsertSubStrBeforeExt(String baseUrl, String subStr)  {
        // Null and any address of four characters or fewer yield null, so callers such as url()
        // can return null.
        if (baseUrl == null || baseUrl.length() <= 4) {
            return null;
        }
        int index = baseUrl.lastIndexOf('.');
        // No dot at all (index -1) or a dot only at position 0 also gives null.
        if (index <= 0)  {
            return null;
        }

        StringBuilder builder = new StringBuilder(baseUrl);
        // Example: x/y.png with _m becomes x/y_m.png, because the suffix lands at the dot's index.
        builder.insert(index, subStr);
        return builder.toString();
    }

    public boolean isEmpty() {
        // Unlike the other picture types, largeUrl is not checked here.
        return StringUtil.isEmpty(id) && StringUtil.isEmpty(url);
    }

}
