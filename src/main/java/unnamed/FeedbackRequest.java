/*
 * Sends a user's contact detail and opinion text to m_other/opinion.json as two form parameters,
 * posted with no extra headers. The reply is parsed as ResponseWrapper<Object>.
 */
package unnamed;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.lang.reflect.Type;

/**
 * 用户反馈
 */
public class FeedbackRequest extends ApiRequest<Object> {
    private String contact;
    private String opinion;

    public FeedbackRequest(String contact, String opinion, ResultCallback<Object> callback) {
        super(callback);
        this.contact = contact;
        this.opinion = opinion;
    }

    @Override
    public void execute(Object additionalInfo) {

        RequestParams params = new RequestParams();
        // Neither value is checked here; whatever the constructor received is put in as is.
        params.put("contact", contact);
        params.put("opinion", opinion);

        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new FeedbackTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_other/opinion.json";
    }
}
