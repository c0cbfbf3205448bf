/*
 * Renders a dialog-styled activity from Intent extras. onCreate resolves the title, message and
 * button texts into fields, then calls showDialog, whose onCreateDialog builds an AlertDialog from
 * those fields. The activity registers itself as the click and cancel listener, so subclasses
 * supply onClick and onCancel.
 */
package com.peldaro.vhealth.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class SuperAlertDialog extends Activity implements DialogInterface.OnCancelListener,
        DialogInterface.OnClickListener {

    public static final String TITLE_ID_KEY    = "title_id";
    public static final String MESSAGE_ID_KEY  = "message_id";
    public static final String POSITIVE_ID_KEY = "positive_id";
    public static final String NEGATIVE_ID_KEY = "negative_id";
    public static final String MESSAGE_KEY     = "message";
    public static final String TITLE_KEY       = "title";

    private String             title                    = null;
    private String             message                  = null;
    private String             positiveButtonText       = null;
    private String             negativeButtonText       = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A string resource id above 0 wins. The default -1 marks it as absent, and the plain
        // string extra is used instead, which may also be null.
        int tid = getIntent().getIntExtra(TITLE_ID_KEY, -1);
        if (tid > 0) {
            title = getString(tid);
        } else {
            title = getIntent().getStringExtra(TITLE_KEY);
        }

        int mid = getIntent().getIntExtra(MESSAGE_ID_KEY, -1);
        if (mid > 0) {
            message = getString(mid);
        } else {
            message = getIntent().getStringExtra(MESSAGE_KEY);
        }

        // Button texts come only from resource ids. With no id the field stays null and the button
        // is left out.
        int posid = getIntent().getIntExtra(POSITIVE_ID_KEY, -1);
        if (posid > 0) {
            positiveButtonText = getString(posid);
        }

        int negid = getIntent().getIntExtra(NEGATIVE_ID_KEY, -1);
        if (negid > 0) {
            negativeButtonText = getString(negid);
        }

        // Must run after the fields are set, since onCreateDialog reads them.
        showDialog(0);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        // Each null field skips its builder call, so a missing title, message or button is simply
        // not shown. The id argument is not consulted.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, this);
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, this);
        }

        builder.setOnCancelListener(this);
        return builder.create();
    }
}
