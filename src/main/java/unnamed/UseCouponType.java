/*
 * TypeToken capturing ResponseWrapper<Coupon> for DiscountCodeTask replies, the same type
 * UseCashSmsType captures.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

class UseCouponType extends TypeToken<ResponseWrapper<Coupon>> {
    final DiscountCodeTask owner;

    UseCouponType(DiscountCodeTask owner) {
        this.owner = owner;
    }
}
