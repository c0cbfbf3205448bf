/*
 * Posts a review of an order to m_comment/send.json. The constructor stores the product, the
 * techuser id, the order number, the text and four float ratings. execute turns these into form
 * parameters and posts them, and the reply is parsed as ResponseWrapper<Object> through
 * CommentSendTypeToken.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.lang.reflect.Type;

/**
 * 发布评论
 */

public class CommentSendRequest extends ApiRequest<Object> {
    private float rating;
    private float specialtyRating;
    private float onTimeRating;
    private float attitudeRating;
    private long productId;
    private long techUserId;
    private String orderNo;
    private String content;
    /**
     * The -1 initializer is always replaced by the constructor argument. Any negative value leaves
     * step_id out of the request.
     */
    private int stepId = -1;

    public CommentSendRequest(long productId, long techUserId, String orderNo, String content, int stepId,
                              float rating, float specialtyRating, float onTimeRating, float attitudeRating, ResultCallback<Object> callback) {
        super(callback);
        this.productId = productId;
        this.techUserId = techUserId;
        this.orderNo = orderNo;
        this.content = content;


        this.rating = rating;
        this.specialtyRating = specialtyRating;
        this.onTimeRating = onTimeRating;
        this.attitudeRating = attitudeRating;
        this.stepId = stepId;
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();
        params.put("product_id", productId);
        params.put("techuser_id", techUserId);
        params.put("orderno", orderNo);
        params.put("content", content);

        // The overall rating goes out as value, and the three sub-ratings go out as
        // value_specialty, value_ontime and value_attitude.
        params.put("value", rating);
        params.put("value_specialty", specialtyRating);
        params.put("value_ontime", onTimeRating);
        params.put("value_attitude", attitudeRating);

        // Zero counts as a real step. For example, stepId -1 omits step_id, while stepId 0 sends
        // step_id=0.
        if (stepId >= 0) {
            params.put("step_id", stepId);
        }
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new CommentSendTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_comment/send.json";
    }
}
