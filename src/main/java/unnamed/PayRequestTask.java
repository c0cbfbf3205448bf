/*
 * Submits payment for an order to m_pay/order_pay.json. It sends the order number, coupon,
 * isUseMoney flag, verification code and pay type, all taken from one PayRequest, and parses the
 * reply as ResponseWrapper<PayResult> through OrderPayType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.PayRequest;
import com.peldaro.vhealth.engine.dto.product.PayResult;

import java.lang.reflect.Type;

public class PayRequestTask extends ApiRequest<PayResult> {

    private PayRequest payRequest;

    public PayRequestTask(PayRequest payRequest, ApiCallback<PayResult> resultHandler) {
        super(resultHandler);
        this.payRequest = payRequest;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        // payRequest and its order must be non-null. All five keys are added whether or not a
        // coupon or verification code is set.
        params.put("order_no", payRequest.order.orderId);
        params.put("coupon", payRequest.coupon);
        params.put("is_use_money", payRequest.isUseMoney());
        params.put("verify_code", payRequest.accountVerCode);
        params.put("paytype", payRequest.payType);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_pay/order_pay.json";
    }

    @Override
    protected Type getResultType() {
        return new OrderPayType(this).getType();
    }
}
