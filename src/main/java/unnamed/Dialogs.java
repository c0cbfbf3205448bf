/*
 * Static factory and display helpers for progress dialogs, error and success toasts, confirm and
 * action dialogs, and image or video source pickers. Both toast helpers inflate one shared warning
 * layout and switch which of its icons is visible. The message helpers pick text from a
 * transaction item, a caller fallback or a string resource before passing it to a toast. Picker
 * dialogs list three fixed items whose positions match the which indexes their click listeners
 * switch on.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.vhealth.R;

import java.util.List;

public class Dialogs {


    /**
     * Base spinner dialog with the app's own indeterminate drawable; the other progress factories
     * and ProgressDialogFragment start from it.
     */
    public static ProgressDialog createProgressDialog(Context ctx){
        ProgressDialog dialog = new ProgressDialog(ctx);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminateDrawable(ctx.getResources().getDrawable(
                R.drawable.progress));
        return dialog;
    }

    /**
     * Spinner with the standard please-wait message; it is returned unshown.
     */
    public static ProgressDialog createWaitingDialog(Context ctx) {
        ProgressDialog dialog = createProgressDialog(ctx);
        dialog.setMessage(ctx.getString(R.string.please_waiting));
        return dialog;
    }

    /**
     * dialog 可以被取消
     */
    public static ProgressDialog createCancelableProgressDialog(Context ctx) {
        ProgressDialog dialog = createProgressDialog(ctx);
        dialog.setIndeterminate(false);
        // The back key may cancel this dialog; the next call stops taps outside it from doing the
        // same.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showErrorToast(Context ctx, CharSequence str) {
        showErrorToastAt(ctx, str, 0);
    }

    /**
     * Message precedence: a null error gives the fallback text; a VHException cause gives its
     * desc, itself replaced by the fallback when null; any other cause, including none, gives the
     * network_error string.
     */
    public static void showRequestError(Context ctx, ApiError error) {
        // A null context shows nothing, matching showErrorToastAt.
        if(ctx == null) return;
        String errMsg = null;
        if (error != null) {
            Throwable cause = error.getCause();
            if (cause instanceof VHException) {
                errMsg = ((VHException) cause).desc;
            }else {
                errMsg = ctx.getString(R.string.network_error);
            }
        }
        errMsg = errMsg == null ? "操作失败" : errMsg;
        showErrorToastAt(ctx, errMsg, 0);
    }

    /**
     * Inflates the warning layout without a parent, shows only the error icon, fixes the text
     * width at 200 dp and centers the toast, shifted vertically by ypos pixels.
     */
    public static void showErrorToastAt(Context ctx, CharSequence str, int ypos) {
        if (ctx == null)
            return;
        Toast toast = new Toast(ctx);
        View toastRoot = LayoutInflater.from(ctx).inflate(
                R.layout.bg_warning_toast, null);

        ImageView ivError = (ImageView) toastRoot
                .findViewById(R.id.iv_remind_error);
        ImageView ivFinished = (ImageView) toastRoot
                .findViewById(R.id.iv_remind_finished);
        TextView tvMessage = (TextView) toastRoot.findViewById(R.id.tv_remind);

        // The layout holds both icons, so each toast hides one and shows the other.
        ivFinished.setVisibility(View.GONE);
        ivError.setVisibility(View.VISIBLE);

        tvMessage.setText(str);
        tvMessage.setWidth(DisplayUtil.dpToPx(200.0F));
        toast.setGravity(Gravity.CENTER, 0, ypos);
        toast.setView(toastRoot);
        toast.show();

    }

    /**
     * Picks the first non-empty text: the item's getDescription2(), then alternate_msg, then the
     * service_exception string; e.g. ti null and alternate_msg "x" gives "x". When all are empty
     * and ctx is null, errMsg keeps whatever the item gave, null or empty.
     */
    public static String getErrorMessage(TransactionItem ti,
                                          String alternate_msg, Context ctx) {
        String errMsg = null;
        if (ti != null) {
            errMsg = ti.getDescription2();
        }
        if (StringUtil.isEmpty(errMsg)) {
            if (!StringUtil.isEmpty(alternate_msg)) {
                errMsg = alternate_msg;
            } else if (ctx != null) {
                errMsg = ctx.getString(R.string.service_exception);
            }
        }
        return errMsg;
    }

    /**
     * Resolves the text through getErrorMessage and shows it as an error toast.
     */
    public static void showErrorMessage(TransactionItem ti,
                                        String alternate_msg, Context ctx) {
        showErrorToast(ctx, getErrorMessage(ti, alternate_msg, ctx));
    }

    public static void showErrorMessageToast(TransactionItem ti,
            String alternate_msg, Context ctx) {
        showSuccessToast(ctx, getErrorMessage(ti, alternate_msg, ctx));
    }

    /**
     * Same layout and sizing as showErrorToastAt, but with the finished icon visible and no
     * vertical offset.
     */
    public static void showSuccessToast(Context ctx, CharSequence str) {
        if (ctx == null)
            return;

        Toast toast = new Toast(ctx);
        View toastRoot = LayoutInflater.from(ctx).inflate(
                R.layout.bg_warning_toast, null);

        ImageView ivError = (ImageView) toastRoot
                .findViewById(R.id.iv_remind_error);
        ImageView ivFinished = (ImageView) toastRoot
                .findViewById(R.id.iv_remind_finished);
        TextView tvMessage = (TextView) toastRoot.findViewById(R.id.tv_remind);

        ivError.setVisibility(View.GONE);
        ivFinished.setVisibility(View.VISIBLE);

        tvMessage.setText(str);
        tvMessage.setWidth(DisplayUtil.dpToPx(200.0F));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastRoot);
        toast.show();
    }

    /**
     * One listener serves both buttons, so it must tell them apart by the which argument
     * (BUTTON_POSITIVE or BUTTON_NEGATIVE).
     */
    public static Dialog createConfirmDialog(Context ctx, String msg,
            DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setMessage(msg);
        builder.setPositiveButton("确定", l);
        builder.setNegativeButton("取消", l);
        return builder.create();

    }

    /**
     * Builds an ActionDialog with the ActionDialog style and sets its window gravity to BOTTOM
     * through the window's layout attributes.
     */
    public static Dialog createActionDialog(Context ctx, String headerAction,
            String title, String body, List<String> actions,
            DialogInterface.OnClickListener listener, int resultCode) {
        ActionDialog dialog = new ActionDialog(ctx, R.style.ActionDialog,
                headerAction, title, body, actions, listener, resultCode);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        return dialog;
    }

    public static Dialog createDefaultActionDialog(Context ctx,
            String headerAction, String title, String body,
            List<String> actions, DialogInterface.OnClickListener listener) {
        // Same as createActionDialog with the fixed result code -9999.
        return createActionDialog(ctx, headerAction, title, body, actions,
                listener, -9999);
    }

    /**
     * Item positions 0, 1 and 2 map to camera, album and cancel in ImagePickerClickListener;
     * filePath is passed on to the camera intent.
     */
    public static AlertDialog createImagePickerDialog(final Activity ctx,
            final int ALBUM_REQUEST_CODE, final int CAMERA_REQUEST_CODE,
            final String filePath) {

        final String[] items = { "拍照", "相册", "取消" };
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setTitle("请选择取图片途径").setItems(items,
                        new ImagePickerClickListener(filePath, ctx,
                                CAMERA_REQUEST_CODE, ALBUM_REQUEST_CODE));
        return builder.create();
    }

    /**
     * Returns exactly what createImagePickerDialog builds.
     */
    public static AlertDialog createImagePickerDialogWithDefault(
            final Activity ctx, final int ALBUM_REQUEST_CODE,
            final int CAMERA_REQUEST_CODE, final String filePath) {

        return createImagePickerDialog(ctx, ALBUM_REQUEST_CODE,
                CAMERA_REQUEST_CODE, filePath);
    }

    /**
     * Lists shoot, album and cancel items, but its listener acts on none of them, so a choice only
     * closes the dialog.
     */
    public static AlertDialog createVideoPickerDialog(final Activity ctx,
            final int ALBUM_REQUEST_CODE, final int CAMERA_VIDEO_REQUEST_CODE,
            final String filePath, final int index) {

        final String[] items = { "拍摄", "相册", "取消" };
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setTitle("请选择取视频途径").setItems(items,
                        new NoopVideoClickListener());
        return builder.create();
    }

    /**
     * Same three items and title as createVideoPickerDialog, with a listener that likewise does
     * nothing on any item.
     */
    public static AlertDialog createVideoPickerDialogWithCode(
            final Activity ctx, final int ALBUM_REQUEST_CODE,
            final int CAMERA_VIDEO_REQUEST_CODE, final int requetCode,
            final String filePath) {

        final String[] items = { "拍摄", "相册", "取消" };
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setTitle("请选择取视频途径").setItems(items,
                        new NoopVideoClickListenerAlt());
        return builder.create();
    }
}
