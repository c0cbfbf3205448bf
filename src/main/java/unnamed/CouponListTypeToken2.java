/*
 * Captures the generic type PageListDto<Coupon> so Gson can parse a paged coupon list; it holds
 * the coupon fragment.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

class CouponListTypeToken2 extends TypeToken<PageListDto<Coupon>> {
	
	final CouponSelectFragment fragment;
	
	CouponListTypeToken2(CouponSelectFragment f) {
		fragment = f;
	}
}
