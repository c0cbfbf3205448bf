package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /** Shows a toast and returns it, so that the caller may cancel it. */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        // Shown before returning, so the caller need not call show.
        toast.show();
        return toast;
    }
}
