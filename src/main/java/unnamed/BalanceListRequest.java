/*
 * Requests a user's balance list from m_account/balance_list.json, sending user_id and, when set,
 * next_id. The reply is parsed as a ResponseWrapper of BalancePageListDto, with the type supplied
 * by BalanceListType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.user.BalancePageListDto;

import java.lang.reflect.Type;

public class BalanceListRequest extends ApiRequest<BalancePageListDto> {

    private long userId;
    /**
     * The two-argument constructor leaves this null, and execute then leaves next_id out of the
     * request.
     */
    private String nextId;

    public BalanceListRequest(long userId, ApiCallback<BalancePageListDto> resultHandler) {
        super(resultHandler);
        this.userId = userId;
    }

    public BalanceListRequest(long userId, String nextId, ApiCallback<BalancePageListDto> resultHandler) {
        super(resultHandler);
        this.userId = userId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_account/balance_list.json";
    }

    @Override
    protected Type getResultType() {
        return new BalanceListType(this).getType();
    }
}
