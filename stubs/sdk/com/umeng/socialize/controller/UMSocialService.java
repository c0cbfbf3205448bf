// Stand-in for the Umeng share SDK's UMSocialService (the real SDK, its share panel and the WeChat app are not
// here): it keeps the content set for each platform and, on a share, hands it to the platform (recorded in
// shared) and tells the listener; openShare shares to every platform that has content, as picking each on
// the SDK's panel would.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
    public final Map<SHARE_MEDIA, UMediaObject> media = new EnumMap<SHARE_MEDIA, UMediaObject>(SHARE_MEDIA.class);
    public final List<UMediaObject> shared = new ArrayList<UMediaObject>();

    public void setShareMedia(UMediaObject content) {
        media.put(content instanceof CircleShareContent ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN, content);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        for (SHARE_MEDIA platform : media.keySet()) {
            postShare(activity, platform, null);
        }
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        UMediaObject content = media.get(platform);
        if (content != null) {
            shared.add(content);
        }
        if (listener != null) {
            listener.onComplete(platform, content != null ? 200 : 40000);
        }
    }
}
