// Stand-in for the WeChat SDK's BaseReq (the real SDK is not served): a request sent to the WeChat app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
