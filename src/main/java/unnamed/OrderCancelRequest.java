/*
 * Cancels an order by posting its number as orderno to m_order/order_cancel.json. The reply is
 * parsed as ResponseWrapper<Object> through OrderCancelTypeToken, so the callback gets a plain
 * Object.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.lang.reflect.Type;

/**
 * 取消订单
 */

public class OrderCancelRequest extends ApiRequest<Object> {
    private String orderNo;

    public OrderCancelRequest(String orderNo, ResultCallback<Object> callback) {
        super(callback);
        this.orderNo = orderNo;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new OrderCancelTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/order_cancel.json";
    }
}
