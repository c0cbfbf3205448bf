package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

class CouponListTypeToken extends TypeToken<PageListDto<Coupon>> {
	
	final CouponSelectFragment fragment;
	
	CouponListTypeToken(CouponSelectFragment f) {
		fragment = f;
	}
}
