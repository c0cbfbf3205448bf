/*
 * Gives OrderListFragment the VHealthOrderListDto type for Gson, which it uses to read cached
 * order lists.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;
import com.google.gson.reflect.TypeToken;

class OrderListTypeToken extends TypeToken<VHealthOrderListDto> {
    final OrderListFragment fragment;

    OrderListTypeToken(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
