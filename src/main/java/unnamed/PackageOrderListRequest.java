/*
 * Reuses OrderListRequest's parameters, cursor handling and result type unchanged. Because only
 * getPath is overridden, the request goes to m_order/package_list.json instead.
 */
package unnamed;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

/**
 * 保健订单列表请求
 */

public class PackageOrderListRequest extends OrderListRequest {
    public PackageOrderListRequest(long userId, ResultCallback<PageListDto<Order>> callback) {
        super(userId, callback);
    }

    public PackageOrderListRequest(long userId, String nextId, ResultCallback<PageListDto<Order>> callback) {
        super(userId, nextId, callback);
    }

    @Override
    protected String getPath() {
        return "m_order/package_list.json";
    }
}
