/*
 * Runs the save chosen in the leave dialog. If a local avatar is pending it uploads the image
 * first, and AvatarUploadCallback then calls uploadInfo. Otherwise it sends the profile update
 * directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final UserInfoFragment fragment;

    SaveClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showWaitingDialog();
        if (!TextUtils.isEmpty(fragment.avatarPath)) {
            FileUploadRequest.uploadFile(fragment.avatarPath, new AvatarUploadCallback(this), fragment);
        } else {
            fragment.uploadInfo();
        }
    }
}
