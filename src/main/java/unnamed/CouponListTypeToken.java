/*
 * Holds the full generic type ResponseWrapper<PageListDto<Coupon>> at run time, so the coupon list
 * reply is parsed with its element type intact.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

class CouponListTypeToken extends TypeToken<ResponseWrapper<PageListDto<Coupon>>> {
    final CouponListRequest owner;

    CouponListTypeToken(CouponListRequest orderListRequest) {
        owner = orderListRequest;
    }
}
