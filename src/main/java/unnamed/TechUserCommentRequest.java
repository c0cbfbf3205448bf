/*
 * Loads comments on one tech user from m_comment/techuser_comment.json as a PageListDto<Comment>,
 * adding next_id when set. Parsing goes through TechUserCommentType, the same shape
 * ProductCommentRequest uses for products.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.vhealth.engine.dto.product.Comment;

import java.lang.reflect.Type;

public class TechUserCommentRequest extends ApiRequest<PageListDto<Comment>> {

    private long techUserId;
    /**
     * Null unless the three-argument constructor supplied it.
     */
    private String nextId;

    public TechUserCommentRequest(long techUserId, ApiCallback<PageListDto<Comment>> resultHandler) {
        super(resultHandler);
        this.techUserId = techUserId;
    }

    public TechUserCommentRequest(long techUserId, String nextId, ApiCallback<PageListDto<Comment>> resultHandler) {
        super(resultHandler);
        this.techUserId = techUserId;
        this.nextId = nextId;
    }

    @Override
    public void execute(Object tag) {
        RequestParams params = new RequestParams();
        params.put("techuser_id", techUserId);
        // This follows the rule of the other list requests: a null nextId leaves the key out
        // instead of sending an empty value.
        if (nextId != null) {
            params.put("next_id", nextId);
        }
        sendRequest(tag, params, null);
    }

    @Override
    protected String getUrl() {
        return "m_comment/techuser_comment.json";
    }

    @Override
    protected Type getResultType() {
        return new TechUserCommentType(this).getType();
    }
}
