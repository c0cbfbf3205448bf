/*
 * Fetches a SolutionDetail for an order number from m_order/package_order_detail.json, parsed
 * through SolutionDetailType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.SolutionDetail;

import java.lang.reflect.Type;

public class SolutionDetailRequest extends ApiRequest<SolutionDetail> {

    private String orderNo;

    public SolutionDetailRequest(String orderNo, ApiCallback<SolutionDetail> resultHandler) {
        super(resultHandler);
        this.orderNo = orderNo;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // Uses the key orderno, as PackageOrderTechUsersRequest does, and adds no next_id.
        params.put("orderno", orderNo);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_order/package_order_detail.json";
    }

    @Override
    protected Type getResultType() {
        return new SolutionDetailType(this).getType();
    }
}
