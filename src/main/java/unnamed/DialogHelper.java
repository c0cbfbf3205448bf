/*
 * Builds and shows a modal AlertDialog with a title, a message and up to two buttons. Which button
 * becomes positive depends on the device API level, read once when the class loads. The shown
 * dialog ignores Back and outside touches, so only its buttons close it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

public final class DialogHelper {
    private static boolean isHoneycombOrLater;

    static {
        // Computed once; on API 11 (Honeycomb) and later the two buttons swap their positive and
        // negative roles.
        isHoneycombOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB; // 11
    }

    /**
     * Applies the same button rules as showDialog but returns the builder without a title or
     * message and without showing it.
     */
    private static AlertDialog.Builder addButtons(Context context, String text1, DialogInterface.OnClickListener listener1, String text2, DialogInterface.OnClickListener listener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (isHoneycombOrLater) {
            if (!TextUtils.isEmpty(text2) && listener2 != null) {
                builder.setPositiveButton(text2, listener2);
            }
            if (!TextUtils.isEmpty(text1) && listener1 != null) {
                builder.setNegativeButton(text1, listener1);
            }
        } else {
            if (!TextUtils.isEmpty(text1) && listener1 != null) {
                builder.setPositiveButton(text1, listener1);
            }
            if (!TextUtils.isEmpty(text2) && listener2 != null) {
                builder.setNegativeButton(text2, listener2);
            }
        }
        return builder;
    }

    public static Dialog showDialog(final Context context, String title, String message,
        String text1, DialogInterface.OnClickListener listener1,
        String text2, DialogInterface.OnClickListener listener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // On API 11+ text2 becomes the positive button and text1 the negative one; before that,
        // text1 is positive. A button is added only when its text is non-empty and its listener is
        // non-null; for example, a null text1 drops that button.
        if (isHoneycombOrLater) {
            if (!TextUtils.isEmpty(text2) && listener2 != null) {
                builder.setPositiveButton(text2, listener2);
            }
            if (!TextUtils.isEmpty(text1) && listener1 != null) {
                builder.setNegativeButton(text1, listener1);
            }
        } else {
            if (!TextUtils.isEmpty(text1) && listener1 != null) {
                builder.setPositiveButton(text1, listener1);
            }
            if (!TextUtils.isEmpty(text2) && listener2 != null) {
                builder.setNegativeButton(text2, listener2);
            }
        }

        builder.setTitle(title);
        builder.setMessage(message);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Outside touches are already off and this listener consumes Back, so if no button
        // qualified above, nothing in the dialog closes it; the caller can still dismiss the
        // returned dialog.
        dialog.setOnKeyListener(new BackKeyListener());
        dialog.show();

        return dialog;
    }
}
