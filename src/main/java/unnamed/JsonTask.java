package unnamed;

import android.os.Message;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.task.TaskHelper;
import com.peldaro.baselibrary.task.VHException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.JsonParseException;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class JsonTask<S> extends HttpResponseHandler {
    private final HttpClient httpClient;

    /**
     * Cleared by onFinish, which is why every dispatch below checks it for null first.
     */
    private ResultCallback<S> callback;

    public JsonTask(ResultCallback<S> callback) {
        this.callback = callback;

        httpClient = HttpClient.getInstance();
    }

    abstract public String getPath();

    /**
     * 提交方法
     *
     * @param tag    请求标识
     * @param params 参数
     */
    protected void sendRequest(Object tag, RequestParams params, HashMap<String, String> map) {

        // The hook may return a different object, so its result replaces params before taskName,
        // the simple class name of the concrete task, is added.
        params = prepareParams(params);
        params.put("taskName", getClass().getSimpleName());

        httpClient.execute(tag, buildUrl(), map, params, this);
    }

    /**
     * Works like sendRequest but calls executeWithoutMap, so the map argument is accepted and
     * never passed on.
     */
    public void sendRequestWithoutMap(Object tag, RequestParams params, HashMap<String, String> map) {

        params = prepareParams(params);
        params.put("taskName", getClass().getSimpleName());

        httpClient.executeWithoutMap(tag, buildUrl(), params, this);
    }

    abstract public void onData(Object data);

    /**
     * Runs before every send. The default returns params unchanged, and an override may return a
     * new object.
     */
    protected RequestParams prepareParams(RequestParams params) {
        return params;
    }

    /**
     * Concatenates getBaseUrl and getPath with no separator, so one of them must supply the slash;
     * a null base turns into the text null.
     */
    protected String buildUrl() {
        return getBaseUrl() + getPath();
    }

    protected String getBaseUrl() {
        return null;
    }

    /**
     * Always the JsonResponse<Object> type captured by ResponseTypeToken unless a subclass
     * overrides it, so data arrives as Gson's generic maps, lists, strings, numbers or booleans
     * and not as S.
     */
    public Type getResponseType() {
        return new ResponseTypeToken(this).getType();
    }

    protected boolean shouldRetry(HttpUriRequest request) {
        return false;
    }

    protected RequestParams addStringParam(RequestParams params, String key, String value) {
        return TaskHelper.addParam(params, key, value, null, false);
    }

    protected RequestParams addIntParam(RequestParams params, String key, int value) {
        return TaskHelper.addParam(params, key, value, -1, TaskHelper.EnumSwitch.LargeThan);
    }

    /**
     * Unlike addIntParam, this passes no threshold and no switch to TaskHelper.
     */
    protected RequestParams addIntParamExact(RequestParams params, String key, int value) {
        return TaskHelper.addParam(params, key, value);
    }

    protected RequestParams addLongParam(RequestParams params, String key, long value) {
        return TaskHelper.addParam(params, key, value, -1, TaskHelper.EnumSwitch.LargeThan);
    }

    protected RequestParams addFileParam(RequestParams params, String key, File file) {
        return TaskHelper.addParam(params, key, file);
    }


    @Override
    public void onSuccess(int svrCode, Header[] headers, byte[] rawJsonResponse) {
        Type type;
        String r = null;
        try {
            // A null body leaves r null. Gson's fromJson then returns null, which the check below
            // reports as a decode failure.
            if (rawJsonResponse != null) {
                r = new String(rawJsonResponse, "UTF-8");
            }
            type = getResponseType();
            // A malformed body throws JsonParseException, or its subclass JsonSyntaxException,
            // which is caught below.
            JsonResponse<Object> resp = JsonUtils.getGson().fromJson(r, type);
            if (resp == null) {
                VHException error = new VHException(ErrorCodes.code1001, "Decode Text to json failed");
                sendMessage(obtainMessage(1, error));
                return;
            }
            // The reply succeeds only when neither code is positive. For example, status 0 with
            // warning 3 fails with the warning text, and status 5 with warning 3 fails with the
            // status text.
            if (resp.statusCode <= 0 && resp.warningCode <= 0) {
                // The success message carries only the payload; the status fields are dropped
                // here.
                sendMessage(obtainMessage(ResultCodes.code0, resp.data));
            } else {
                VHException error = new VHException(resp.statusCode, resp.warningCode, (resp.statusCode > 0) ? resp.statusDesc : resp.warningDesc);
                // Server-reported errors go through the overridable deliverError, while the decode
                // failures above post their message directly.
                deliverError(error);
            }
        } catch (UnsupportedEncodingException e) {
            sendMessage(obtainMessage(1, new VHException(ErrorCodes.code1001, "Encoding response into string failed")));
            return;
        } catch (JsonParseException e) {
            sendMessage(obtainMessage(1, new VHException(ErrorCodes.code1001, "Decode Text to json failed")));
            return;
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        // what 0 means success and 1 means failure; any other value goes to the parent handler.
        switch (msg.what) {
            case ResultCodes.code0:
                if (callback != null) {
                    // The cast to S is unchecked, so a payload of the wrong shape surfaces later
                    // in the callback.
                    callback.onSuccess((S) msg.obj);
                }
                break;

            // failure message
            case 1:
                // A failure message without a VHException falls back to the parent handler; with
                // no callback the error is dropped.
                if ((msg.obj != null) && (msg.obj instanceof VHException)) {
                    if (callback != null) {
                        VHException error = (VHException) msg.obj;
                        callback.onFailure(new ApiError("", error));
                    }
                } else {
                    super.handleMessage(msg);
                }
                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onProgress(int i, int i2) {
        if (callback != null) {
            callback.onProgress(i, i2);
        }
    }

    @Override
    public void onFailure(int svrCode, Header[] headers, byte[] httpResponseBody, Throwable error) {
        if (callback != null) {
            // Transport-level failures pass the raw Throwable on, wrapped in an ApiError with an
            // empty message.
            callback.onFailure(new ApiError("", error));
        }
    }

    @Override
    public void onResponseReceived(int svrCode, Header[] headers, byte[] httpResponseBody) {

    }

    @Override
    public void onFinish() {
        // The callback is nulled after its onFinish runs, so any later success, failure or
        // progress event for this task reaches nobody.
        if (callback != null) {
            callback.onFinish();
            callback = null;
        }
    }

    /**
     * Subclasses can override this to intercept errors that the server reports before they are
     * posted as what 1.
     */
    protected void deliverError(VHException error) {
        sendMessage(obtainMessage(1, error));
    }

}
