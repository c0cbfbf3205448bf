/*
 * Opens the hotline call dialog when the title-bar button created in VHealthFragment is tapped.
 * The user's choice goes to a CallConfirmListener, which reads this listener's fragment field to
 * place the call.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.R;

import java.util.ArrayList;

class CallHotlineClickListener implements View.OnClickListener {
    final VHealthFragment fragment;

    CallHotlineClickListener(VHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog takes a list of entries, and here it holds the single hotline number.
        ArrayList<String> list = new ArrayList<>();
        list.add("5550100000");
        // Title and cancel label come from the fragment's string resources. The dialog is built
        // against the fragment's activity, so this only works while the fragment is attached.
        CallDialogBuilder.createDialog(fragment.getActivity(), fragment.getString(R.string.one_key_call_title), fragment.getString(R.string.common_cancel), null, list, new CallConfirmListener(this)).show();
    }
}
