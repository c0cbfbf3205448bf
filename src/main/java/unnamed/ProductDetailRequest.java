/*
 * Fetches one product's ServiceDetail by product id from m_product/product_detail.json, parsed as
 * ResponseWrapper<ServiceDetail> through ProductDetailType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

import java.lang.reflect.Type;

public class ProductDetailRequest extends ApiRequest<ServiceDetail> {

    private long productId;

    public ProductDetailRequest(long productId, ApiCallback<ServiceDetail> resultHandler) {
        super(resultHandler);
        this.productId = productId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // productId is a primitive long, so a value is always sent, and zero is not filtered out
        // here.
        params.put("product_id", productId);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_product/product_detail.json";
    }

    @Override
    protected Type getResultType() {
        return new ProductDetailType(this).getType();
    }
}
