/*
 * Posts an order number to m_pay/use_cash_sms.json and expects a Coupon inside a ResponseWrapper,
 * with the parse type supplied by UseCashSmsType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.Coupon;

import java.lang.reflect.Type;

public class CashVerCodeTask extends ApiRequest<Coupon> {

    private String orderNo;

    public CashVerCodeTask(String orderNo, ApiCallback<Coupon> resultHandler) {
        super(resultHandler);
        this.orderNo = orderNo;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // The order number goes under the key order_no, and nothing here checks it for null.
        params.put("order_no", orderNo);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_pay/use_cash_sms.json";
    }

    @Override
    protected Type getResultType() {
        return new UseCashSmsType(this).getType();
    }
}
