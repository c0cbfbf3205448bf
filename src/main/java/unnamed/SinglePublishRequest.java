/*
 * Places a single-service order by posting fields of one OrderRequest to
 * m_product/single_publish.json. It sends contact name and phone, address, tips, service time,
 * tech user, product and count, and parses the reply as ResponseWrapper<OrderDetail> through
 * SinglePublishType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;

import java.lang.reflect.Type;

public class SinglePublishRequest extends ApiRequest<OrderDetail> {

    private OrderRequest orderRequest;

    public SinglePublishRequest(OrderRequest orderRequest, ApiCallback<OrderDetail> resultHandler) {
        super(resultHandler);
        this.orderRequest = orderRequest;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // All eight keys are added unconditionally. orderRequest, its serviceAddress and its
        // techUser must be non-null, or execute throws a NullPointerException before sendRequest
        // is reached.
        params.put("linkuser", orderRequest.linkUser);
        params.put("linkphone", orderRequest.linkPhone);
        params.put("service_address", orderRequest.serviceAddress.address);
        params.put("tips", orderRequest.tips);
        params.put("service_time", orderRequest.serviceTime);
        params.put("techuser_id", orderRequest.techUser.userId);
        params.put("product_id", orderRequest.productId);
        params.put("buy_count", orderRequest.buyCount);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_product/single_publish.json";
    }

    @Override
    protected Type getResultType() {
        return new SinglePublishType(this).getType();
    }
}
