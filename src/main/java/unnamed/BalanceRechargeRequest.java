/*
 * Sends a recharge password to the balance recharge endpoint and has the reply parsed as a Coupon
 * inside ResponseWrapper. The caller builds it with a password and a callback, then calls execute
 * with a tag. getPath gives the relative endpoint path and getResultType gives the Gson type of
 * the wrapped reply.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.Coupon;

import java.lang.reflect.Type;

/**
 * 用户余额充值的请求
 *
 */
public class BalanceRechargeRequest extends ApiRequest<Coupon> {

	/**
	 * 充值密码
	 */
	private String password;

	public BalanceRechargeRequest(String password, ResultCallback<Coupon> resultCallback) {
		super(resultCallback);
		this.password = password;
	}

	@Override
	protected Type getResultType() {
		return new BalanceRechargeTypeToken(this).getType();
	}

	@Override
	protected String getPath() {
		return "m_account/balance_recharge.json";
	}

	@Override
	public void execute(Object tag) {
		RequestParams params = new RequestParams();
		// The password is the only form parameter, and the third argument to request is passed as
		// null.
		params.put("password", password);

		request(tag, params, null);
	}
}
