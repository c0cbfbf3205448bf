/*
 * Fetches the steps of a package order from m_order/package_order_steps.json. It posts orderno
 * and, when a cursor is given, next_id. The reply is parsed as
 * ResponseWrapper<ServiceProgressListDto>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.ServiceProgressListDto;

import java.lang.reflect.Type;

/**
 * 保健订单流程请求
 */

public class PackageOrderStepsRequest extends ApiRequest<ServiceProgressListDto> {
    private String orderNo;
    private String nextId;

    public PackageOrderStepsRequest(String orderNo, ResultCallback<ServiceProgressListDto> callback) {
        super(callback);
        this.orderNo = orderNo;
    }

    public PackageOrderStepsRequest(String orderNo, String nextId, ResultCallback<ServiceProgressListDto> callback) {
        super(callback);
        this.orderNo = orderNo;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        // A null cursor asks for the first page. An empty string still goes out as next_id.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new PackageOrderStepsTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/package_order_steps.json";
    }
}
