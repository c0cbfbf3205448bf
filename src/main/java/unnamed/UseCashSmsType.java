/*
 * TypeToken capturing ResponseWrapper<Coupon> as the reply type of CashVerCodeTask.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.google.gson.reflect.TypeToken;

class UseCashSmsType extends TypeToken<ResponseWrapper<Coupon>> {
    final CashVerCodeTask owner;

    UseCashSmsType(CashVerCodeTask owner) {
        this.owner = owner;
    }
}
