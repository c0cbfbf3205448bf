/*
 * Runs in one of two modes chosen by the intent action. With the UPDATE action, which the update
 * notification built in UpdateReceiver uses, it asks UpdateHelper to check the cached update with
 * this activity as listener, logs an event, clears the pending-update flag and closes itself once
 * onResult arrives. In the other mode it shows a progress dialog seeded from the "percent" extra
 * and registers with UpdateManager for download callbacks. Those callbacks never touch the dialog
 * directly: they post messages through DownloadHandler, and handleMessage3 applies progress or
 * finishes the activity.
 */
package com.peldaro.vhealth.update;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.peldaro.vhealth.R;

import unnamed.BaseDialog;
import unnamed.DownloadCancelClickListener;
import unnamed.DownloadCloseClickListener;
import unnamed.DownloadCancelListener;
import unnamed.AppLaunchPrefs;
import unnamed.WeakHandler;
import unnamed.UpdateHelper;
import unnamed.DownloadListener2;
import unnamed.UpdateManager;

public class DownloadActivity extends Activity implements UpdateHelper.UpdateListener, DownloadListener2 {

	private static final String TAG = "DownloadActivity";
	private static final boolean DEBUG = false;

    private static final int MSG_FINISH = 1;
    private static final int MSG_PROGRESS = 2;

    private BaseDialog progressDialog;
    private UpdateManager updateManager;
    private int progress;

    private DownloadHandler handler;

    /**
     * Static accessor that exposes updateManager outside the class; it stays null in UPDATE mode,
     * because only the progress branch assigns it.
     */
    public static UpdateManager getUpdateManager(DownloadActivity downloadActivity) {
        return downloadActivity.updateManager;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // In UPDATE mode no dialog, handler or listener registration is set up; the activity waits
        // for onResult to close it.
        if ("com.peldaro.vhealth.action.UPDATE".equals(getIntent().getAction())) {
            UpdateHelper.checkCachedUpdate(this, true, this);
            UpdateManager.getInstance(this).logEvent("dl-stu");
            AppLaunchPrefs.setPendingUpdate(this, false);

        } else {
            // download progress
            progress = getIntent().getIntExtra("percent", 0);

            // Created before addListener because updateProgress and onFinished both post through
            // this handler.
            handler = new DownloadHandler(this);

            updateManager = UpdateManager.getInstance(getApplicationContext());

            String message = getString(R.string.update_download_message, getString(R.string.app_name));

            progressDialog = new BaseDialog(this);
            progressDialog.setTitle(R.string.update_title_download);
            progressDialog.setMessage(message);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress);
            progressDialog.setCancelButton(R.string.update_download_cancel, new DownloadCancelClickListener(this));
            progressDialog.setContinueButton(R.string.update_download_continue, new DownloadCloseClickListener(this));
            progressDialog.setOnCancelListener(new DownloadCancelListener(this));
            progressDialog.show();

            // Registered last, so any callback finds the handler and dialog already built.
            updateManager.addListener(this);
        }
	}

    @Override
    public void onResult(int updateresult, boolean isSilent) {
        // The guard stops finish from being called again if a result arrives while the activity is
        // already closing.
        if (!this.isFinishing()) {
            finish();
        }
    }

	@Override
	public void onProgress(Context ctx, String apkFile, long dl, long total) {
        // The product is formed in long before the cast, e.g. dl=512, total=2048 gives 51200/2048
        // = 25; a total of 0 or less yields 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (dl * 100 / total) : 0;
        updateProgress(percent);
	}

    @Override
    public void onProgressChanged(Context ctx, long dl, long total) {
        // Falls back to the last stored percent when either size is not positive, so the dialog
        // does not jump back to 0.
        int percent = progress;
        if (total > 0 && dl > 0) {
            percent = (int) (dl * 100 / total);
        }
        updateProgress(percent);
    }

    @Override
    public void onFinished(Context ctx, String apkFile, boolean isPatch, int version, String chk, int result) {
        // result 2: the download is still going on, keep the dialog
        if (result != 2) {
            // Any result other than 2 closes the activity and unregisters, so no further progress
            // messages are posted.
            handler.sendEmptyMessage(MSG_FINISH);
            updateManager.removeListener(this);
        }
    }

    private void updateProgress(int percent) {
        // Stored so onProgressChanged can reuse it when it gets unusable sizes.
        progress = percent;
        Message msg = new Message();
        msg.what = MSG_PROGRESS;
        msg.arg1 = percent;
        handler.sendMessage(msg);
    }

    private void handleMessage3(Message msg) {
        // Messages that arrive after finish has started are dropped, so the dialog is not touched
        // while closing.
        if (!this.isFinishing()) {
            switch (msg.what) {
                case MSG_FINISH:
                    finish();
                    break;

                case MSG_PROGRESS:
                    progressDialog.setProgress(msg.arg1);
                    break;
            }
        }
    }

    /**
     * Passes each message back to handleMessage3 of the activity given at construction.
     */
    static class DownloadHandler extends WeakHandler<DownloadActivity> {

        DownloadHandler(DownloadActivity ref) {
            super(ref);
        }

        @Override
        public void handleRef(DownloadActivity ref, Message msg) {
            ref.handleMessage3(msg);
        }
    }
}
