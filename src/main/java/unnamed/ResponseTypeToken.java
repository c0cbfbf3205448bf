package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken captures JsonResponse<Object> as the generic type. The stored task does
 * not affect it.
 */
class ResponseTypeToken extends TypeToken<JsonResponse<Object>> {
    final JsonTask thisApiTask;

    ResponseTypeToken(JsonTask task) {
        super();
        this.thisApiTask = task;
    }

}
