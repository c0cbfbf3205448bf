/*
 * Drives the app under Robolectric against one in-process server shared by the whole class,
 * checking that feedback typed on the screen opened from the "my" tab is stored on the server with
 * the user's id and contact. Each test launches to home, logs in with its own phone number, opens
 * the feedback screen and then reads the server's stored feedback through sent.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: feedback, opened from the "my" tab, reaches the server with the user and the contact. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server once for all tests, so per-test settings such as latencyMs must be
        // reset afterwards.
        AppHost.server();
    }

    @Test
    public void feedbackReachesTheServer() {
        AppHost.Task task = AppHost.launchToHome();
        // A distinct phone number per test gives a distinct uid, so sent(uid) cannot pick up
        // feedback stored by another test on the shared server.
        long uid = AppHost.logIn(task, "13807190001");
        Activity feedback = openFeedback(task);
        ((EditText) feedback.findViewById(R.id.feedback)).setText("预约时间希望更灵活");
        ((EditText) feedback.findViewById(R.id.contact)).setText("xm@example.com");
        AppHost.clickText(feedback.getWindow().getDecorView(), "提交");

        // runUntil keeps the app running until the condition holds or the timeout in milliseconds
        // passes, returning whether it held.
        assertTrue(AppHost.runUntil(() -> sent(uid) != null, 10000));
        assertEquals("xm@example.com", sent(uid)[1]);
        assertEquals("预约时间希望更灵活", sent(uid)[2]);
        assertTrue(AppHost.runUntil(() -> feedback.findViewById(R.id.commit_btn).isEnabled(), 5000));
        assertEquals("谢谢您的反馈，我们会持续改进", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFeedbackIsRefusedByTheScreen() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807190002");
        Activity feedback = openFeedback(task);
        // With no text entered, commit_btn is expected to start out disabled.
        assertFalse(feedback.findViewById(R.id.commit_btn).isEnabled());

        ((EditText) feedback.findViewById(R.id.feedback)).setText("   ");
        AppHost.clickText(feedback.getWindow().getDecorView(), "提交");
        // The condition is never true, so this just runs the app for the full 2000 ms to let any
        // toast or request happen before asserting.
        AppHost.runUntil(() -> false, 2000);
        assertEquals(feedback.getString(R.string.toast_feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, sent(uid));
    }

    /** On a slow network the user backs out of the waiting dialog and the screen: the late answer is dropped. */
    @Test
    public void anAnswerThatComesAfterTheScreenClosedIsDropped() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807190003");
        clickFeedback(task);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is built by hand from the started intent rather than through openFeedback,
        // so the test holds the controller and can walk it through pause, stop and destroy.
        ActivityController<CommonFragmentActivity> screen = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup();
        Activity feedback = screen.get();
        ((EditText) feedback.findViewById(R.id.feedback)).setText("上门时间准时");
        // A 1000 ms delay keeps the answer pending while the dialog and screen are closed; the
        // finally block restores 0 for the other tests.
        AppHost.server().latencyMs = 1000;
        try {
            AppHost.clickText(feedback.getWindow().getDecorView(), "提交");
            ShadowDialog.getLatestDialog().onBackPressed();
            feedback.onBackPressed();
            screen.pause().stop().destroy();
        } finally {
            AppHost.server().latencyMs = 0;
        }
        assertTrue(AppHost.runUntil(() -> sent(uid) != null, 10000));
        // Running one more second lets the delayed answer arrive after the screen is destroyed.
        AppHost.runUntil(() -> false, 1000);   // the answer arrives
        assertFalse("谢谢您的反馈，我们会持续改进".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity openFeedback(AppHost.Task task) {
        clickFeedback(task);
        // Waits up to 5000 ms for CommonFragmentActivity to be on top of the task.
        return task.runTo(CommonFragmentActivity.class, 5000);
    }

    /** Taps "意见反馈" on the home screen's "my" tab. */
    private static void clickFeedback(AppHost.Task task) {
        HomeTabActivity home = (HomeTabActivity) task.top();
        home.switchToTab(HomeTabActivity.TAB_MY);
        AppHost.clickText(home.findTab(HomeTabActivity.TAB_MY).fragment.getView(), "意见反馈");
    }

    /** The feedback the server got from this user: {uid, contact, opinion}, or null. */
    private static String[] sent(long uid) {
        // The scan runs while holding the lock on the api object whose feedback list it reads.
        synchronized (AppHost.server().api) {
            for (String[] f : AppHost.server().api.feedback) {
                // The first entry whose first field equals the uid as a string is returned.
                if (f[0].equals(String.valueOf(uid))) {
                    return f;
                }
            }
        }
        return null;
    }
}
