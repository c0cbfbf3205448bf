/*
 * Gson TypeToken subclass that captures the full generic type ResponseWrapper<Coupon> for
 * BalanceRechargeRequest.getResultType; the stored request is not read here.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

/**
 * 用户余额充值的类型
 *
 */
class BalanceRechargeTypeToken extends TypeToken<ResponseWrapper<Coupon>> {
	final BalanceRechargeRequest rechargeTask;

	BalanceRechargeTypeToken(BalanceRechargeRequest rechargeTask) {
		this.rechargeTask = rechargeTask;
	}
}
