/*
 * Handles the avatar upload that a save starts. On success it records the new picture URL and id
 * and then sends the profile update. On failure it ends loading and shows the error.
 */
package unnamed;

import com.peldaro.baselibrary.load.UploadFileRes;

class AvatarUploadCallback extends ApiCallback<UploadFileRes> {
    final SaveClickListener clickListener;

    AvatarUploadCallback(SaveClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(UploadFileRes obj) {
        clickListener.fragment.userDetail.avatarUrl = obj.picItem.url;
        clickListener.fragment.ensureUpdateParams();
        clickListener.fragment.updateParams.put("user_pics", obj.picItem.id);
        // Clearing the path marks the local image as handled before uploadInfo sends updateParams,
        // which now include user_pics.
        clickListener.fragment.avatarPath = null;
        clickListener.fragment.uploadInfo();
    }

    @Override
    public void onFailure(ApiError error) {
        clickListener.fragment.dismissLoading();
        ErrorToastUtil.showErrorToast(error, clickListener.fragment.getActivity());
    }
}
