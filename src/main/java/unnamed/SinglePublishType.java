/*
 * TypeToken capturing ResponseWrapper<OrderDetail> as the reply type of SinglePublishRequest.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.google.gson.reflect.TypeToken;

class SinglePublishType extends TypeToken<ResponseWrapper<OrderDetail>> {
    final SinglePublishRequest owner;

    SinglePublishType(SinglePublishRequest owner) {
        this.owner = owner;
    }
}
