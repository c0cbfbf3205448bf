/*
 * Launches to home and logs in with a fresh phone number through AppHost.logIn. It then checks
 * that the client's account holds the returned uid and reports itself logged in, and that the
 * server sees that uid online within ten seconds.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IMClient;
import unnamed.UserSession;

/** Job 13: log in with phone and SMS code; the IM session then connects. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void logInWithSmsCodeConnectsTheImSession() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800001111");
        assertEquals(uid, UserSession.getInstance().getUid());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));
    }
}
