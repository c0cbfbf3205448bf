/*
 * Logs in, opens settings from the home screen's 我的 tab and confirms log-out in its dialog. It
 * then checks both sides: the server no longer sees the uid, the client's session is disconnected,
 * and its account holds uid 0 and no token. The app must be back on the same home activity, on the
 * TAB_MY tab, showing the logged-out text. A second visit to settings must hide the log-out
 * button.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.IMClient;
import unnamed.IMSession;
import unnamed.UserSession;

/** Job 18: from the settings screen, log out ends the IM session and wipes its data. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startServer() {
        // Brings up the shared test server once for the class.
        AppHost.server();
    }

    @After
    public void stopImService() {
        // Runs after the test even when it fails, so no account or session is carried into the
        // next test class.
        AppHost.stopApp();
    }

    @Test
    public void logOutFromSettingsEndsTheSession() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800001801");
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));
        Activity home = task.top();
        AppHost.findText(home.getWindow().getDecorView(), "我的").performClick();
        AppHost.clickText(home.getWindow().getDecorView(), "系统设置");
        Activity settings = task.runTo(CommonFragmentActivity.class, 10000);

        AppHost.clickText(settings.getWindow().getDecorView(), "退出登录");
        // The confirm dialog is taken to be the latest one shown after the log-out click.
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppHost.findText(confirm.getWindow().getDecorView(), "确定").performClick();
        // The server's view is awaited first; the client-side checks below run only after the uid
        // has gone offline.
        assertTrue(AppHost.runUntil(() -> !AppHost.server().im.isOnline(uid), 10000));
        assertEquals(IMSession.STATE_DISCONNECTED, IMClient.getInstance().getSessionStatus());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(0, UserSession.getInstance().getUid());
        assertNull(UserSession.getInstance().getAccessToken());
        // assertSame: the very home instance, not a new one, must be on top again.
        assertSame(AppHost.describe(task.top()), home, task.runTo(HomeTabActivity.class, 10000));
        assertEquals(HomeTabActivity.TAB_MY, ((HomeTabActivity) home).getCurrentTab().id);
        // The settings activity must be destroyed, not just covered.
        assertTrue(settings.isDestroyed());
        assertTrue(AppHost.describe(home), AppHost.findText(home.getWindow().getDecorView(), "未注册的手机号将自动注册并登录") != null);

        // logged out, the settings screen offers no log-out
        AppHost.clickText(task.top().getWindow().getDecorView(), "系统设置");
        settings = task.runTo(CommonFragmentActivity.class, 10000);
        // Logged out, the button is GONE rather than only disabled.
        assertEquals(View.GONE, settings.findViewById(R.id.btn_logout).getVisibility());
    }

}
