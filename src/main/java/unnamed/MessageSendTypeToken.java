/*
 * Captures ResponseWrapper<UploadFileRes> as a runtime Type, which MessageSendRequest uses to
 * parse the send reply.
 */
package unnamed;

import com.peldaro.baselibrary.load.UploadFileRes;
import com.google.gson.reflect.TypeToken;

class MessageSendTypeToken extends TypeToken<ResponseWrapper<UploadFileRes>> {
    final MessageSendRequest owner;

    MessageSendTypeToken(MessageSendRequest messageSendRequest) {
        owner = messageSendRequest;
    }
}
