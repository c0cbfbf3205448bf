// Stand-in for the Umeng share SDK's SocializeListeners (the real SDK is not served).
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface SocializeListeners {
    interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int status);
    }
}
