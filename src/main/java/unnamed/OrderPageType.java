/*
 * Gson TypeToken subclass whose getType returns PageListDto<Order>, so the list fragment can
 * deserialize cached pages with their generic type.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.google.gson.reflect.TypeToken;

class OrderPageType extends TypeToken<PageListDto<Order>> {
    final BasePagedListFragment fragment;

    OrderPageType(BasePagedListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
