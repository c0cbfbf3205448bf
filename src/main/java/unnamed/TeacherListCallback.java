/*
 * Forwards the TeacherListTask result started by pull-to-refresh on HomeTabFragment: data goes to
 * onLoadSuccess and errors go to onLoadFailed.
 */
package unnamed;

import com.peldaro.vhealth.engine.task.TeacherListTask;

class TeacherListCallback extends ResultCallback<TeacherListTask.Data> {
    final HomeTabFragment fragment;

    TeacherListCallback(HomeTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TeacherListTask.Data data) {
        fragment.onLoadSuccess(data);
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.onLoadFailed(error);
    }
}
