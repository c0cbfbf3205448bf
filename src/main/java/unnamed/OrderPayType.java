/*
 * TypeToken capturing ResponseWrapper<PayResult>, which PayRequestTask uses as the reply type for
 * order payment.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.PayResult;
import com.google.gson.reflect.TypeToken;

class OrderPayType extends TypeToken<ResponseWrapper<PayResult>> {
    final PayRequestTask owner;

    OrderPayType(PayRequestTask owner) {
        this.owner = owner;
    }
}
