/*
 * Gson TypeToken capturing GetServiceListTask.Data, which ProductFragment returns as its cache
 * type; the stored fragment is not read here.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceListTask;
import com.google.gson.reflect.TypeToken;

/**
 * 获取产品的类型
 *
 */
class ServiceListTypeToken extends TypeToken<GetServiceListTask.Data> {
	final ProductFragment fragment;

	ServiceListTypeToken(ProductFragment productFragment) {
		this.fragment = productFragment;
	}
}
