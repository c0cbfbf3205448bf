/*
 * Captures ResponseWrapper<OrderDetail> at run time so OrderDetailRequest can parse the reply into
 * an OrderDetail.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.google.gson.reflect.TypeToken;

class OrderDetailTypeToken extends TypeToken<ResponseWrapper<OrderDetail>> {
    final OrderDetailRequest owner;

    OrderDetailTypeToken(OrderDetailRequest orderDetailRequest) {
        owner = orderDetailRequest;
    }
}
