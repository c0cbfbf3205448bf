/*
 * Checks the app's update flow against a server that offers version 2, whose dialog shows DESC.
 * The first test starts a check from the about screen, downloads the package and opens an
 * installer on a file that matches the server's bytes. The second test finds no update when
 * version 2 is installed; with version 0 installed, back does not close the offer, and skipping it
 * closes the about screen and sends an exit intent to the home screen. The third test sends a
 * connectivity broadcast, which leads to the check, and opens the resulting notification.
 * UpdateManager is a singleton, so it is reset before each test.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.findText;
import static com.peldaro.vhealth.AppHost.clickText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.update.DownloadActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import unnamed.UpdateManager;

/** Job 20: about, check for an update (the server offers version 2), download it; the daily check on network. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * This text marks the offer dialog, and waitForDialog looks for it.
     */
    private static final String DESC = "1.1: 预约流程更顺畅";

    @BeforeClass
    public static void startServer() {
        // Calls AppHost.server() before any test launches the app.
        AppHost.server();
    }

    /** UpdateManager keeps the application it was first made with; each test has an application of its own. */
    @Before
    public void forgetEarlierApplication() throws Exception {
        // Clears the static instance field by reflection; a static field is set with a null
        // target, so the next getInstance is made with this test's application.
        Field instance = UpdateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void checkFromAboutOffersVersion2AndDownloadsIt() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        Activity about = openAbout(task);
        clickText(about.getWindow().getDecorView(), "检查更新");
        Dialog offer = waitForDialog(DESC);
        clickText(offer.getWindow().getDecorView(), about.getString(R.string.update_update_now));

        // Waits for a started ACTION_VIEW intent; installer() only peeks, so each call sees the
        // same intent.
        assertTrue(AppHost.runUntil(() -> installer() != null, 10000));
        Uri apk = installer().getData();
        assertEquals("application/vnd.android.package-archive", installer().getType());
        // The downloaded file must hold exactly the bytes that the server serves for the package.
        assertArrayEquals(AppHost.server().files.get("apk/vhealth-1.1.apk"), Files.readAllBytes(new File(apk.getPath()).toPath()));
    }

    @Test
    public void noUpdateWhenCurrentAndARequiredOneCannotBeSkipped() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        // Keeps the home screen now, because once about opens, task.top() is no longer home.
        HomeTabActivity home = (HomeTabActivity) task.top();
        Activity about = openAbout(task);
        // The installed version now equals the offered one, so the check reports that there is no
        // update.
        installedVersion(2);
        clickText(about.getWindow().getDecorView(), "检查更新");
        assertTrue(AppHost.runUntil(() -> about.getString(R.string.update_msg_no_updates).equals(ShadowToast.getTextOfLatestToast()), 10000));
        Dialog last = ShadowDialog.getLatestDialog();
        // Either no dialog has been shown, or the latest one is not the offer.
        assertTrue(last == null || findText(last.getWindow().getDecorView(), DESC) == null);

        installedVersion(0);
        clickText(about.getWindow().getDecorView(), "检查更新");
        Dialog offer = waitForDialog(DESC);
        // Back does not dismiss the offer when version 0 is installed.
        offer.onBackPressed();
        assertTrue(offer.isShowing());
        clickText(offer.getWindow().getDecorView(), about.getString(R.string.update_update_skip));
        assertTrue(about.isFinishing());
        // the app asks the home screen (singleTask) to close; Android hands the intent to the running one
        Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo info = about.getPackageManager().getActivityInfo(exit.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnNewIntent(home, exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aNetworkChangeFindsTheUpdateAndItsNotificationOffersIt() {
        AppHost.Task task = AppHost.launchToHome();
        // Sends the connectivity broadcast to the app's receivers, which start the check.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The update notification is posted with id 3.
        assertTrue(AppHost.runUntil(() -> shadowOf(nm).getNotification(3) != null, 10000));

        Notification notification = shadowOf(nm).getNotification(3);
        // Starts the intent saved in the notification's PendingIntent directly.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Activity download = AppHost.start(open);
        assertTrue(download instanceof DownloadActivity);
        Dialog offer = waitForDialog(DESC);
        clickText(offer.getWindow().getDecorView(), download.getString(R.string.update_update_skip));
        assertTrue(download.isFinishing());
        // After a skip, no download is left running.
        assertFalse(UpdateManager.getInstance(download).isDownloading());
    }

    private static Activity openAbout(AppHost.Task task) {
        HomeTabActivity home = (HomeTabActivity) task.top();
        // The about entry lives in the My tab's fragment, so that tab is shown before the click.
        home.switchToTab(HomeTabActivity.TAB_MY);
        clickText(home.findTab(HomeTabActivity.TAB_MY).fragment.getView(), "关于我们");
        return task.runTo(CommonFragmentActivity.class, 5000);
    }

    /** The version of the installed app, as the package manager reports it. */
    private static void installedVersion(int versionCode) {
        // Changes the version code that the shadow package manager reports for this app, and so
        // the version the update check compares against.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = versionCode;
    }

    /** The installer the app opened, if any. */
    private static Intent installer() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only an ACTION_VIEW intent counts; any other started activity gives null.
        return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
    }

    private static Dialog waitForDialog(String text) {
        // Waits until the latest dialog is showing and contains the text, then returns that
        // dialog.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, 10000));
        return ShadowDialog.getLatestDialog();
    }

}
