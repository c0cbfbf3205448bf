/*
 * Pages through a user's orders at m_order/single_list.json. user_id is always sent, and next_id
 * only when a cursor was given, so the two-argument constructor asks for the first page.
 * PackageOrderListRequest overrides only getPath, so it shares these parameters and the result
 * type.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Order;

import java.lang.reflect.Type;

/**
 * 订单列表请求
 */
public class OrderListRequest extends ApiRequest<PageListDto<Order>> {
    private long userId;
    private String nextId;

    public OrderListRequest(long userId, ResultCallback<PageListDto<Order>> callback) {
        super(callback);
        this.userId = userId;
    }

    public OrderListRequest(long userId, String nextId, ResultCallback<PageListDto<Order>> callback) {
        super(callback);
        this.userId = userId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        // A null cursor means the first page. An empty string is not null and is still sent.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new OrderListTypeToken2(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/single_list.json";
    }
}
