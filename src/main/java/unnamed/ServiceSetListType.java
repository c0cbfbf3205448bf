/*
 * Public TypeToken capturing a ResponseWrapper of GetServiceSetListTask.Data. Unlike the
 * package-private tokens, it can be reached from other packages.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceSetListTask;
import com.google.gson.reflect.TypeToken;

public class ServiceSetListType extends TypeToken<ResponseWrapper<GetServiceSetListTask.Data>> {
    final GetServiceSetListTask task;

    public ServiceSetListType(GetServiceSetListTask task) {
        this.task = task;
    }
}
