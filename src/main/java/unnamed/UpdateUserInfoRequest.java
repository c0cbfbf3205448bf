/*
 * Posts caller-built parameters to m_user/update_userinfo.json and parses the reply as
 * ResponseWrapper<Object> through UpdateUserInfoType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.lang.reflect.Type;

public class UpdateUserInfoRequest extends ApiRequest<Object> {

    private RequestParams params;

    public UpdateUserInfoRequest(RequestParams params, ApiCallback<Object> resultHandler) {
        super(resultHandler);
        this.params = params;
    }

    @Override
    public void execute(Object tag) {
        // No keys are added here; the caller's RequestParams is sent as given, so the caller
        // decides every field.
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_user/update_userinfo.json";
    }

    @Override
    protected Type getResultType() {
        return new UpdateUserInfoType(this).getType();
    }
}
