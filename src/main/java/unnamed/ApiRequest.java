/*
 * Base class for the app's API requests. It builds each URL from the configured server address
 * plus the subclass's path, and it adds shared device, session and location parameters on top of
 * whatever the parent adds. While a user has an access token, it turns two session error codes
 * into one result. Subclasses supply getPath and a result type. Every error not intercepted here
 * goes to the parent's handling.
 */
package unnamed;

import android.text.TextUtils;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.task.VHException;
import com.peldaro.vhealth.VHApplication;

/**
 * 基础封装的API请求
 */

public abstract class ApiRequest<S> extends BaseRequest<S> {
    public ApiRequest(ResultCallback<S> callback) {
        super(callback);
    }

    /**
     * Interception happens only when the session holds a non-empty access token. Codes 2001 and
     * 2101 both send message 1000 to the main handler and deliver a result built by createResult
     * with 1 and a new exception coded 2101, so the caller sees 2101 for either code. The return
     * skips the parent's handling. Without a token, or for any other code, the parent handles the
     * error.
     */
    @Override
    protected void handleError(VHException e) {
        if (!TextUtils.isEmpty(UserSession.getInstance().getAccessToken())) {
            switch (e.status_code) {
                case 2001:
                case 2101:
                    VHApplication.getInstance().getMainHandler().sendEmptyMessage(1000);
                    VHException ex = new VHException(2101, "Session Cookie is invalid");
                    deliverResult(createResult(1, ex));
                    return;
            }
        }
        super.handleError(e);

    }

    protected String getUrl() {
        return getBaseUrl() + getPath();
    }

    protected String getBaseUrl() {
        return AppConfig.getServerUrl();
    }

    /**
     * Starts from the parent's parameters and creates a new set if the parent returned null, so
     * the caller always gets a non-null set. access_token and cuid come from the current session,
     * cuid as the user id in text, and app_chid is always the string "0".
     */
    protected RequestParams addCommonParams(RequestParams params) {
        params = super.addCommonParams(params);
        if (params == null) {
            params = new RequestParams();
        }
        VHApplication context = VHApplication.getInstance();
        params.put("device_id", ClientInfo.getDeviceId());
        params.put("client_version", DeviceInfo.getVersionName(context));

        params.put("access_token", UserSession.getInstance().getAccessToken());
        params.put("cuid", String.valueOf(UserSession.getInstance().getUserId()));

        String platform = DeviceInfo.getPlatform(context);
        params.put("platform", platform);
        params.put("app_chid", String.valueOf(0));
        params.put("city", AppPrefs.getLastPoiName(context));
        return params;
    }
}
