package unnamed;

import android.content.Context;

import com.peldaro.vhealth.im.dto.profile.IMUserDetail;

import java.lang.reflect.Type;

public class UserDetailRequest2 extends ApiRequest<IMUserDetail> {
    private long userId;

    public UserDetailRequest2(Context context, long userId, ApiCallback<IMUserDetail> callback) {
        super(callback);

        this.userId = userId;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    protected String getUrlPath() {
        return null;
    }

    @Override
    protected Type getResponseType() {
        return new UserDetailTypeToken2(this).getType();
    }


}
