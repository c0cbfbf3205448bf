/*
 * Builds a bottom action sheet in code: a padded vertical layout holding, in order, an optional
 * header button, a title, a body and one full-width button per action, leaving out any part whose
 * text is empty. Every button closes the dialog and then passes its position to the listener, the
 * header's being POSITION_HEADER. The result code is only stored, for the caller to read back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A sheet of actions at the bottom of the screen: an optional header action, a title, a body text and one
 * button an action. A click on action i calls the listener with i, the header action with
 * {@link #POSITION_HEADER}; the dialog then closes.
 */
public class ActionDialog extends Dialog {
    /**
     * Negative so it cannot clash with an action index, which starts at 0.
     */
    public static final int POSITION_HEADER = -2;

    private final int resultCode;
    final DialogInterface.OnClickListener listener;

    public ActionDialog(Context context, int theme, String headerAction, String title, String body,
                        List<String> actions, DialogInterface.OnClickListener listener, int resultCode) {
        super(context, theme);
        // Window features must be requested before setContentView, which comes at the end of this
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
        this.resultCode = resultCode;

        // 12 dp in pixels: at density 2.0 the padding is 24 px, with any fraction truncated by the
        // int cast.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        if (!TextUtils.isEmpty(headerAction)) {
            content.addView(actionButton(headerAction, POSITION_HEADER), matchWidth());
        }
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(titleView, matchWidth());
        }
        if (!TextUtils.isEmpty(body)) {
            TextView bodyView = new TextView(context);
            bodyView.setText(body);
            content.addView(bodyView, matchWidth());
        }
        // A null list adds no action buttons; action i gets position i, so the listener's which
        // argument matches the list index.
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                content.addView(actionButton(actions.get(i), i), matchWidth());
            }
        }
        setContentView(content);
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Button actionButton(String text, final int position) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with a null listener a click
                // only closes it.
                dismiss();
                if (listener != null) {
                    listener.onClick(ActionDialog.this, position);
                }
            }
        });
        return button;
    }

    public int getResultCode() {
        return resultCode;
    }
}
