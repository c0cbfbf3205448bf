/*
 * Builds the dialog's whole layout in code. Inside a vertical LinearLayout sit a title, a message
 * and a horizontal button bar, each hidden until its setter first runs. A horizontal progress bar
 * is made on the first call to setMax or setProgress and put just above the buttons. The buttons
 * keep the order positive, continue, negative, whichever order they are set in. A countdown is
 * shown through countdownView by the handler, and dismiss cancels timer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;

/**
 * The app's common dialog: a title, a message, an optional progress bar and up to three buttons
 * (positive/confirm, continue, negative/cancel). Every button dismisses the dialog after its listener ran.
 */
public class BaseDialog extends Dialog {

    private final LinearLayout content;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout buttonBar;
    private ProgressBar progressBar;
    private Button positiveButton;
    private Button continueButton;
    private Button negativeButton;

    /** seconds left before the dialog closes by itself; shown in countdownView */
    int countdown;
    /**
     * Written only by the handler, and only when it is not null.
     */
    TextView countdownView;
    Timer timer;
    final Handler handler = new CountdownHandler(this);

    public BaseDialog(Context context) {
        super(context);
        // Must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels; at density 2.0 this is 32.
        int pad = dip(16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.setMinimumWidth(dip(280));

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Hidden until setTitle, so a dialog without a title takes no space for one.
        titleView.setVisibility(View.GONE);
        content.addView(titleView, wrapWidth());

        messageView = new TextView(getContext());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        messageView.setVisibility(View.GONE);
        content.addView(messageView, wrapWidth());

        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setVisibility(View.GONE);
        content.addView(buttonBar, wrapWidth());

        setContentView(content);
    }

    private int dip(float dp) {
        // Rounds to the nearest pixel; for example 280 dp at density 1.5 gives 420.5, cut to 420.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Full width, height of the content.
     */
    private static LinearLayout.LayoutParams wrapWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
    }

    public void setMessageText(CharSequence message) {
        setMessage(message);
    }

    public void setMax(int max) {
        ensureProgressBar().setMax(max);
    }

    public void setProgress(int progress) {
        ensureProgressBar().setProgress(progress);
    }

    private ProgressBar ensureProgressBar() {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // Inserted at the current index of buttonBar, so it always sits above the buttons.
            content.addView(progressBar, content.indexOfChild(buttonBar), wrapWidth());
        }
        return progressBar;
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        positiveButton = setButton(positiveButton, 0, textId, listener);
    }

    public void setConfirmButton(int textId, View.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public void setContinueButton(int textId, View.OnClickListener listener) {
        // Goes after the positive button when there is one, and otherwise first; for example, when
        // only negative is set, continue is placed before it.
        continueButton = setButton(continueButton, positiveButton == null ? 0 : 1, textId, listener);
    }

    public void setNegativeButton(int textId, View.OnClickListener listener) {
        // Always added at the end of the bar, so negative comes last.
        negativeButton = setButton(negativeButton, buttonBar.getChildCount(), textId, listener);
    }

    public void setCancelButton(int textId, View.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    private Button setButton(Button button, int index, int textId, final View.OnClickListener listener) {
        if (button == null) {
            button = new Button(getContext());
            // The index is clamped to the child count, so addView never gets a position past the
            // end. Width 0 and weight 1 share the bar's width equally among the buttons.
            buttonBar.addView(button, Math.min(index, buttonBar.getChildCount()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        button.setText(textId);
        // A new listener replaces the old one each time the same button is set again.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses even when no listener was given.
                dismiss();
            }
        });
        buttonBar.setVisibility(View.VISIBLE);
        return button;
    }

    @Override
    public void dismiss() {
        // The timer is cancelled so it stops posting countdown ticks after the dialog is closed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.dismiss();
    }

    static class CountdownHandler extends Handler {
        final BaseDialog dialog;

        CountdownHandler(BaseDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 1 update the countdown text, using arg1.
            if (msg.what == 1 && dialog.countdownView != null) {
                dialog.countdownView.setText(String.valueOf(msg.arg1));
            }
        }
    }
}
