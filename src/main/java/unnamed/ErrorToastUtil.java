package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.vhealth.R;

/**
 * What the screens show for a failed request or a session error, and two small profile helpers.
 */
public class ErrorToastUtil {

    /** Shows a toast for a failed request: the server's text, else a network error. */
    public static void showErrorToast(ApiError error, Context context) {
        Dialogs.showRequestError(context, error);
    }

    /** The text to show for an IM session error: the server's text, else a service error. */
    public static String getErrorMessage(VHException e, Context context) {
        // A null exception and an empty description both fall back to the service error text.
        if (e != null && !TextUtils.isEmpty(e.desc)) {
            return e.desc;
        }
        return context.getString(R.string.service_exception);
    }

    /** The label of a gender code (1, 2 ...) from the choices the profile offers. */
    public static String getGenderText(int gender, Context context) {
        String[] values = context.getResources().getStringArray(R.array.gender_values);
        // Codes are 1-based, e.g. 2 gives values[1]; 0 or anything past the array gives "".
        return (gender >= 1 && gender <= values.length) ? values[gender - 1] : "";
    }

    /** Offers to take a photo (item 0) or to pick one from the album (item 1). */
    public static void showPhotoChoiceDialog(String title, DialogInterface.OnClickListener listener,
                                             Activity activity) {
        // The listener's which is the item index: 0 to take a photo, 1 for the album.
        CallDialogBuilder.createDialog(activity, title, activity.getString(R.string.common_cancel), null,
                new String[]{"拍照", "从相册选择"}, listener).show();
    }
}
