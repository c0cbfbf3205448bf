/*
 * Posts product_id and buy_count to m_product/get_single_times.json. The reply is parsed as a
 * PageListDto whose items are each an ArrayList<Integer>, with the type built by
 * SingleTimesTypeToken. Both values are sent as given, without a range check.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 分时服务请求
 */

public class SingleTimesRequest extends ApiRequest<PageListDto<ArrayList<Integer>>> {
    private long productId;
    private int buyCount;

    public SingleTimesRequest(long productId, int buyCount, ResultCallback<PageListDto<ArrayList<Integer>>> callback) {
        super(callback);
        this.productId = productId;
        this.buyCount = buyCount;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        params.put("buy_count", buyCount);
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new SingleTimesTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_product/get_single_times.json";
    }
}
