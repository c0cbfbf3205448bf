// Stand-in for the Umeng share SDK's UMediaObject (the real SDK is not served): content to share.
package com.umeng.socialize.media;

public interface UMediaObject {
}
