/*
 * Posts the chosen tech user and product from an OrderRequest to m_product/package_publish.json.
 * It expects an OrderDetail back, parsed through PackagePublishType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;

import java.lang.reflect.Type;

public class PackagePublishRequest extends ApiRequest<OrderDetail> {

    private OrderRequest orderRequest;

    public PackagePublishRequest(OrderRequest orderRequest, ApiCallback<OrderDetail> resultHandler) {
        super(resultHandler);
        this.orderRequest = orderRequest;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // Only these two fields of orderRequest are sent. orderRequest and its techUser must be
        // non-null when execute runs, because both are dereferenced here.
        params.put("techuser_id", orderRequest.techUser.userId);
        params.put("product_id", orderRequest.productId);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_product/package_publish.json";
    }

    @Override
    protected Type getResultType() {
        return new PackagePublishType(this).getType();
    }
}
