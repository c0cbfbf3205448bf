/*
 * Captures ResponseWrapper<Object> as the runtime Type into which FeedbackRequest parses replies.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class FeedbackTypeToken extends TypeToken<ResponseWrapper<Object>> {
    final FeedbackRequest owner;

    FeedbackTypeToken(FeedbackRequest feedbackRequest) {
        owner = feedbackRequest;
    }
}
