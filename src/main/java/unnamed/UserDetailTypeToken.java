/*
 * Gson TypeToken capturing ResponseWrapper<VHUserDetail> for UserDetailRequest.getResultType; the
 * stored request is not read here.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.user.VHUserDetail;
import com.google.gson.reflect.TypeToken;

/**
 * 获取用户详情的类型
 *
 */
class UserDetailTypeToken extends TypeToken<ResponseWrapper<VHUserDetail>> {
	final UserDetailRequest userInfoTask;

	UserDetailTypeToken(UserDetailRequest userInfoTask) {
		this.userInfoTask = userInfoTask;
	}
}
