/*
 * Gives VHealthFragment the GetServiceSetListTask.Data type for Gson, which it uses to read its
 * cached service set.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceSetListTask;
import com.google.gson.reflect.TypeToken;

class ServiceSetTypeToken extends TypeToken<GetServiceSetListTask.Data> {
    final VHealthFragment fragment;

    ServiceSetTypeToken(VHealthFragment fragment) {
        this.fragment = fragment;
    }
}
