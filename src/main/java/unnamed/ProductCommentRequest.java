/*
 * Loads comments on a product from m_comment/product_comment.json as a PageListDto<Comment>,
 * adding next_id when a nextId was given. Parsing goes through ProductCommentType.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Comment;

import java.lang.reflect.Type;

public class ProductCommentRequest extends ApiRequest<PageListDto<Comment>> {

    private long productId;
    /**
     * Left null by the two-argument constructor.
     */
    private String nextId;

    public ProductCommentRequest(long productId, ApiCallback<PageListDto<Comment>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
    }

    public ProductCommentRequest(long productId, String nextId, ApiCallback<PageListDto<Comment>> resultHandler) {
        super(resultHandler);
        this.productId = productId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        // When nextId is null the key is omitted entirely, so the request carries product_id
        // alone.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_comment/product_comment.json";
    }

    @Override
    protected Type getResultType() {
        // A concrete TypeToken subclass is needed because Java erases PageListDto<Comment> at run
        // time, and the subclass keeps the full generic type for Gson.
        return new ProductCommentType(this).getType();
    }
}
