/*
 * Robolectric tests of the profile screen opened from the my tab's info row. Each test waits for
 * the phone field to load, edits fields through an editor screen and dialogs, and picks an avatar
 * by handing back a faked gallery result. It then saves through the title bar's back or the
 * device's back key and reads the user and the uploaded file back from the server. Dialogs are
 * reached through dialogView, which waits briefly and returns the latest dialog's view. The first
 * test also passes the profile's result back to the home activity itself, so the my tab shows the
 * new nickname.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.clickText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldaro.commonui.ui.AppPreference;
import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import stub.Api;

/** Job 16: the profile, opened from the "my" tab: fields load from the server, edits and a new avatar are saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * PNG bytes written to a file as the avatar and later compared with the bytes the server
     * stored.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOw6bkBAAKoAaHuxYyIAAAAAElFTkSuQmCC");

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void editNicknameGenderAndAvatarSavesThemOnTheServer() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807160001");
        HomeTabActivity home = (HomeTabActivity) task.top();
        home.switchToTab(HomeTabActivity.TAB_MY);
        home.findTab(HomeTabActivity.TAB_MY).fragment.getView().findViewById(R.id.info).performClick();
        // The request code of the profile's start is read before the profile runs, so the result
        // can later be handed back under it.
        int request = shadowOf(home).peekNextStartedActivityForResult().requestCode;
        Activity info = task.runTo(CommonFragmentActivity.class, 5000);
        AppPreference phone = (AppPreference) info.findViewById(R.id.phone);
        // The phone field fills in once the server's profile arrives, and the later checks need
        // the profile loaded.
        assertTrue(AppHost.runUntil(() -> "13807160001".contentEquals(phone.getContent()), 10000));
        // one name: the profile's (API) is the one the IM log-in gave the "my" tab
        TextView hint = (TextView) home.findTab(HomeTabActivity.TAB_MY).fragment.getView().findViewById(R.id.login_hint);
        assertEquals("用户0001", hint.getText().toString());
        assertEquals("用户0001", ((AppPreference) info.findViewById(R.id.nickname)).getContent().toString());

        // The nickname row opens an editor screen; done returns to the same profile activity,
        // which then shows the new name.
        clickText(info.getWindow().getDecorView(), "昵称");
        assertTrue(task.step(5000));
        Activity editor = task.top();
        ((EditText) editor.findViewById(R.id.content_editor)).setText("小明");
        clickText(editor.getWindow().getDecorView(), "完成");
        assertTrue(task.step(5000));
        assertEquals(info, task.top());
        assertEquals("小明", ((AppPreference) info.findViewById(R.id.nickname)).getContent().toString());

        // Gender is chosen in a dialog, and the server is later expected to hold 2 for this
        // choice.
        clickText(info.getWindow().getDecorView(), "性别");
        clickText(dialogView(), "女");

        // The avatar is a temp file, handed back to the profile as a file Uri.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), PNG);
        pickAvatar(info, Uri.fromFile(picture));

        clickText(AppHost.find(info, AppTitleBar.class), "返回");
        // Title-bar back asks whether to save; confirming sends the edits and finishes the profile
        // screen.
        clickText(dialogView(), info.getString(R.string.common_sure));
        assertTrue(AppHost.runUntil(info::isFinishing, 10000));
        // the host would hand the result back under the request of the last screen of the same intent filter
        // (the editor's): hand it back under the "my" tab's request, as Android does
        shadowOf(home).callOnActivityResult(request, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());

        // The server must hold the name, gender 2, and an avatar URL whose part after "/files/" (7
        // characters) names a stored file equal to PNG.
        Api.User user = AppHost.server().api.user(uid);
        assertEquals("小明", user.name);
        assertEquals(2, user.gender);
        String file = user.avatarUrl.substring(user.avatarUrl.indexOf("/files/") + 7);
        assertArrayEquals(PNG, AppHost.server().files.get(file));
        // The my tab's hint shows the new nickname only after the result has been passed back.
        assertEquals("小明", hint.getText().toString());
    }

    /**
     * Back (the device's key) after an edit asks to save before leaving; a malformed phone is then refused, and the
     * refused save changes nothing, the new avatar included.
     */
    @Test
    public void backAfterAnEditAsksToSaveAndAMalformedPhoneIsRefused() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807160002");
        Activity info = openProfile(task, (HomeTabActivity) task.top());
        AppPreference phone = (AppPreference) info.findViewById(R.id.phone);
        assertTrue(AppHost.runUntil(() -> "13807160002".contentEquals(phone.getContent()), 10000));

        // The phone is edited to a five-digit value, which the save must refuse.
        clickText(info.getWindow().getDecorView(), "手机号码");
        assertTrue(task.step(5000));
        Activity editor = task.top();
        ((EditText) editor.findViewById(R.id.content_editor)).setText("12345");
        clickText(editor.getWindow().getDecorView(), "完成");
        assertTrue(task.step(5000));
        // The avatar URL is kept from before the edit, to show that the refused save did not give
        // the user a new avatar.
        String avatar = AppHost.server().api.user(uid).avatarUrl;
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), PNG);
        pickAvatar(info, Uri.fromFile(picture));

        // After edits, the device's back key does not finish the screen but asks whether to save.
        info.onBackPressed();
        assertFalse(info.isFinishing());
        assertNotNull(AppHost.findText(dialogView(), "资料已修改，是否保存？"));
        clickText(dialogView(), info.getString(R.string.common_sure));
        // A fixed 3000 ms wait with a condition that never holds lets the save request and its
        // answer run before checking that nothing changed.
        AppHost.runUntil(() -> false, 3000);
        assertFalse(info.isFinishing());
        assertEquals("13807160002", AppHost.server().api.user(uid).phone);
        assertEquals(avatar, AppHost.server().api.user(uid).avatarUrl);
    }

    /** A picture the gallery hands back as a content Uri, as a device's gallery does, becomes the avatar. */
    @Test
    public void anAvatarPickedAsAContentUriIsSaved() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807160003");
        Activity info = openProfile(task, (HomeTabActivity) task.top());
        AppPreference phone = (AppPreference) info.findViewById(R.id.phone);
        assertTrue(AppHost.runUntil(() -> "13807160003".contentEquals(phone.getContent()), 10000));
        String before = AppHost.server().api.user(uid).avatarUrl;
        // The picture is written under the public DCIM directory and scanned into MediaStore, so
        // the gallery's result is a content Uri rather than a file Uri.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "avatar.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), PNG);
        pickAvatar(info, MediaStore.scanFile(info.getContentResolver(), picture));

        clickText(AppHost.find(info, AppTitleBar.class), "返回");
        clickText(dialogView(), info.getString(R.string.common_sure));
        assertTrue(AppHost.runUntil(info::isFinishing, 10000));
        String url = AppHost.server().api.user(uid).avatarUrl;
        // The avatar URL must have changed, and the stored file named after "/files/" must not be
        // empty.
        assertNotEquals(before, url);
        assertTrue(AppHost.server().files.get(url.substring(url.indexOf("/files/") + 7)).length > 0);
    }

    /** The avatar row, its "from the album" choice, and the gallery's answer: the picture's Uri. */
    private static void pickAvatar(Activity info, Uri picked) {
        clickText(info.getWindow().getDecorView(), "头像");
        clickText(dialogView(), "从相册选择");
        // The album choice must start an ACTION_GET_CONTENT request, and the result for that same
        // intent is then delivered with the picked Uri as its data.
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Opens the profile the same way the first test does, without keeping the request code.
     */
    private static Activity openProfile(AppHost.Task task, HomeTabActivity home) {
        home.switchToTab(HomeTabActivity.TAB_MY);
        home.findTab(HomeTabActivity.TAB_MY).fragment.getView().findViewById(R.id.info).performClick();
        return task.runTo(CommonFragmentActivity.class, 5000);
    }

    private static View dialogView() {
        // Waits 300 ms so that a dialog opened by the previous click is showing before the latest
        // one is taken.
        AppHost.runUntil(() -> false, 300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

}
