// Stand-in for the Umeng share SDK's WeiXinShareContent (the real SDK is not served): what is shared to a
// WeChat friend.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMediaObject;

public class WeiXinShareContent implements UMediaObject {
    public String title;
    public String content;
    public String targetUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
