/*
 * Drives the logged-in app's IM session against the test server's IM side. Each test launches to
 * home, logs in with its own phone number and waits for the server to see that uid online before
 * acting. The first test has the server send as an expert and checks the message is in the local
 * store with nothing left pending. The second has the server kick the user and checks the dialog,
 * the local broadcast, the logged-out account and the disconnected session. The third drops the
 * socket, sends while the app is offline and checks that the app comes back and pulls the message.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.peldaro.vhealth.dialog.DisconnectAlertDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.IMClient;
import unnamed.IMSession;
import unnamed.UserSession;

/** Job 14: the IM session after log-in: connect, keep alive, a pushed message pulled, saved and acked; kick; reconnect. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {
    /**
     * Sender uid for the server-sent messages; the local store is read back by this same id, so
     * the two must match.
     */
    private static final long EXPERT = 9001;

    @BeforeClass
    public static void startServer() {
        // The result is unused: calling server() once before any test only gets the shared test
        // server up before the first launch.
        AppHost.server();
    }

    @After
    public void stopImService() {
        // Runs after each test, failed ones included, so the next test's launch and log-in start
        // from a stopped app.
        AppHost.stopApp();
    }

    @Test
    public void pushedMessageIsPulledSavedAndAcked() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800001401");
        // The test waits for both views of the connection before sending: the server counting the
        // uid online, then the client's session in STATE_CONNECTED.
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));
        assertTrue(AppHost.runUntil(() -> IMClient.getInstance().getSessionStatus() == IMSession.STATE_CONNECTED, 10000));

        AppHost.server().im.sendAs(EXPERT, uid, "明天上午十点上门");
        // A pending count of 0 for this user is taken as the ack; the message store is read only
        // after this wait.
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.pendingCount(uid) == 0, 10000));
        // The test expects exactly one row from this sender, so a message saved twice would fail
        // the size check.
        List<IMMessage> saved = DatabaseHelper.getHelper().getMsgDao().allMessageFromFriend(EXPERT, false);
        assertEquals(1, saved.size());
        assertEquals("明天上午十点上门", saved.get(0).getMsg_body());
        assertEquals(EXPERT, (long) saved.get(0).getSender_id());
    }

    @Test
    public void kickedByTheServerTheAppLogsOutAndSaysWhy() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800001402");
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));
        // An AtomicInteger lets the anonymous receiver change the count, which a plain local int
        // could not be.
        AtomicInteger kicked = new AtomicInteger();
        // Registered before the kick so the broadcast cannot be missed; the filter's action string
        // must be the one the app sends.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                kicked.incrementAndGet();
            }
        }, new IntentFilter("com.peldaro.vhealth.action.kicked_by_server"));

        // The reason passed here must reach the dialog unchanged as its MESSAGE_KEY extra.
        AppHost.server().im.kick(uid, "您的账号已在其他设备登录");
        // runTo waits up to 10 s for this activity; describe() gives the failure message if
        // another screen is on top.
        Activity dialog = task.runTo(DisconnectAlertDialog.class, 10000);
        assertTrue(AppHost.describe(dialog), dialog instanceof DisconnectAlertDialog);
        assertEquals("您的账号已在其他设备登录", dialog.getIntent().getStringExtra(DisconnectAlertDialog.MESSAGE_KEY));
        // Only "at least once" is checked, so a repeated broadcast still passes.
        assertTrue(kicked.get() > 0);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(IMSession.STATE_DISCONNECTED, IMClient.getInstance().getSessionStatus());
    }

    @Test
    public void droppedSocketReconnectsAndPullsWhatCameMeanwhile() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800001403");
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 10000));

        // drop cuts the socket without a kick, so unlike the kick test the account must stay
        // logged in.
        AppHost.server().im.drop(uid);
        AppHost.server().im.sendAs(EXPERT, uid, "到了吗"); // while the app is offline: no push reaches it
        // 15 s rather than 10 leaves room for the client to notice the drop and reconnect.
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.isOnline(uid), 15000));
        assertTrue(AppHost.runUntil(() -> AppHost.server().im.pendingCount(uid) == 0, 10000));
        // get(0) relies on the offline message being the only one from this sender in the store.
        assertEquals("到了吗", DatabaseHelper.getHelper().getMsgDao().allMessageFromFriend(EXPERT, false).get(0).getMsg_body());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }
}
