/*
 * Applies the fresh user detail fetched when the info screen opens. A non-null result replaces the
 * local copy, is saved asynchronously and is redrawn. A null result or a failure leaves the cached
 * values on screen.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.user.VHUserDetail;

class UserDetailCallback extends ApiCallback<VHUserDetail> {
    final UserInfoFragment fragment;

    UserDetailCallback(UserInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(VHUserDetail userDetail) {
        if (userDetail != null) {
            fragment.userDetail = userDetail;
            UserProfileHelper.saveUserDetailAsync(fragment.userDetail);
            fragment.refreshViews();
        }
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
