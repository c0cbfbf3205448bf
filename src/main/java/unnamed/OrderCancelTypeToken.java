/*
 * Captures ResponseWrapper<Object> as the runtime Type for OrderCancelRequest's reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class OrderCancelTypeToken extends TypeToken<ResponseWrapper<Object>> {
    final OrderCancelRequest owner;

    OrderCancelTypeToken(OrderCancelRequest orderCancelRequest) {
        owner = orderCancelRequest;
    }
}
