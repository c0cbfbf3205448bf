/*
 * Turns a tap in the avatar source dialog into the camera flow for list item 0, or into the
 * gallery flow for any other item.
 */
package unnamed;

import android.content.DialogInterface;

class AvatarSourceClickListener implements DialogInterface.OnClickListener {
    final UserInfoFragment fragment;

    AvatarSourceClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The positive button only closes the dialog, while list items arrive here as index 0 and
        // up.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            if (which == 0) {
                fragment.onCameraChosen();
            } else {
                fragment.onGalleryChosen();
            }
        }
    }
}
