/*
 * Fetches a user's details by numeric id from the user info endpoint, with the reply parsed as
 * ResponseWrapper<VHUserDetail> through UserDetailTypeToken. The caller builds it with the id and
 * a callback, then calls execute with a tag.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.user.VHUserDetail;

import java.lang.reflect.Type;

public class UserDetailRequest extends ApiRequest<VHUserDetail> {
	/**
	 * 用户ID
	 */
	private long userId;

	public UserDetailRequest(long userId, ResultCallback<VHUserDetail> callback) {
		super(callback);
		this.userId = userId;
	}

	@Override
	protected Type getResultType() {
		return new UserDetailTypeToken(this).getType();
	}

	@Override
	protected String getPath() {
		return "m_user/userinfo.json";
	}

	@Override
	public void execute(Object tag) {
		RequestParams params = new RequestParams();
		// The id is the only form parameter, sent under the key "userid".
		params.put("userid", userId);

		request(tag, params, null);
	}
}
