/*
 * Forwards GetServiceListTask's outcome to ProductFragment: data goes to onDataFetched and errors
 * go to onLoadError, both inherited by that fragment.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceListTask;

/**
 * 获取产品的回调
 *
 */
class ServiceListCallback extends ApiCallback<GetServiceListTask.Data> {
	final ProductFragment fragment;

	ServiceListCallback(ProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(GetServiceListTask.Data data) {
		fragment.onDataFetched(data);
	}

	@Override
	public void onError(ApiError error) {
		fragment.onLoadError(error);
	}
}
