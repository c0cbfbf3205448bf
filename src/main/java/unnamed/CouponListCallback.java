/*
 * Delivers an unfiltered coupon page from CouponListRequest to CouponSelectFragment: results go to
 * onDataLoaded and failures to onLoadFailed, as in the keyword callback.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Coupon;

class CouponListCallback extends ApiCallback<PageListDto<Coupon>> {

	final CouponSelectFragment fragment;
	
	CouponListCallback(CouponSelectFragment f) {
		fragment = f;
	}
	
	@Override
	public void onSuccess(PageListDto<Coupon> object) {
		fragment.onDataLoaded(object);
	}
	
	@Override
	public void onError(ApiError error) {
		fragment.onLoadFailed(error);
	}
}
