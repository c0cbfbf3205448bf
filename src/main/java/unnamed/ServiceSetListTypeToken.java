/*
 * A Gson type token for a response wrapper around the service set list task's data; it holds the
 * task that made it.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceSetListTask;
import com.google.gson.reflect.TypeToken;

public class ServiceSetListTypeToken extends TypeToken<ResponseWrapper<GetServiceSetListTask.Data>> {
    final GetServiceSetListTask task;

    public ServiceSetListTypeToken(GetServiceSetListTask task) {
        this.task = task;
    }
}
