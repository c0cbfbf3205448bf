/*
 * Applies a gender picked from the list dialog: it stores the gender on the user detail, shows its
 * label in the row and queues it among the fields sent on save.
 */
package unnamed;

import android.content.DialogInterface;

class GenderChoiceListener implements DialogInterface.OnClickListener {
    final UserInfoFragment fragment;
    final String[] genderValues;

    GenderChoiceListener(UserInfoFragment fragment, String[] genderValues) {
        this.fragment = fragment;
        this.genderValues = genderValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE) {
            // Stored one-based, so list index 0 becomes gender 1 and index 1 becomes gender 2.
            fragment.userDetail.gender = which + 1;
            fragment.genderPref.setContent(genderValues[which]);
            fragment.ensureUpdateParams();
            fragment.updateParams.put("gender", which + 1);
        }
    }
}
