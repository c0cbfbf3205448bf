/*
 * Fetches one page of coupons for a product from m_account/coupon_list.json. The two-argument
 * constructor leaves the cursor null, which asks for the first page. The three-argument
 * constructor carries a next_id cursor from an earlier page. The reply is parsed as a paged list
 * of Coupon.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Coupon;

import java.lang.reflect.Type;

/**
 * 优惠券列表请求
 */
public class CouponListRequest extends ApiRequest<PageListDto<Coupon>> {
    private long productId;
    /**
     * The paging cursor is skipped only when it is null. An empty string is still sent as next_id.
     */
    private String nextId;

    public CouponListRequest(long productId, ResultCallback<PageListDto<Coupon>> callback) {
        super(callback);
        this.productId = productId;
    }

    public CouponListRequest(long productId, String nextId, ResultCallback<PageListDto<Coupon>> callback) {
        super(callback);
        this.productId = productId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object additionalInfo) {
        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        if (nextId != null) {
            params.put("next_id", nextId);
        }

        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new CouponListTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_account/coupon_list.json";
    }
}
