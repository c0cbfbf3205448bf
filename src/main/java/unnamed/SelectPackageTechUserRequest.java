/*
 * Lists tech users for a package product by posting the product id, the user id held by
 * UserSession and an optional next_id to m_product/select_package_techuser.json. Replies are
 * parsed as ResponseWrapper<PageListDto<VHExpertDetail>> through SelectPackageTechUserType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

import java.lang.reflect.Type;

public class SelectPackageTechUserRequest extends ApiRequest<PageListDto<VHExpertDetail>> {

    private long productId;
    private String nextId;

    public SelectPackageTechUserRequest(long productId, ApiCallback<PageListDto<VHExpertDetail>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
    }

    public SelectPackageTechUserRequest(long productId, String nextId, ApiCallback<PageListDto<VHExpertDetail>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        // The id is read from UserSession when execute runs, not at construction, so a request
        // built earlier sends whatever id the session holds at send time.
        params.put("user_id", UserSession.getInstance().getUserId());
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_product/select_package_techuser.json";
    }

    @Override
    protected Type getResultType() {
        return new SelectPackageTechUserType(this).getType();
    }
}
