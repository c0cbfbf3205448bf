/*
 * Lists tech users for a single product at m_product/select_single_techuser.json. It sends the
 * product id, buy count, service address and user-selected time, plus next_id when set. Replies
 * are parsed as ResponseWrapper<PageListDto<VHExpertDetail>> through SelectSingleTechUserType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

import java.lang.reflect.Type;

public class SelectSingleTechUserRequest extends ApiRequest<PageListDto<VHExpertDetail>> {

    private long productId;
    private int buyCount;
    /**
     * execute reads only the address field of this value.
     */
    private VHPoi poi;
    private String userSelectTime;
    private String nextId;

    public SelectSingleTechUserRequest(long productId, String userSelectTime, int buyCount, VHPoi poi, ApiCallback<PageListDto<VHExpertDetail>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
        this.buyCount = buyCount;
        this.poi = poi;
        this.userSelectTime = userSelectTime;
    }

    /**
     * The parameter order differs from the field order: userSelectTime comes before nextId and
     * buyCount, so callers must take care not to swap the two String arguments.
     */
    public SelectSingleTechUserRequest(long productId, String userSelectTime, String nextId, int buyCount, VHPoi poi, ApiCallback<PageListDto<VHExpertDetail>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
        this.buyCount = buyCount;
        this.poi = poi;
        this.userSelectTime = userSelectTime;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        params.put("buy_count", buyCount);
        // poi must be non-null when execute runs, because its address is dereferenced here.
        params.put("service_address", poi.address);
        params.put("user_select_time", userSelectTime);
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_product/select_single_techuser.json";
    }

    @Override
    protected Type getResultType() {
        return new SelectSingleTechUserType(this).getType();
    }
}
