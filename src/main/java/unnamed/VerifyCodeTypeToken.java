/*
 * Captures ResponseWrapper<Object> as the runtime Type for VerifyCodeRequest's reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class VerifyCodeTypeToken extends TypeToken<ResponseWrapper<Object>> {
    final VerifyCodeRequest owner;

    VerifyCodeTypeToken(VerifyCodeRequest verifyCodeRequest) {
        owner = verifyCodeRequest;
    }
}
