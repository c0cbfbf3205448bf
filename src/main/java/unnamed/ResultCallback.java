package unnamed;

/**
 * onSuccess and onFailure must be implemented. The start, finish and progress hooks do nothing by
 * default.
 */
public abstract class ResultCallback<S> {

    abstract public void onSuccess(S result);

    abstract public void onFailure(ApiError error);

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onProgress(int downloaded, int total) {

    }

}
