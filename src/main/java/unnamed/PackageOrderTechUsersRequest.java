/*
 * Fetches the tech users attached to a package order from m_order/package_order_techusers.json and
 * adds next_id when one is given. The reply is parsed as ResponseWrapper<ExpertSectionListDto>
 * through PackageOrderTechUsersType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.user.ExpertSectionListDto;

import java.lang.reflect.Type;

public class PackageOrderTechUsersRequest extends ApiRequest<ExpertSectionListDto> {

    private String orderNo;
    private String nextId;

    public PackageOrderTechUsersRequest(String orderNo, ApiCallback<ExpertSectionListDto> resultHandler) {
        super(resultHandler);
        this.orderNo = orderNo;
    }

    public PackageOrderTechUsersRequest(String orderNo, String nextId, ApiCallback<ExpertSectionListDto> resultHandler) {
        super(resultHandler);
        this.orderNo = orderNo;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // The key is orderno without an underscore, the spelling SolutionDetailRequest also uses,
        // unlike order_no in the payment requests.
        params.put("orderno", orderNo);
        // next_id is sent only when the three-argument constructor set a non-null value.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_order/package_order_techusers.json";
    }

    @Override
    protected Type getResultType() {
        return new PackageOrderTechUsersType(this).getType();
    }
}
