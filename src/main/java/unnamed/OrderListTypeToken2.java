/*
 * A Gson type token for a response wrapper whose data is a page of orders; it holds the request
 * that created it.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.google.gson.reflect.TypeToken;

class OrderListTypeToken2 extends TypeToken<ResponseWrapper<PageListDto<Order>>> {
    final OrderListRequest owner;

    OrderListTypeToken2(OrderListRequest orderListRequest) {
        owner = orderListRequest;
    }
}
