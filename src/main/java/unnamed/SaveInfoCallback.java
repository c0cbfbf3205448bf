/*
 * Completes the profile update. On success it stores the edited user detail locally, returns
 * RESULT_OK and closes the screen. On failure it ends loading and shows the error, leaving the
 * edits in place.
 */
package unnamed;

import android.app.Activity;

class SaveInfoCallback extends ApiCallback<Object> {
    final UserInfoFragment fragment;

    SaveInfoCallback(UserInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        fragment.dismissLoading();
        UserProfileHelper.saveUserDetail(fragment.userDetail);
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }

    @Override
    public void onFailure(ApiError error) {
        fragment.dismissLoading();
        ErrorToastUtil.showErrorToast(error, fragment.getActivity());
    }
}
