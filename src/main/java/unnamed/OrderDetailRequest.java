/*
 * Loads the details of one order by posting its number as orderno to m_order/order_detail.json.
 * The reply is parsed as ResponseWrapper<OrderDetail> through OrderDetailTypeToken, so the
 * callback receives an OrderDetail.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;

import java.lang.reflect.Type;

/**
 * 订单详情请求
 */
public class OrderDetailRequest extends ApiRequest<OrderDetail> {
    private String orderNo;

    public OrderDetailRequest(String orderNo, ResultCallback<OrderDetail> callback) {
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
        return new OrderDetailTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/order_detail.json";
    }
}
