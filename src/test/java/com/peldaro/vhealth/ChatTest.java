package com.peldaro.vhealth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHMessageEmotionProto.ZHMessageEmotion;
import com.dratera.lannono.proto.ZHMessagePicProto.ZHMessagePic;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice;
import com.google.protobuf.ByteString;
import com.peldaro.baselibrary.image.NewsGallery;
import com.peldaro.vhealth.im.ChatSessionFragActivity;
import com.peldaro.vhealth.im.IMChatImageViewer;
import com.peldaro.vhealth.im.message.chat.AttachAdapter;
import com.peldaro.vhealth.im.message.chat.IMEditText;
import com.peldaro.vhealth.im.rowview.RowImage;
import com.peldaro.vhealth.im.rowview.RowText;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stub.ImServer;
import unnamed.EmojiPageAttacher;
import unnamed.EmojiSpan;
import unnamed.TransferManager;

/** Job 15: chat with an expert (text, emoji, picture, history, the unread notification). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final long EXPERT = 9001;
    private static final int TYPE_IMAGE = 131073;
    private static final int TYPE_VOICE = 131077;
    private static final int TYPE_EMOTION = 131079;
    private final List<ActivityController<ChatSessionFragActivity>> opened = new ArrayList<ActivityController<ChatSessionFragActivity>>();

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * The test's app ends as its process would: the chats it opened close and its IM service stops (else its
     * session lives on into the next test and writes its session id over the next user's).
     */
    @After
    public void endApp() {
        for (ActivityController<ChatSessionFragActivity> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        AppHost.stopApp();
    }

    @Test
    public void userSendsTextAndSeesTheExpertsReply() {
        long uid = logIn("13800001501");
        Activity chat = openChat(EXPERT).get();
        send(chat, "你好，医生");
        assertTrue(AppHost.runUntil(() -> textsFrom(uid).contains("你好，医生"), 10000));
        assertEquals(EXPERT, im().messagesFrom(uid).get(0).getTo());
        im().sendAs(EXPERT, uid, "请描述症状");
        assertTrue(AppHost.runUntil(() -> rowTexts(chat).contains("请描述症状"), 10000));
    }

    /** An emoji picked from the panel goes out as its text and shows as a picture; unknown brackets stay text. */
    @Test
    public void emojiTextShowsAsPicture() {
        long uid = logIn("13800001502");
        Activity chat = openChat(EXPERT).get();
        GridView page = emojiPage(chat);
        page.getAdapter().getView(0, null, page).performClick();
        String emoji = (String) page.getAdapter().getItem(0);
        assertEquals("[微笑]", emoji);
        send(chat, AppHost.find(chat, IMEditText.class).getText() + "[不存在]");
        assertTrue(AppHost.runUntil(() -> textsFrom(uid).contains("[微笑][不存在]"), 10000));
        assertTrue(AppHost.runUntil(() -> rowText(chat, "[微笑][不存在]") != null, 10000));
        Spanned row = (Spanned) rowText(chat, "[微笑][不存在]");
        EmojiSpan[] spans = row.getSpans(0, row.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, row.getSpanStart(spans[0]));
        assertEquals(4, row.getSpanEnd(spans[0]));
    }

    /** A photo taken in the chat is uploaded (m_mms/send.json) and reaches the expert; the expert's photo shows. */
    @Test
    public void photoIsUploadedAndReachesTheExpert() throws Exception {
        long uid = logIn("13800001503");
        Activity chat = openChat(EXPERT).get();
        attachTile(chat, "照片").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        try (OutputStream out = chat.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(AppHost.runUntil(() -> runStartedServices() && imagesFrom(uid).size() == 1, 20000));
        ZHMessage sent = imagesFrom(uid).get(0);
        assertEquals(EXPERT, sent.getTo());
        String url = ZHMessagePic.parseFrom(sent.getMessageData()).getUrl();
        assertTrue(url, AppHost.server().files.containsKey(url.substring(url.indexOf("files/") + 6)));

        im().sendImageAs(EXPERT, uid, url, null);
        assertTrue(AppHost.runUntil(() -> rows(chat, RowImage.class) == 2, 10000));

        // a tap on the sent picture opens it in the viewer, one of the chat's two; a swipe pages to the other
        rowViews(chat).stream().filter(r -> r.getTag() instanceof RowImage).findFirst().get()
                .findViewById(R.id.chat_row_container).performClick();
        Activity viewer = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(viewer instanceof IMChatImageViewer);
        NewsGallery gallery = AppHost.find(viewer, NewsGallery.class);
        swipe(gallery, 160, 160);   // a tap shows the bars
        assertTrue(AppHost.findText(viewer.getWindow().getDecorView(), "1 / 2") != null);
        swipe(gallery, 280, 40);
        assertTrue(AppHost.runUntil(() -> AppHost.findText(viewer.getWindow().getDecorView(), "2 / 2") != null, 5000));
        assertTrue(AppHost.findText(viewer.getWindow().getDecorView(), "保存") != null);
        AppHost.clickText(viewer.getWindow().getDecorView(), "返回");
        assertTrue(viewer.isFinishing());
    }

    /** A camera that answers OK without writing its file sends no picture, and the chat goes on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // so that a missing picture decodes to nothing, as on a device
    public void aPhotoTheCameraDidNotWriteSendsNothing() {
        long uid = logIn("13800001510");
        Activity chat = openChat(EXPERT).get();
        attachTile(chat, "照片").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).delete();
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        send(chat, "照片没拍好");
        assertTrue(AppHost.runUntil(() -> textsFrom(uid).contains("照片没拍好"), 10000));
        assertTrue(imagesFrom(uid).isEmpty());
    }

    /** Text left unsent when a chat with a known expert closes comes back when it reopens, with the cursor after it. */
    @Test
    public void unsentTextComesBackWithTheCursorAtItsEnd() {
        long uid = logIn("13800001511");
        im().sendAs(EXPERT, uid, "您好");
        assertTrue(AppHost.runUntil(() -> DatabaseHelper.getHelper().getUserDao().getUserById(EXPERT) != null, 10000));
        ActivityController<ChatSessionFragActivity> first = openChat(EXPERT);
        AppHost.find(first.get(), IMEditText.class).setText("明天再说");
        first.get().onBackPressed();
        first.pause().stop().destroy();
        IMEditText input = AppHost.find(openChat(EXPERT).get(), IMEditText.class);
        assertEquals("明天再说", input.getText().toString());
        assertEquals(4, input.getSelectionStart());
    }

    /** In a chat with nothing in it yet the "+" panel opens; a picture picked from the album reaches the expert. */
    @Test
    public void albumPictureReachesTheExpert() throws Exception {
        long uid = logIn("13800001509");
        Activity chat = openChat(EXPERT).get();
        openPlusPanel(chat, "照片");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // 相册
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "album.jpg");
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picked = MediaStore.scanFile(chat.getContentResolver(), picture);   // the album's picture, as the store lists it
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppHost.runUntil(() -> runStartedServices() && imagesFrom(uid).size() == 1, 20000));
        assertEquals(EXPERT, imagesFrom(uid).get(0).getTo());
    }

    /** The sticker tab offers the stickers by their names; the one picked goes out to the expert. */
    @Test
    public void stickerReachesTheExpert() throws Exception {
        long uid = logIn("13800001508");
        Activity chat = openChat(EXPERT).get();
        openPlusPanel(chat, "表情");
        chat.findViewById(R.id.iv_large_express_tabbar).performClick();
        AppHost.runUntil(() -> false, 300);
        View label = AppHost.findText(chat.getWindow().getDecorView(), "加油");
        assertNotNull(AppHost.describe(chat), label);
        ((ViewGroup) label.getParent()).getChildAt(0).performClick();   // the sticker above its name
        assertTrue(AppHost.runUntil(() -> im().messagesFrom(uid).size() == 1, 10000));
        ZHMessage sent = im().messagesFrom(uid).get(0);
        assertEquals(EXPERT, sent.getTo());
        assertEquals(TYPE_EMOTION, sent.getMessageType());
        assertEquals("big_emotion_03", ZHMessageEmotion.parseFrom(sent.getMessageData()).getName());
    }

    /** A closed chat follows the picture downloads no more: its download listener leaves with its view. */
    @Test
    public void aClosedChatNoLongerFollowsTheDownloads() {
        logIn("13800001512");
        ActivityController<ChatSessionFragActivity> chat = openChat(EXPERT);
        int[] changes = {0};
        AppHost.find(chat.get(), ListView.class).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        chat.get().onBackPressed();
        chat.pause().stop().destroy();

        TransferManager.getInstance().getDownloadTasks().markFailed(1, 20); // a picture's download fails
        AppHost.runUntil(() -> false, 500);
        assertEquals(0, changes[0]);
    }

    /**
     * A reply while the chat is closed is notified with the unread count; the notification opens the chat,
     * which shows the conversation from the database.
     */
    @Test
    public void unreadReplyIsNotifiedAndTheChatReopensWithItsHistory() {
        long uid = logIn("13800001504");
        ActivityController<ChatSessionFragActivity> first = openChat(EXPERT);
        send(first.get(), "第一句");
        assertTrue(AppHost.runUntil(() -> textsFrom(uid).contains("第一句"), 10000));
        first.get().onBackPressed();
        first.pause().stop().destroy();

        im().sendAs(EXPERT, uid, "答复一");
        im().sendAs(EXPERT, uid, "答复二");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.runUntil(() -> shadowOf(nm).getNotification(4) != null
                && "1个联系人发来2条消息".equals(String.valueOf(shadowOf(shadowOf(nm).getNotification(4)).getContentText())), 10000));
        Notification n = shadowOf(nm).getNotification(4);

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        ActivityController<ChatSessionFragActivity> reopened = Robolectric.buildActivity(ChatSessionFragActivity.class, open).setup();
        opened.add(reopened);
        ChatSessionFragActivity chat = reopened.get();
        assertEquals(EXPERT, chat.getChatId());
        List<String> texts = rowTexts(chat); // read at once, from the database
        assertEquals(Arrays.asList("第一句", "答复一", "答复二"), texts);
    }

    /**
     * A message from a sender not yet in the app's user table counts in the unread notification at once, while the
     * app asks the server for the sender's card and stores it; a voice message, which comes in chunks, is notified
     * once, when it is whole; the chat the notification opens carries the sender's name.
     */
    @Test
    public void aNewSendersMessagesAreNotifiedUnderTheSendersName() {
        long uid = logIn("13800001507");
        long sender = 9002;
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        im().sendAs(sender, uid, "您好");
        assertTrue(AppHost.runUntil(() -> shadowOf(nm).getNotification(4) != null
                && "1个联系人发来1条消息".equals(String.valueOf(shadowOf(shadowOf(nm).getNotification(4)).getContentText())), 10000));
        assertTrue(AppHost.runUntil(() -> DatabaseHelper.getHelper().getUserDao().getUserById(sender) != null, 10000));
        Notification first = shadowOf(nm).getNotification(4);
        ZHMessageVoice.Builder voice = ZHMessageVoice.newBuilder().setVoiceHashCode("v9002").setTime(1)
                .setVoiceData(ByteString.copyFromUtf8("#!AMR\n"));
        im().deliver(sender, uid, TYPE_VOICE, voice.setIsLast(false).build().toByteString());
        assertTrue(AppHost.runUntil(() -> im().pendingCount(uid) == 0, 10000));
        assertSame(first, shadowOf(nm).getNotification(4));
        im().deliver(sender, uid, TYPE_VOICE, voice.setIsLast(true).build().toByteString());
        assertTrue(AppHost.runUntil(() -> shadowOf(nm).getNotification(4) != first
                && "1个联系人发来2条消息".equals(String.valueOf(shadowOf(shadowOf(nm).getNotification(4)).getContentText())), 10000));

        Intent open = shadowOf(shadowOf(nm).getNotification(4).contentIntent).getSavedIntent();
        ActivityController<ChatSessionFragActivity> chat = Robolectric.buildActivity(ChatSessionFragActivity.class, open).setup();
        opened.add(chat);
        assertEquals(sender, chat.get().getChatId());
        assertTrue(AppHost.findText(chat.get().getWindow().getDecorView(), "李技师") != null);
        assertEquals(Arrays.asList("您好"), rowTexts(chat.get()));
    }

    /**
     * A voice message: the user holds the record button, speaks and lets go; the expert's app receives the recording
     * byte for byte. A press too short to record gives the app's failure message and sends nothing.
     */
    @Test
    @Config(shadows = AppHost.RecordingMediaRecorder.class)
    public void heldRecordButtonSendsTheVoiceByteForByte() throws Exception {
        AppHost.mountStorage();
        byte[] speech = new byte[9606];
        new Random(11).nextBytes(speech);
        System.arraycopy("#!AMR\n".getBytes("US-ASCII"), 0, speech, 0, 6);
        AppHost.microphone = speech;
        long uid = logIn("13800001505");
        long expert = AppHost.server().uidForPhone("13800001506");
        Activity chat = openChat(expert).get();
        View talk = recordButton(chat);
        assertFalse(chat.findViewById(R.id.rl_chat_audio).isShown());   // the voice overlay shows only while held

        hold(talk, 300);
        assertEquals(chat.getString(R.string.audio_capture_failed), toast());
        AppHost.runUntil(() -> !runStartedServices(), 1000);
        assertTrue(voicesFrom(uid).isEmpty());

        assertTrue(hold(talk, 2600));
        assertFalse(chat.findViewById(R.id.rl_chat_audio).isShown());
        assertTrue(AppHost.runUntil(() -> runStartedServices() && !voicesFrom(uid).isEmpty()
                && voicesFrom(uid).get(voicesFrom(uid).size() - 1).getIsLast(), 20000));
        String hash = voicesFrom(uid).get(0).getVoiceHashCode();
        AppHost.stopApp();

        logIn("13800001506");   // the expert's phone: its app pulls what waits for it
        assertTrue(AppHost.runUntil(() -> DatabaseHelper.getHelper().getAttachmentDao().getAttachByHashcode(hash) != null
                && im().pendingCount(expert) == 0, 20000));
        String received = DatabaseHelper.getHelper().getAttachmentDao().getAttachByHashcode(hash).getLocalFileName();
        assertArrayEquals(speech, Files.readAllBytes(Paths.get(received)));
    }

    // ---- helpers

    private static ImServer im() {
        return AppHost.server().im;
    }

    private static long logIn(String phone) {
        AppHost.Task task = AppHost.launchToHome();
        return AppHost.logIn(task, phone);
    }

    /** The chat as the app's notification opens it: ChatSessionFragActivity with the chat id. */
    private ActivityController<ChatSessionFragActivity> openChat(long chatId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSessionFragActivity.class);
        intent.putExtra(ChatSessionFragActivity.EXTRA_CHAT_ID, chatId);
        ActivityController<ChatSessionFragActivity> c = Robolectric.buildActivity(ChatSessionFragActivity.class, intent).setup();
        opened.add(c);
        AppHost.runUntil(() -> false, 300);
        return c;
    }

    /** Android creates and starts the services the app starts (the upload queues' LoadService); Robolectric doesn't. */
    private static boolean runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** A user's finger across the view, from x to x (a tap where they are the same). */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float[][] moves = {{MotionEvent.ACTION_DOWN, fromX, 0}, {MotionEvent.ACTION_MOVE, (fromX * 2 + toX) / 3, 10},
                {MotionEvent.ACTION_MOVE, (fromX + toX * 2) / 3, 20}, {MotionEvent.ACTION_UP, toX, 30}};
        for (float[] m : moves) {
            if (fromX != toX || m[0] != MotionEvent.ACTION_MOVE) {
                MotionEvent e = MotionEvent.obtain(t, t + (long) m[2], (int) m[0], m[1], 300, 0);
                view.dispatchTouchEvent(e);
                e.recycle();
            }
        }
        // the gallery's fling posts itself again for each step: time passes between one run and the next, as on a device
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (long end = SystemClock.uptimeMillis() + 1000; SystemClock.uptimeMillis() < end; ShadowSystemClock.advanceBy(Duration.ofMillis(1))) {
            if (looper.getNextScheduledTaskTime().toMillis() > 0 && looper.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis()) {
                looper.runOneTask();
            }
        }
    }

    /**
     * The chat's press-to-talk button: the user closes the keyboard with Back (the microphone icon shows) and taps
     * the microphone, which switches the input to voice.
     */
    private static View recordButton(Activity chat) {
        View decor = chat.getWindow().getDecorView();
        IMEditText edit = AppHost.find(chat, IMEditText.class);
        edit.performClick();
        edit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.runUntil(() -> false, 1000);
        all(decor, Button.class, new ArrayList<Button>()).stream().filter(b -> b.isShown()
                && shadowOf(b.getBackground()).getCreatedFromResId() == R.drawable.sel_chat_audio_record).findFirst().get().performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.findText(decor, "按住  说话") != null, 5000));
        return AppHost.findText(decor, "按住  说话");
    }

    /** The user opens the tool bar's "+" panel and taps its tile with this label. */
    private static void openPlusPanel(Activity chat, String tile) {
        ((ViewGroup) chat.findViewById(R.id.rl_chat_tool)).getChildAt(2).performClick();
        AppHost.runUntil(() -> false, 500);
        AppHost.clickText(chat.getWindow().getDecorView(), tile);
    }

    /** The user holds the view for this long and lets go; whether the microphone picture showed while held. */
    private static boolean hold(View view, long ms) {
        ShadowToast.reset();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0);
        view.dispatchTouchEvent(down);
        AppHost.runUntil(() -> false, ms);
        View micro = view.getRootView().findViewById(R.id.iv_audio_capture_micro);
        boolean shown = micro.isShown() && micro.getWidth() > 0;
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(up);
        AppHost.runUntil(() -> false, 300);
        return shown;
    }

    /** The text of the latest toast, plain or the app's error toast. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv_remind) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_remind)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The voice chunks uid sent, oldest first. */
    private static List<ZHMessageVoice> voicesFrom(long uid) {
        List<ZHMessageVoice> voices = new ArrayList<ZHMessageVoice>();
        for (ZHMessage m : im().messagesFrom(uid)) {
            if (m.getMessageType() == TYPE_VOICE) {
                try {
                    voices.add(ZHMessageVoice.parseFrom(m.getMessageData()));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return voices;
    }

    private static void send(Activity chat, String text) {
        AppHost.find(chat, IMEditText.class).setText(text);
        chat.getWindow().getDecorView().findViewWithTag("button").performClick();
    }

    private static List<String> textsFrom(long uid) {
        try {
            return im().textsFrom(uid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<ZHMessage> imagesFrom(long uid) {
        List<ZHMessage> images = new ArrayList<ZHMessage>();
        for (ZHMessage m : im().messagesFrom(uid)) {
            if (m.getMessageType() == TYPE_IMAGE) {
                images.add(m);
            }
        }
        return images;
    }

    private static GridView emojiPage(Activity chat) {
        for (GridView g : all(chat.getWindow().getDecorView(), GridView.class, new ArrayList<GridView>())) {
            if (g.getAdapter() instanceof EmojiPageAttacher) {
                return g;
            }
        }
        throw new AssertionError("no emoji page");
    }

    private static View attachTile(Activity chat, String label) {
        for (GridView g : all(chat.getWindow().getDecorView(), GridView.class, new ArrayList<GridView>())) {
            if (g.getAdapter() instanceof AttachAdapter) {
                for (int i = 0; i < g.getAdapter().getCount(); i++) {
                    View tile = g.getAdapter().getView(i, null, g);
                    if (all(tile, TextView.class, new ArrayList<TextView>()).stream()
                            .anyMatch(t -> label.equals(t.getText().toString()))) {
                        return tile;
                    }
                }
            }
        }
        throw new AssertionError("no attach tile " + label);
    }

    /** The chat list's rows as the list builds them. */
    private static List<View> rowViews(Activity chat) {
        ListView list = AppHost.find(chat, ListView.class);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    private static int rows(Activity chat, Class<?> rowClass) {
        int n = 0;
        for (View row : rowViews(chat)) {
            n += rowClass.isInstance(row.getTag()) ? 1 : 0;
        }
        return n;
    }

    private static CharSequence rowText(Activity chat, String text) {
        for (View row : rowViews(chat)) {
            if (row.getTag() instanceof RowText) {
                for (TextView t : all(row, TextView.class, new ArrayList<TextView>())) {
                    if (text.equals(t.getText().toString())) {
                        return t.getText();
                    }
                }
            }
        }
        return null;
    }

    private static List<String> rowTexts(Activity chat) {
        List<String> texts = new ArrayList<String>();
        for (View row : rowViews(chat)) {
            if (row.getTag() instanceof RowText) {
                for (TextView t : all(row, TextView.class, new ArrayList<TextView>())) {
                    if (t.getVisibility() == View.VISIBLE && t.getText().length() > 0) {
                        texts.add(t.getText().toString());
                    }
                }
            }
        }
        return texts;
    }

    private static <T extends View> List<T> all(View v, Class<T> cls, List<T> found) {
        if (cls.isInstance(v)) {
            found.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), cls, found);
            }
        }
        return found;
    }
}
