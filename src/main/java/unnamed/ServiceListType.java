/*
 * Public TypeToken capturing a ResponseWrapper of GetServiceListTask.Data and holding the task
 * passed in.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceListTask;
import com.google.gson.reflect.TypeToken;

public class ServiceListType extends TypeToken<ResponseWrapper<GetServiceListTask.Data>> {
    final GetServiceListTask task;

    public ServiceListType(GetServiceListTask task) {
        this.task = task;
    }
}
