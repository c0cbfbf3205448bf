package unnamed;

import com.peldaro.vhealth.im.dto.profile.IMUserDetail;
import com.google.gson.reflect.TypeToken;

class UserDetailTypeToken2 extends TypeToken<ResponseWrapper<IMUserDetail>> {
    final UserDetailRequest2 owner;

    UserDetailTypeToken2(UserDetailRequest2 req) {
        owner = req;
    }
}
