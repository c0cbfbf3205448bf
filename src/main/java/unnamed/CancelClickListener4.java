package unnamed;

import android.view.View;

class CancelClickListener4 implements View.OnClickListener {
    final UserInfoFragment fragment;

    CancelClickListener4(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
