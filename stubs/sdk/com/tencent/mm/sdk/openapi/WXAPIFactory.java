// Stand-in for the WeChat SDK's WXAPIFactory (the real SDK and the WeChat app are not here).
// A pay request is answered as WeChat would, by starting the app's <package>.wxapi.WXPayEntryActivity
// with the result: by default "not paid" (user cancelled, -2). Only a test may set payResultCode to 0.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    public static int payResultCode = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only pay requests are answered here; any other request gets false, where the SDK
                // would pass it to WeChat.
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_wxapi_command_type", req.getType());
                intent.putExtra("_wxapi_baseresp_errcode", payResultCode);
                intent.putExtra("_wxapi_baseresp_errstr", payResultCode == 0 ? null : "未支付");
                intent.putExtra("_wxapi_payresp_extdata", ((PayReq) req).extData);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != 5) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
                resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
                resp.extData = intent.getStringExtra("_wxapi_payresp_extdata");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
