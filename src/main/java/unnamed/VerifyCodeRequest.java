/*
 * Requests a verification code for a phone number by posting it as phone to
 * m_user/get_verifycode.json. The number is not checked here, and the reply is parsed as
 * ResponseWrapper<Object>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.lang.reflect.Type;

/**
 * 获取验证码
 */
public class VerifyCodeRequest extends ApiRequest<Object> {
    private String phone;

    public VerifyCodeRequest(String phone, ResultCallback<Object> callback) {
        super(callback);
        this.phone = phone;
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();
        params.put("phone", phone);

        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new VerifyCodeTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_user/get_verifycode.json";
    }
}
