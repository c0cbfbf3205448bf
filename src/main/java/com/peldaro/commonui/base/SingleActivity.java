/*
 * Base activity that finishes the earlier instance of the same concrete class whenever a new one
 * is created, using a static map keyed by class name. onDestroy removes the map entry only if it
 * still points to the activity being destroyed. Between resume and pause, the activity reports
 * itself to the application as the current one. It also pairs slide transitions with an intent
 * flag, tracks one waiting dialog, and cancels executor tasks and listeners when destroyed.
 */
package com.peldaro.commonui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.AppConfig2;
import unnamed.AppExecutor;
import unnamed.IMClient;
import unnamed.ProgressDialog2;
import unnamed.R2;

public abstract class SingleActivity extends Activity {

    private static final String TAG = "SingleActivity";
    private final static boolean DEBUG = AppConfig2.DEBUG;
    public static final String EXTRA_HAS_ANIM = "extra.has_anim";

    /**
     * Shared by every subclass and keyed by concrete class name; the weak values do not keep
     * activities alive.
     */
    private static WeakHashMap<String, WeakReference<SingleActivity>> activeActivities =
            new WeakHashMap<String, WeakReference<SingleActivity>>();

    // 在getExistingInstance中首次使用时赋值
    private String activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (DEBUG) {
            Log.d(TAG, "==== onCreate"
                    + getExistingInstance() + this.activityName);
        }
        super.onCreate(savedInstanceState);

        // Besides the lookup, this call fills activityName, which the put below needs as its key.
        SingleActivity oldInstance = getExistingInstance();

        if (oldInstance != null) {
            // finish does not destroy the old instance at once; its later onDestroy finds the map
            // pointing at the new instance and leaves that entry alone.
            oldInstance.finish();
        }

        synchronized (activeActivities) {
            activeActivities.put(this.activityName,
                    new WeakReference<SingleActivity>(this));
        }

        try {
            // Any exception while reading the extra is swallowed and hasAnim stays false.
            hasAnim = getIntent().getBooleanExtra(EXTRA_HAS_ANIM, false);
        } catch (Exception e) {
        }
    }

    private SingleActivity getExistingInstance() {
        if (activityName == null) {
            activityName = getClass().getName();
        }

        WeakReference<SingleActivity> ref = activeActivities
                .get(activityName);

        return ref != null ? ref.get() : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        BaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (DEBUG) {
            Log.d(TAG,
                    "==== onDestroy"
                            + getExistingInstance());

        }

        // Resources are released before super.onDestroy runs.
        release();

        super.onDestroy();

        // This guard stops an older instance, destroyed after its replacement registered, from
        // removing the replacement's entry.
        if (getExistingInstance() == this) {
            synchronized (activeActivities) {
                activeActivities.remove(this.activityName);
            }
        }
    }

    private boolean hasAnim = false;

    @Override
    public void finish() {
        super.finish();
        // The slide-out exit plays only when this activity was started with the animation flag
        // set.
        if (hasAnim) {
            overridePendingTransition(R2.Anim.app_slide_hold, R2.Anim.app_slide_right_out);
        }
    }

    public void startActivityWithAnim(Intent intent) {
        // The flag lets the started activity, if it extends one of these base classes, play the
        // matching slide-out when it finishes.
        intent.putExtra(EXTRA_HAS_ANIM, true);
        startActivity(intent);
        overridePendingTransition(R2.Anim.app_slide_right_in, R2.Anim.app_slide_hold);
    }

    public void startActivityForResultWithAnim(Intent intent, int requestCode) {
        intent.putExtra(EXTRA_HAS_ANIM, true);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R2.Anim.app_slide_right_in, R2.Anim.app_slide_hold);
    }

    private Dialog waitingDialog = null;

    public Dialog showWaitingDialog() {
        return showDialogFromResource(R2.String.common_waiting);
    }

    public Dialog showDialogFromResource(int id) {
        return showMessageDialog(getString(id));
    }

    public Dialog showMessageDialog(String message) {
        // The previous dialog is dismissed first so that only one waiting dialog is tracked at a
        // time.
        dismissWaitingDialog();
        Dialog d = new ProgressDialog2(this, message);
        d.show();
        waitingDialog = d;
        return waitingDialog;
    }

    public void dismissWaitingDialog() {
        // Does nothing when no dialog is showing, so it can be called repeatedly.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    // Release all held resources, DO NOT forget to remove listener for your big
    // object,
    // such as bitmap. You should remove listeners here whatsoever.
    protected void release() {
        // Subclasses that override release should call super so that both the task cancellation
        // and the listener removal still run.
        AppExecutor.getInstance().cancelTasks(this, true);
        IMClient.getInstance().unregisterListeners((Object) this);
    }
}
