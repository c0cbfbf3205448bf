// Stand-in for the Umeng share SDK's CircleShareContent (the real SDK is not served): what is shared to the
// WeChat circle (moments).
package com.umeng.socialize.weixin.media;

public class CircleShareContent extends WeiXinShareContent {
}
