/*
 * Discards unsaved profile edits by finishing the host activity when the user declines to save.
 */
package unnamed;

import android.view.View;

class UserInfoCancelListener implements View.OnClickListener {
    final UserInfoFragment fragment;

    UserInfoCancelListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
