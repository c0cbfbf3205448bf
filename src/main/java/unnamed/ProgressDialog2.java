/*
 * Modal progress dialog with two layouts, one picked in the constructor; each layout method
 * rebinds messageView, which every setMessage call writes to. It consumes the search key and logs
 * rather than throws when dismiss fails.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class ProgressDialog2 extends Dialog {
    private TextView messageView;
    private View loadingView;

    public ProgressDialog2(Context context) {
        this(context, false);
    }

    public ProgressDialog2(Context context, String message) {
        this(context, false);
        setMessage(message);
    }

    public ProgressDialog2(Context context, int messageResId) {
        this(context, false);
        setMessage(messageResId);
    }

    public ProgressDialog2(Context context, boolean appLoading) {
        super(context, R2.Style.AppTheme_CustomDialog);
        if (appLoading) {
            useLoadingLayout();
        } else {
            useIosLayout();
        }
        // Looked up once from whichever layout the constructor chose; calling the other layout
        // method later does not refresh it.
        loadingView = findViewById(R2.Id.rooter_loading);
    }

    /**
     * Public so callers can swap layouts after construction; message text set earlier is not
     * carried into the new layout.
     */
    public void useLoadingLayout() {
        setContentView(R2.Layout2.app_loading_dialog);
        messageView = (TextView) findViewById(R2.Id.text);
    }

    public void useIosLayout() {
        setContentView(R2.Layout2.ios_progress_dialog);
        messageView = (TextView) findViewById(R2.Id.ios_progress_msg);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the search key so it never reaches the dialog's default key
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void dismiss() {
        // Any exception from super.dismiss is logged and swallowed, so callers need no try block
        // around dismiss.
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger2.error("IOSProgressDialog", "dismiss get exception", e);
        }
    }

    public void setMessage(CharSequence strMessage) {
        messageView.setText(strMessage);
    }

    public void setMessage(int messageResId) {
        messageView.setText(messageResId);
    }

    public void setMessageVisible(boolean visible) {
        messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
