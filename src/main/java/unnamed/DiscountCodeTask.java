/*
 * Sends an order number and a coupon code to m_pay/use_coupon.json. The resulting Coupon is parsed
 * as ResponseWrapper<Coupon> through UseCouponType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.vhealth.engine.dto.product.Coupon;

import java.lang.reflect.Type;

public class DiscountCodeTask extends ApiRequest<Coupon> {

    private String orderNo;
    private String coupon;

    public DiscountCodeTask(String orderNo, String coupon, ApiCallback<Coupon> resultHandler) {
        super(resultHandler);
        this.orderNo = orderNo;
        this.coupon = coupon;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("order_no", orderNo);
        // Both keys are added on every call, even when a value is null, so no parameter here is
        // optional.
        params.put("coupon", coupon);
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_pay/use_coupon.json";
    }

    @Override
    protected Type getResultType() {
        return new UseCouponType(this).getType();
    }
}
