/*
 * Pages through a user's orders at m_order/vhealth_list.json. user_id is always posted, and
 * next_id only when the cursor is not null, so the two-argument constructor asks for the first
 * page. The reply is parsed as ResponseWrapper<VHealthOrderListDto>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;

import java.lang.reflect.Type;

/**
 * 订单列表请求
 */
public class VHealthOrderListRequest extends ApiRequest<VHealthOrderListDto> {
    private long userId;
    private String nextId;

    public VHealthOrderListRequest(long userId, ResultCallback<VHealthOrderListDto> callback) {
        super(callback);
        this.userId = userId;
    }

    public VHealthOrderListRequest(long userId, String nextId, ResultCallback<VHealthOrderListDto> callback) {
        super(callback);
        this.userId = userId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        // Only null skips the cursor. An empty string is still sent as next_id.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        doPost(additionalInfo, params, null);
    }

    @Override
    protected Type getResultType() {
        return new VHealthOrderListTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_order/vhealth_list.json";
    }
}
