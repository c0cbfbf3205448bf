/*
 * The launch screen. It waits for the IM service, shows the guide once per guide version, resumes
 * or reconnects the IM session when an account exists, and then opens HomeTabActivity. The steps
 * are driven by MSG_CHECK_SESSION and MSG_GO_HOME_DELAYED on its MainHandler. Guide and home
 * results come back through onActivityResult, where any result other than OK finishes the splash.
 * A local receiver for session actions is registered from onStart until onStop or until home is
 * launched. receiverRegistered makes repeated register and unregister calls harmless.
 */
package com.peldaro.vhealth.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.commonui.base.SingleActivity;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import unnamed.AppPrefs;
import unnamed.IMClient;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.MainHandler;
import unnamed.SessionConnectReceiver;
import unnamed.UserSession;

public class SplashActivity extends SingleActivity implements MainHandler.HandlerCallback {
    /**
     * When true, onNewIntent restarts the service check; when false, EXTRA_ACTIVITY_ID chooses
     * between goHome and goHomeClearTop.
     */
    public static final String EXTRA_WAIT_SERVICE = "wait_service";
    public static final String EXTRA_ACTIVITY_ID = "activity_id";
    public static final int ACTIVITY_ID_HOME = 0;
    public static final int ACTIVITY_ID_HOME_CLEAR_TOP = 1;

    private static final int MSG_CHECK_SESSION = 0;
    private static final int MSG_GO_HOME_DELAYED = 1;
    private static final int DELAY_SHORT_MS = 1000;
    private static final int DELAY_LONG_MS = 2000;
    /**
     * Delay between starting or resuming the session and opening home with the back stack cleared.
     */
    private static final int DELAY_HOME_MS = 4000;

    private static final int REQUEST_GUIDE = 11;
    private static final int REQUEST_HOME = 12;
    private static final int REQUEST_HOME_CLEAR = 13;
    private static final int REQUEST_RELOGIN = 14;
    private static final int REQUEST_HOME_RESUME = 15;

    private boolean receiverRegistered = false;
    private final MainHandler handler = new MainHandler(this);

    private final BroadcastReceiver sessionReceiver = new SessionConnectReceiver(this);

    public static MainHandler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public static void startHomeClearTop(SplashActivity activity) {
        activity.goHomeClearTop();
    }

    @Override
    public void handleMessage(Message rawMsg) {
        switch (rawMsg.what) {
            case MSG_CHECK_SESSION:
                // Polls every DELAY_SHORT_MS until the IM client has a service, with no limit on
                // the number of retries.
                if (IMClient.getInstance()
                        .getService() == null) {
                    scheduleSessionCheck();
                } else {
                    // The guide appears only when the stored guide version is not current.
                    // Otherwise the session step runs at once.
                    if (!AppPrefs.isGuideVersionCurrent(this)) {
                        showGuide();
                    } else {
                        checkSessionAndProceed();
                    }
                }
                break;
            case MSG_GO_HOME_DELAYED:
                goHomeClearTop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // 检查session，延时跳转
        Message msg = new Message();
        msg.what = MSG_CHECK_SESSION;
        if (UserSession.getInstance().hasAccount()) {
            handler.sendMessageDelayed(msg, DELAY_SHORT_MS); // 有帐号延迟1秒跳转
        } else {
            handler.sendMessageDelayed(msg, DELAY_LONG_MS); // 没有帐号延迟2秒跳转
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSessionReceiver();
    }

    @Override
    protected void onStop() {
        unregisterSessionReceiver();
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (!intent.getBooleanExtra(EXTRA_WAIT_SERVICE, false)) {
            // With no activity id, the default is ACTIVITY_ID_HOME, so a plain new intent opens
            // home without clearing the stack.
            int id = intent.getIntExtra(EXTRA_ACTIVITY_ID, ACTIVITY_ID_HOME);
            if (id == ACTIVITY_ID_HOME) {
                goHome();
            } else if (id == ACTIVITY_ID_HOME_CLEAR_TOP) {
                goHomeClearTop();
            }
        } else {
            scheduleSessionCheck();
        }

        // The stored intent is replaced only when the new one carries data; otherwise getIntent
        // keeps returning the old one.
        if (intent.getData() != null) {
            // update intent
            setIntent(intent);
        }
    }

    private void scheduleSessionCheck() {
        Message msg = handler.obtainMessage(MSG_CHECK_SESSION);
        handler.sendMessageDelayed(msg, DELAY_SHORT_MS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled guide or home screen ends the splash instead of showing it again.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        switch (requestCode) {
            case REQUEST_GUIDE:
                checkSessionAndProceed();
                break;
            case REQUEST_HOME:
                goHomeClearTop();
                break;
            case REQUEST_HOME_CLEAR:
                // Pending session checks are dropped so they cannot start a second navigation.
                // Home then opens under REQUEST_HOME, so OK results alternate between the two home
                // request codes.
                handler.removeMessages(MSG_CHECK_SESSION);
                goHome();
                break;
            case REQUEST_RELOGIN:
                if (!UserSession.getInstance().hasAccount()) {
                    goHome();
                } else {
                    goHomeClearTop();
                }
                break;
            case REQUEST_HOME_RESUME:
                goHomeClearTop();
                break;
        }
    }

    private void showGuide() {
        // The version is saved before the guide starts, so leaving in the middle of the guide does
        // not bring it back for this version.
        AppPrefs.saveGuideVersion(this);
        startActivityForResult(new Intent(this, GuideActivity.class),
                REQUEST_GUIDE);
    }

    private void checkSessionAndProceed() {
        if (UserSession.getInstance().hasAccount()) {
            // A paused session is resumed, and a session with status 4 is reconnected. A failed
            // connect is ignored, and home is still scheduled after DELAY_HOME_MS.
            if (IMClient.getInstance().getSession().isPaused()) {
                IMClient.getInstance()
                        .getSession()
                        .resume();
            } else if (IMClient.getInstance()
                    .getSessionStatus() == 4) {
                try {
                    IMClient.getInstance()
                            .getSession()
                            .connect();
                } catch (VHException e) {
                    // ignored
                }
            }

            Message msg = new Message();
            msg.what = MSG_GO_HOME_DELAYED;
            handler.sendMessageDelayed(msg, DELAY_HOME_MS);
        } else {
            goHome();
        }
    }

    private void goHome() {
        // The flag is set before home starts, so code that reads it already sees true.
        VHApplication.mainLaunched = true;

        // Unregistering here stops session broadcasts from reaching the splash once home has
        // started.
        unregisterSessionReceiver();

        startActivityForResult(new Intent(this, HomeTabActivity.class),
                REQUEST_HOME);
    }

    private void goHomeClearTop() {
        VHApplication.mainLaunched = true;

        unregisterSessionReceiver();

        Intent intent = new Intent(this, HomeTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_HOME_CLEAR);
    }



    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onDestroy() {
        // Clearing queued messages keeps the handler from navigating after the activity has been
        // destroyed.
        handler.removeMessages(MSG_CHECK_SESSION);
        handler.removeMessages(MSG_GO_HOME_DELAYED);

        super.onDestroy();
    }

    private void registerSessionReceiver() {
        // The guard makes the onStart call a no-op when the receiver is already registered.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");
            filter.addAction("com.ikaoba.kaoba.intent.action.SESSION_KICKED_BY_SERVER");
            LocalBroadcastManager.getInstance(this).registerReceiver(sessionReceiver, filter);
            receiverRegistered = true;
        }
    }

    private void unregisterSessionReceiver() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver);
            receiverRegistered = false;
        }
    }

}
