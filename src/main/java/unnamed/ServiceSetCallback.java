package unnamed;

import com.peldaro.vhealth.engine.task.service.GetServiceSetListTask;

/**
 * Sends the result of VHealthFragment's pull-to-refresh request back to that fragment. Success
 * goes to onDataReceived and errors to onError, both inherited from its base class.
 */
class ServiceSetCallback extends ApiCallback<GetServiceSetListTask.Data> {
    final VHealthFragment fragment;

    ServiceSetCallback(VHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetServiceSetListTask.Data data) {
        fragment.onDataReceived(data);
    }

    @Override
    public void onError(ApiError error) {
        fragment.onError(error);
    }
}
