/*
 * Fetches a tech user's VHExpertDetail by user id from m_user/tech_userinfo.json, parsed as
 * ResponseWrapper<VHExpertDetail> through TechUserInfoType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

import java.lang.reflect.Type;

public class TechUserInfoRequest extends ApiRequest<VHExpertDetail> {

    private long userId;

    public TechUserInfoRequest(long userId, ApiCallback<VHExpertDetail> resultHandler) {
        super(resultHandler);
        this.userId = userId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // Sends the id given to the constructor rather than the UserSession id, so the caller
        // chooses whose details are requested.
        params.put("user_id", userId);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_user/tech_userinfo.json";
    }

    @Override
    protected Type getResultType() {
        return new TechUserInfoType(this).getType();
    }
}
