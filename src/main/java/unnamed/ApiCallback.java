package unnamed;

/**
 * 接口回调: 子类实现 onSuccess 或 onResult 之一, onFailure 或 onError 之一
 */
public abstract class ApiCallback<S> extends ResultCallback<S> {

    @Override
    public void onSuccess(S result) {
        onResult(result);
    }

    public void onResult(S result) {
    }

    @Override
    public void onFailure(ApiError error) {
        onError(error);
    }

    public void onError(ApiError error) {
    }
}
