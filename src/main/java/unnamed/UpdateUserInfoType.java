/*
 * TypeToken capturing ResponseWrapper<Object>, so Gson maps the payload to generic maps, lists or
 * primitives.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class UpdateUserInfoType extends TypeToken<ResponseWrapper<Object>> {
    final UpdateUserInfoRequest owner;

    UpdateUserInfoType(UpdateUserInfoRequest owner) {
        this.owner = owner;
    }
}
