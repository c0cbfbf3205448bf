/*
 * Drives the log-in screen opened from home through wrong and missing input. The test types
 * straight into its EditTexts and clicks buttons by their text inside the form fragment. The first
 * test gets an SMS code, tries a code that differs from it, checks that the user stays logged out
 * and offline, then logs in with the right code. The second test checks that a short phone number
 * gets no code and that log-in with no code is refused at once. stopApp after each test keeps one
 * account from carrying into the next.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldaro.vhealth.activities.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginFragment;
import unnamed.UserSession;

/** Job 13's rules: a wrong SMS code is refused (the user stays logged out), a bad phone gets no code. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @BeforeClass
    public static void startServer() {
        // Brings up the shared test server once for the class.
        AppHost.server();
    }

    @After
    public void stopImService() {
        AppHost.stopApp();
    }

    @Test
    public void wrongSmsCodeIsRefusedThenTheRightOneLogsIn() {
        String phone = "13800001301";
        AppHost.Task task = AppHost.launchToHome();
        Activity login = openLogin(task);
        type(login, R.id.login_username, phone);
        AppHost.clickText(form(login), "获取验证码");
        // The server records each code it sends in smsCodes, keyed by phone; its entry appearing
        // shows the request got through.
        assertTrue(AppHost.runUntil(() -> AppHost.server().smsCodes.containsKey(phone), 10000));
        // Right after a code is sent, the get-code button is disabled.
        assertFalse(login.findViewById(R.id.get_ver_code_btn).isEnabled()); // the countdown to ask again
        String code = AppHost.server().smsCodes.get(phone);

        // Picks a code that can never equal the real one: 111111 if the server's code is 000000,
        // else 000000.
        type(login, R.id.login_ver_code, code.equals("000000") ? "111111" : "000000");
        AppHost.clickText(form(login), "登录");
        // The refusal shows as this toast; the test polls for it, since the answer comes back
        // later.
        assertTrue(AppHost.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The uid the server holds for this phone, checked against the client's account on both
        // sides.
        long uid = AppHost.server().uidForPhone(phone);
        assertFalse(login.isFinishing());
        // After the refusal, the client's uid must not be this account's.
        assertTrue(UserSession.getInstance().getUid() != uid);
        assertFalse(AppHost.server().im.isOnline(uid));

        type(login, R.id.login_ver_code, code);
        AppHost.clickText(form(login), "登录");
        // The log-in screen finishing is taken as success; the server must then see the uid
        // online.
        assertTrue(AppHost.runUntil(login::isFinishing, 20000));
        assertEquals(uid, UserSession.getInstance().getUid());
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));
    }

    @Test
    public void badPhoneGetsNoCodeAndAnEmptyCodeIsNotSent() {
        AppHost.Task task = AppHost.launchToHome();
        Activity login = openLogin(task);
        type(login, R.id.login_username, "1380000");
        AppHost.clickText(form(login), "获取验证码");
        // This toast uses a custom view, so its text is read from R.id.tv_remind rather than
        // through getTextOfLatestToast.
        assertTrue(AppHost.runUntil(() -> ShadowToast.getLatestToast() != null
                && "手机号格式不正确".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_remind))
                .getText().toString()), 10000));
        // The button stays enabled, since no countdown starts for a refused number.
        assertTrue(login.findViewById(R.id.get_ver_code_btn).isEnabled());
        // The seven-digit number must have no code recorded on the server.
        assertNull(AppHost.server().smsCodes.get("1380000"));

        type(login, R.id.login_username, "13800001302");
        AppHost.clickText(form(login), "登录");
        // Checked at once, with no wait: the empty code is refused before anything is awaited.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so this only pauses for up to 1 s to let any late outcome
        // show before checking that the screen is still open.
        AppHost.runUntil(() -> false, 1000);
        assertFalse(login.isFinishing());
    }

    private static Activity openLogin(AppHost.Task task) {
        // Opened from whatever is on top, with request code 99; the test only needs the activity
        // this opens.
        LoginFragment.startLoginForResult(task.top(), 99);
        return task.runTo(LoginActivity.class, 10000);
    }

    /** The log-in form (the screen's title reads "登录" too). */
    private static View form(Activity login) {
        // The first fragment holds the form; searching only its view keeps clickText off the
        // title's matching text.
        return ((FragmentActivity) login).getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
