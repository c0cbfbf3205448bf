/*
 * Captures ResponseWrapper<Object> as a runtime Type, which CommentSendRequest.getResultType
 * returns through getType.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class CommentSendTypeToken extends TypeToken<ResponseWrapper<Object>> {
    final CommentSendRequest owner;

    CommentSendTypeToken(CommentSendRequest commentSendRequest) {
        owner = commentSendRequest;
    }
}
