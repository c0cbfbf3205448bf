/*
 * Drives the update UI on top of UpdateManager. checkForUpdate shows a progress dialog, asks the
 * server, then opens the update dialog or reports in a toast that there is none; checkCachedUpdate
 * does the same from the stored answer without a request. The update dialog either starts the
 * download or reports a skip, and outcomes reach the optional UpdateListener through notifyResult.
 * A static checking flag keeps a second check from starting while one runs or a download goes on.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.peldaro.vhealth.R;

import java.io.File;

/**
 * The app update dialogs: checking on request (About), offering the update found by the last check (home
 * screen, notification), and starting the download.
 */
public class UpdateHelper {

    /** results for UpdateListener.onResult */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_DOWNLOADING = 1;
    /** a required update was refused: the app must close */
    public static final int RESULT_EXIT = 2;
    public static final int RESULT_FAILED = 3;

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of usable space are needed for hasEnoughSpace to return
     * true.
     */
    private static final long MIN_FREE_SPACE = 10L * 1024 * 1024;

    /**
     * Static and unsynchronized; set by checkForUpdate and startDownload, cleared when a check
     * answers or by clearChecking.
     */
    private static boolean checking;

    public interface UpdateListener {
        void onResult(int result, boolean hasUpdate);
    }

    public static File getDownloadDir(Context context) {
        // Falls back to internal storage when external storage is not available; the "update"
        // folder is created on each call if it is missing.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File downloads = new File(dir, "update");
        downloads.mkdirs();
        return downloads;
    }

    /**
     * Whether there is room for downloading an update.
     */
    public static boolean hasEnoughSpace(Context context) {
        return getDownloadDir(context).getUsableSpace() >= MIN_FREE_SPACE;
    }

    /**
     * A check or a download is over; another may start.
     */
    public static void clearChecking() {
        checking = false;
    }

    /**
     * The size the update broadcast carries, in bytes; 0 when unknown.
     */
    public static long parseFileSize(String fileSize) {
        if (TextUtils.isEmpty(fileSize)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 1048576 " gives 1048576, while "1 MB" fails to
            // parse and gives 0.
            return Long.parseLong(fileSize.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Asks the server now and offers the update it names; says so when there is none.
     */
    public static void checkForUpdate(final Activity activity, final UpdateListener listener) {
        // A call while a check or a download is flagged does nothing, not even a listener call.
        if (checking) {
            return;
        }
        checking = true;
        final Dialog waiting = new ProgressDialog2(activity, activity.getString(R.string.update_msg_checking_updates));
        waiting.show();
        UpdateManager.getInstance(activity).checkUpdate(new ResultCallback<UpdateManager.UpdateInfo>() {
            @Override
            public void onSuccess(UpdateManager.UpdateInfo info) {
                waiting.dismiss();
                checking = false;
                // With a finishing activity, the dialog and toast are skipped and the listener
                // hears nothing; the failure path below still notifies it.
                if (activity.isFinishing()) {
                    return;
                }
                // A state of 1 or 2 means an update is offered; 0 or a null answer counts as none.
                if (info != null && info.state > 0) {
                    showUpdateDialog(activity, info, listener);
                } else {
                    ToastUtil.makeToast(activity, activity.getString(R.string.update_msg_no_updates),
                            Toast.LENGTH_SHORT);
                    notifyResult(listener, RESULT_NONE, false);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                waiting.dismiss();
                checking = false;
                if (!activity.isFinishing()) {
                    ToastUtil.makeToast(activity, activity.getString(R.string.update_title_checking_failure),
                            Toast.LENGTH_SHORT);
                }
                notifyResult(listener, RESULT_FAILED, false);
            }
        });
    }

    /**
     * Offers the update that the last check found, if any.
     *
     * @param silent whether to say nothing when there is no update
     */
    public static void checkCachedUpdate(Activity activity, boolean silent, UpdateListener listener) {
        UpdateManager.UpdateInfo info = UpdateManager.getInstance(activity).getCachedUpdate();
        // A download already running counts as no update, so the dialog is not offered a second
        // time.
        if (info != null && info.state > 0 && !UpdateManager.getInstance(activity).isDownloading()) {
            showUpdateDialog(activity, info, listener);
        } else {
            if (!silent) {
                ToastUtil.makeToast(activity, activity.getString(R.string.update_msg_no_updates), Toast.LENGTH_SHORT);
            }
            notifyResult(listener, RESULT_NONE, false);
        }
    }

    static void showUpdateDialog(final Activity activity, final UpdateManager.UpdateInfo info,
                                 final UpdateListener listener) {
        BaseDialog dialog = new BaseDialog(activity);
        dialog.setTitle(R.string.update_title_update_tip);
        dialog.setMessage(!TextUtils.isEmpty(info.desc) ? info.desc
                : activity.getString(R.string.update_msg_normal_update));
        // State 2 is a required update: the dialog cannot be cancelled, and skipping reports
        // RESULT_EXIT instead of RESULT_NONE.
        dialog.setCancelable(info.state != 2);
        dialog.setPositiveButton(R.string.update_update_now, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(activity, info);
                // hasUpdate is true for both buttons, since this dialog is shown only for an
                // offered update.
                notifyResult(listener, RESULT_DOWNLOADING, true);
            }
        });
        dialog.setNegativeButton(R.string.update_update_skip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyResult(listener, info.state == 2 ? RESULT_EXIT : RESULT_NONE, true);
            }
        });
        dialog.show();
    }

    static void startDownload(Context context, UpdateManager.UpdateInfo info) {
        UpdateManager manager = UpdateManager.getInstance(context);
        // The flag stays set once the download starts, so checkForUpdate stays blocked until
        // clearChecking runs; progress goes to a DownloadProgressNotifier set as the manager's
        // download callback.
        checking = true;
        manager.setDownloadCallback(new DownloadProgressNotifier());
        manager.startDownload(info);
    }

    private static void notifyResult(UpdateListener listener, int result, boolean hasUpdate) {
        if (listener != null) {
            listener.onResult(result, hasUpdate);
        }
    }
}
