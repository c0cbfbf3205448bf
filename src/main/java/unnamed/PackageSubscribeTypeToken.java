/*
 * Captures ResponseWrapper<Object> as the runtime Type for PackageSubscribeRequest's reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class PackageSubscribeTypeToken extends TypeToken<ResponseWrapper<Object>> {
    final PackageSubscribeRequest owner;

    PackageSubscribeTypeToken(PackageSubscribeRequest packageSubscribeRequest) {
        owner = packageSubscribeRequest;
    }
}
