/*
 * Sends an HTTP request on the shared HttpClient worker, decodes the JSON envelope into its data,
 * and hands the outcome back on the main thread. send runs the addCommonParams and getUrl hooks on
 * the caller's thread, calls onStart, then queues the work; the worker turns either the parsed
 * data or any exception into a Message for the main-thread handler. The handler calls onSuccess or
 * onFailure, then onFinish. The tag stored by the latest send is shared with the handler and, when
 * it is a Fragment without an Activity, suppresses all of these callbacks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.task.VHException;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;

/**
 * 请求的基类: 在后台线程发出请求, 解析返回的信封, 在主线程上回调; 发出请求的 Fragment 已关闭时不再回调
 */
public abstract class BaseRequest<S> {
    /**
     * Message code for success; failures are posted with 1, and any code other than this one
     * reaches onFailure.
     */
    private static final int RESULT_OK = 0;

    protected ResultCallback<S> callback;
    /**
     * Written by every send and read later on the main thread, so a second send before the first
     * result arrives makes both results be checked against the newer tag.
     */
    private Object tag;

    /**
     * Bound to the main looper, so results posted from the worker thread run their callbacks on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onResultMessage(msg);
        }
    };

    public BaseRequest(ResultCallback<S> callback) {
        this.callback = callback;
    }

    /**
     * 组织参数并发出请求
     */
    public void execute(Object tag) {
        doPost(tag, null, null);
    }

    public void onResult(Object tag) {
        execute(tag);
    }

    protected String getUrlPath() {
        return null;
    }

    protected String getPath() {
        return getUrlPath();
    }

    /**
     * 请求地址, 相对地址以 ApiClient 的 apiHost 为前缀
     */
    protected String getUrl() {
        return getPath();
    }

    protected Type getResponseType() {
        return null;
    }

    /**
     * 返回信封的类型, 即 ResponseWrapper&lt;S&gt;
     */
    protected Type getResultType() {
        return getResponseType();
    }

    protected RequestParams addCommonParams(RequestParams params) {
        return params;
    }

    /**
     * Creates the params when null, so a chain can start from nothing: addParam(null, "a", 1)
     * returns a new RequestParams holding a=1.
     */
    protected RequestParams addParam(RequestParams params, String key, Object value) {
        if (params == null) {
            params = new RequestParams();
        }
        params.put(key, value);
        return params;
    }

    protected RequestParams putParam(RequestParams params, String key, Object value) {
        return addParam(params, key, value);
    }

    protected void request(Object tag, RequestParams params, HashMap<String, String> headers) {
        doPost(tag, params, headers);
    }

    protected void sendRequest(Object tag, RequestParams params, HashMap<String, String> headers) {
        doPost(tag, params, headers);
    }

    protected void doPost(Object tag, RequestParams params, HashMap<String, String> headers) {
        send(tag, "POST", params, headers);
    }

    protected void doGet(Object tag, RequestParams params, HashMap<String, String> headers) {
        send(tag, "GET", params, headers);
    }

    private void send(Object tag, final String method, RequestParams params, final HashMap<String, String> headers) {
        this.tag = tag;
        // Computed before the work is queued, so subclass hooks run on the calling thread, not the
        // worker.
        final RequestParams allParams = addCommonParams(params);
        final String url = ApiClient.resolve(getUrl());
        // Called directly on the calling thread, not through the handler, so it runs before the
        // request starts.
        if (callback != null) {
            callback.onStart();
        }
        HttpClient.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = HttpClient.getInstance().perform(method, url, headers, allParams);
                    int code = response.getStatusLine().getStatusCode();
                    // A status such as 304 or 500 becomes an HttpResponseException here, and the
                    // body is never parsed.
                    if (code >= 300) {
                        throw new HttpResponseException(code, response.getStatusLine().getReasonPhrase());
                    }
                    deliverResult(createResult(RESULT_OK, parseResponse(response)));
                } catch (VHException e) {
                    // Routed through the overridable handleError; by default it posts the same
                    // failure as any other exception.
                    handleError(e);
                } catch (Exception e) {
                    deliverResult(createResult(1, e));
                }
            }
        });
    }

    /**
     * 解析响应 (在后台线程上): status_code 或 warning_code 大于 0 时抛出 VHException, 否则返回 data
     */
    protected S parseResponse(HttpResponse response) throws Exception {
        String text = EntityUtils.toString(response.getEntity(), "UTF-8");
        // Gson returns null for an empty body, which is reported as a decode failure below.
        ResponseWrapper<S> resp = JsonUtils.getGson().fromJson(text, getResultType());
        if (resp == null) {
            throw new VHException(ErrorCodes.code1001, "Decode Text to json failed");
        }
        // For example statusCode 0 with warningCode 2 throws with warningDesc; when both are
        // positive, statusDesc is used.
        if (resp.statusCode > 0 || resp.warningCode > 0) {
            throw new VHException(resp.statusCode, resp.warningCode,
                    resp.statusCode > 0 ? resp.statusDesc : resp.warningDesc);
        }
        return resp.data;
    }

    protected void handleError(VHException e) {
        deliverResult(createResult(1, e));
    }

    protected Message createResult(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    /**
     * 把结果送到主线程
     */
    protected void deliverResult(Message result) {
        handler.sendMessage(result);
    }

    @SuppressWarnings("unchecked")
    private void onResultMessage(Message msg) {
        // The result is dropped without onFinish when no callback is set or the requesting
        // Fragment has lost its Activity.
        if (callback == null || (tag instanceof Fragment && ((Fragment) tag).getActivity() == null)) {
            return;
        }
        if (msg.what == RESULT_OK) {
            callback.onSuccess((S) msg.obj);
        } else {
            // Every non-success message carries a Throwable, as posted by the worker or by
            // handleError.
            Throwable error = (Throwable) msg.obj;
            callback.onFailure(new ApiError(error.getMessage(), error));
        }
        callback.onFinish();
    }
}
