/*
 * Shows a one-button alert as its own activity. start packs the message and a confirm-button
 * string id into an Intent. SuperAlertDialog turns these into a dialog, and a button press or a
 * cancel finishes the activity.
 */
package com.peldaro.vhealth.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.peldaro.vhealth.R;

public class DisconnectAlertDialog extends SuperAlertDialog
{
    @Override
    public void onCancel(DialogInterface dialog) {
        closeDialog();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        closeDialog();
    }

    private void closeDialog() {
        finish();
    }

    /**
     * The Context must be able to start activities. No negative button id is set, so only the
     * positive button appears.
     */
    public static void start(String message, Context context) {
        Intent intent = new Intent(context, DisconnectAlertDialog.class);

        if (message != null) {
            intent.putExtra(MESSAGE_KEY, message);
        } else {
            intent.putExtra(MESSAGE_ID_KEY, "");
        }
        intent.putExtra(POSITIVE_ID_KEY, R.string.common_sure);
        context.startActivity(intent);
    }

}
