/*
 * Runs one chat screen: it restores the session id, group flag, panel flag and request origin,
 * loads the peer user and the latest page of stored messages, and shows the input panel unless the
 * session matches a fixed id. Outgoing text, link, image, video, location, card, emotion and audio
 * messages are first inserted as rows through the message and attachment DAOs, then handed to a
 * dispatcher or MediaSender. registerListeners (from onCreateView) hooks observers to the content
 * notifier and transfer queues, and onDestroyView unhooks them. The session setters must run
 * before onCreateView, because the listener paths and the input panel read sessionId.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.peldaro.baselibrary.view.ResizeView;
import com.peldaro.baselibrary.view.SwipeView;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshListView;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.fetcher.IMUserFetcher;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.data.helper.MessageDao;
import com.dratera.lannono.data.helper.UserDao;
import com.dratera.lannono.proto.ZHMessageEmotionProto;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.proto.ZHMessageProto;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * 消息聊天界面
 */
public class ChatFragment extends BaseLoadingFragment<Long, IMMessage, ListView>
        implements ChatAdapter.ChatActionListener,
        TextWatcher {

    /**
     * Passing adapter.getCount() with this large negative top offset to setSelectionFromTop moves
     * the list to its end; both onActivityCreated and the layout listener use it.
     */
    private static final int BOTTOM_OFFSET = -10000;
    /**
     * The handler message code that ListTouchListener posts 2000 ms after a move and cancels on
     * any other touch action.
     */
    private static final int MSG_DELAYED_SCROLL = 10000;
    /**
     * isSpecialSession compares sessionId against this id when the server is not the release
     * server.
     */
    private static final long SPECIAL_UID_A = 7926335344172099251l;
    /**
     * isSpecialSession compares sessionId against this id on the release server; a match hides the
     * input panel.
     */
    private static final long SPECIAL_UID_B = 7926335344172072967l;

    //相机请求返回码
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_ALBUM = 102;
    public static final int REQUEST_PICK_IMAGE = 103;
    public static final int REQUEST_PICK_VIDEO = 104;
    public static final int REQUEST_PICK_FILE = 105;
    public static final int REQUEST_LOCATION = 107;
    public static final int REQUEST_CARD = 106;
    public static final int REQUEST_EMOTION = 108;
    public static final int REQUEST_AUDIO = 109;

    /**
     * requestFrom values decide what onActivityCreated and handlePendingAction do once the chat
     * opens.
     */
    public static final int REQUEST_FORWARD = 301;

    /**
     * With this origin, onActivityCreated reads the "uid" intent extra into targetUser and asks
     * whether to send that user's card.
     */
    public static final int REQUEST_NEW_SESSION = 201;
    public static final int REQUEST_SHARE = 202;
    /**
     * With this origin, a non-null forwardNews is confirmed in onActivityCreated and sent once by
     * handlePendingAction.
     */
    public static final int REQUEST_CONTACT = 203;
    /**
     * Serves as the saved-state key for requestFrom as well.
     */
    public static final String EXTRA_REQUEST_FROM = "req_from";

    // 拍照后只获取到缩略图时，先保存成手机里的临时文件
    public static final String TEMP_VIDEO_NAME = "chat_tmpvideo.mp4";
    /**
     * File name inside the "chat" directory. The camera result reads it, and the gallery pick
     * falls back to it when the media query returns no path.
     */
    public static final String TEMP_IMAGE_NAME = "chatjpg.jpg";

    /**
     * 每次加载聊天记录的条数
     */
    private static final int PAGE_SIZE = 10;
    private static final String KEY_SESSION_ID = "sid";
    private static final String KEY_GROUP = "group";
    private static final String KEY_PANEL = "panel";

    /**
     * 系统根View
     */
    private View rootView = null;
    /**
     * Holds a swipe listener that arrives before the input panel exists; onCreateView passes it to
     * the panel when it builds one.
     */
    private SwipeView.OnSwipeListener pendingSwipeListener;
    /**
     * 输入区域
     */
    private ChatInputPanel inputView;

    PullToRefreshListView pullRefreshList;
    ListView listView;

    /**
     * Created by createAdapter; findMessageById, loadHistory and the scrolling code read messages
     * from it.
     */
    protected ChatAdapter adapter;

    /**
     * Both dialogs are built on first use and reused, and only their message text changes between
     * shows.
     */
    private Dialog tipDialog;
    private Dialog confirmDialog;

    protected int requestFrom;

    protected IMMessage selectedMessage;
    protected IMMessage pendingMessage;
    /**
     * Fetched once by loadPeerUser; it also stores the unsent draft in its last_msg field.
     */
    protected IMUser peerUser = null;
    /**
     * Set through setPeerProperty and attached to the next plain-text message; it stays null until
     * then.
     */
    protected ZHMessageProto.ZHMessageProperty peerProperty;
    /**
     * Filled from the intent's "uid" extra in onActivityCreated; sendCard sends this user's card
     * and needs it to be non-null.
     */
    protected IMUser targetUser = null;
    /**
     * Consumed by handlePendingAction, which clears it after sending so a repeat call does not
     * send it again.
     */
    ZHMessageForwardNewsProto.ZHMessageForwardNews forwardNews = null;
    String messageChatPath;
    /**
     * 会话ID
     */
    protected long sessionId = -1;
    boolean isGroup = false;
    private boolean panelVisible = true;
    /**
     * Assigned only when the attaching activity implements ChatHost; otherwise it stays null.
     */
    ChatHost host;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ChatHost) {
            host = (ChatHost) activity;
        }
    }

    /**
     * Records which request the tip dialog was opened for; -1 until showTipDialog runs.
     */
    int tipRequestCode = -1;
    final Handler handler = new MessageHandler(this);
    private ListTouchListener touchListener;

    /**
     * These listeners are built with the fragment, so they exist before registerListeners runs in
     * onCreateView.
     */
    private final AttachListener inputListener = new ListEventListener(this);
    private final ChangeObserver msgListener = new IMChangeObserver(this, loadHistoryFlag);
    /**
     * A single observer serves the image-upload queue, the file-upload queue and two authority
     * paths.
     */
    private final ChangeObserver uploadListener = new ContactChangeObserver(this, loadHistoryFlag);
    /**
     * Registered only on the download queue.
     */
    private final ChangeObserver downloadListener = new ReadStateObserver(this, loadHistoryFlag);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These four values are the ones onCreate restores; everything else is rebuilt from the
        // database.
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_SESSION_ID, sessionId);
        outState.putBoolean(KEY_GROUP, isGroup);
        outState.putBoolean(KEY_PANEL, panelVisible);
        outState.putInt(EXTRA_REQUEST_FROM, requestFrom);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start nothing is restored, so the values given to the setters before
        // attachment stay in place.
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getLong(KEY_SESSION_ID);
            isGroup = savedInstanceState.getBoolean(KEY_GROUP);
            panelVisible = savedInstanceState.getBoolean(KEY_PANEL);
            requestFrom = savedInstanceState.getInt(EXTRA_REQUEST_FROM);

        }

        // Runs after the restore so that a recreated fragment still checks the restored session.
        if (isServiceSession(sessionId)) {
            syncHistoryIfStale();

        }
    }

    @Override
    public void onResume() {
        // Collapses the attachment or emoji panel each time the screen comes back, including after
        // returning from a picker.
        super.onResume();
        if (inputView != null) {
            inputView.collapsePanel();
        }

    }

    /**
     * 聊天服务的消息超过8小时没有拉取同步一次历史记录
     */
    private void syncHistoryIfStale() {
        // The stale limit is 8*60*60*1000 = 28,800,000 ms. For example, a last sync 8.5 hours ago
        // triggers a new sync, and one 7 hours ago does not.
        long assistantTime = AppPreferences.getAssistantTime();
        if (System.currentTimeMillis() - assistantTime > 8 * 60 * 60 * 1000) {
            HistorySyncManager.getInstance().syncHistory(getActivity(), sessionId, getSessionTag(), new TimeSyncCallback(this));
        }

    }

    /**
     * True only when the fragment's current sessionId equals the fixed id; the comparison reads
     * the field.
     */
    private boolean isServiceSession(long sessionId) {
        return this.sessionId == 7998392938210035588L;
    }


    @Override
    public void onStart() {
        // Tells the client which chat is in the foreground and sets this session's unread count in
        // the message feed to 0.
        super.onStart();
        //设置接受消息时用来提示是否在当前聊天的Id
        IMClient.getInstance().setUserId(sessionId);
        // 取消消息通知
        DatabaseHelper.getHelper().getMsgFeedDao().setFeedUnreadMsg(0, sessionId);

    }

    @Override
    public void onStop() {
        // reconnect is called before super.onStop while the fragment is still active.
        IMClient.getInstance().reconnect();
        super.onStop();
    }


    protected void insertAtMention(String nickName, boolean prefix) {
        if (!StringUtil.isEmpty(nickName)) {
            inputView.requestInputFocus();
            if (prefix) {
                inputView.appendText("@" + nickName + " ");
            } else {
                inputView.appendText(nickName + " ");
            }
        }
    }

    /**
     * 发送语音消息
     */
    protected boolean sendAudio(long friendId, String path, long time) {
        // Copies the recording to a new random .amr file under the "chat" directory and sends the
        // copy. It returns true only when the source exists, the copy succeeds and friendId is
        // positive, and it uses the isGroup field rather than taking a group argument.
        boolean flag = false;
        File sourceFile = new File(path);
        if (!sourceFile.exists()) {
            //TODO 文件不存在
        } else {
            String directory = FileManager.getOrCreateDir("chat").getAbsolutePath();

            // 替换文件路径
            directory = directory + File.separator + UUID.randomUUID().toString()
                    + ".amr";
            File destFile = new File(directory);
            if (FileManager.copyFile(sourceFile, destFile)) {
                if (friendId > 0) {
                    MessageDao dao = DatabaseHelper.getHelper().getMsgDao();
                    // The message row records the copied path, so the sent audio no longer depends
                    // on the original file.
                    IMMessage msg = dao.insertAudioMessage(UUID
                                    .randomUUID().toString(), friendId, directory, time,
                            1, isGroup, false,
                            131077);
                    //发送语音
                    MediaSender.sendAudio(getActivity(), msg);
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * The three setters must be called before onCreateView, because registerListeners, the panel
     * and the draft logic read these fields there.
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setPanelVisible(boolean panelVisible) {
        this.panelVisible = panelVisible;
    }

    /**
     * Uses the peer's nickname as the menu header, so peerUser must have been loaded.
     */
    protected void buildContextMenu(ContextMenu menu) {

        menu.setHeaderTitle(peerUser.getNickname());

    }

    void sendTextOrLink(long friendId, boolean isGroup, String content) {
        // Without a positive sessionId nothing is inserted or sent.
        if (hasValidSession()) {
            // The link check uses the trimmed content, but the untrimmed content is stored as the
            // URL and description.
            boolean islinkmsg = LinkHandler.isLink(content
                    .trim());

            if (islinkmsg) {
                // 如果是链接信息不走发送文本信息的接口走发送链接信息的接口
                ZHMessageForwardNewsProto.ZHMessageForwardNews forwardNews = ZHMessageForwardNewsProto.ZHMessageForwardNews
                        .newBuilder().setNewsUrl(content).setTitle("链接分享")
                        .setPicurl("").setClassId(0).setDesc(content).build();
                // A link becomes a news-style row titled "链接分享" with the content as URL and
                // description, instead of a text message.
                IMMessage forwardMessage = DatabaseHelper
                        .getHelper()
                        .getMsgDao()
                        .insertMessage(
                                UUID.randomUUID().toString(),
                                forwardNews,
                                262148,
                                null,
                                friendId,
                                UserSession.getInstance().getUserId(),
                                1,
                                -1L,
                                isGroup,
                                true);
                if (forwardMessage != null) {
                    //获取附件dao
                    AttachmentDao attachDao = DatabaseHelper.getHelper()
                            .getAttachmentDao();
                    IMAttachment atta = forwardMessage
                            .getLatestAttachMent();
                    String url = content;
                    if (!content.contains("://")) {
                        // 如果不包含://则添加http://
                        url = "http://" + content;
                    }
                    // The returned download id is saved on the attachment as its download token,
                    // so the transfer can later be matched to this message.
                    long downid = TransferManager.startDownload(
                            getActivity(), url, -1);
                    atta.setDownload_token(downid);
                    atta.setNewsDesc(content);
                    attachDao.update(atta);
                }

            } else {
                MessageDao dao = DatabaseHelper.getHelper()
                        .getMsgDao();
                // Plain text is inserted first, then sent through the dispatcher picked by the
                // isGroup argument.
                IMMessage msg = dao.insertMessage(
                        UUID.randomUUID().toString(), friendId,
                        65537, content, isGroup,
                        1, null, true);
                msg.setZHProperty(peerProperty);
                getDispatcher(isGroup).sendTextMessage(msg, getActivity(), null);

            }

        }

    }

    /**
     * 发送图片
     */
    private boolean sendImage(long friendId, boolean isGroup, String originPath) {
        // 压缩图片
        String path = compressImage(originPath);
        // compressImage returns null only when the source cannot be decoded; in that case the
        // method returns false without inserting anything.
        if (path != null) {// 压缩过图片
            // 判断是否能显示
            Bitmap imageBitmap = BitmapLoader
                    .load(path, 200000000);
            // A null load result is treated as an image too large to show: a toast appears and
            // nothing is inserted.
            if (imageBitmap == null) {
                // 图片过大
                Toast.makeText(getActivity(), "图片过大", Toast.LENGTH_LONG).show();
                return false;
            }

            if (hasValidSession()) {
                //新建消息
                MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
                // The message row is inserted before its attachment, because the attachment is
                // keyed by the new message id.
                IMMessage msg = msgDao.insertMessage(UUID.randomUUID()
                        .toString(), friendId, 131073, isGroup,
                        1);

                //获取附件dao
                AttachmentDao attachDao = DatabaseHelper.getHelper()
                        .getAttachmentDao();
                // The thumbnail is encoded as a JPEG at quality 100, and its bytes are stored in
                // the attachment row.
                Bitmap bitmap = MessageUtils.createThumbnail(imageBitmap, path);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] bytes = stream.toByteArray();
                //更新缩略图
                IMAttachment attach = attachDao.getAttachmentById(msg.getMsg_id());
                // A new message id should have no attachment yet. If one is found, the send is
                // abandoned.
                if (attach == null) {
                    //添加Attachment
                    attach = attachDao.insert(msg.getMsg_id(),
                            path,
                            null,
                            MessageUtils.generateMessageId(msg.getSender_id(), msg.getFriend_id()),
                            bytes);

                    //发送
                    MediaSender.sendImage(getActivity(), msg);

                    return true;
                } else {
                    // Both rows are deleted so that no message is left without its attachment; the
                    // method then returns false.
                    msgDao.deleteMessageById(msg.getMsg_id());
                    attachDao.deleteAttachmentById(msg.getMsg_id());


                    return false;
                }

            }
        }
        return false;
    }

    /**
     * 发送视频消息
     */
    private boolean sendVideo(long friendId, boolean isGroup,
                              String videoPath, long dur) {
        // 视频路径为空不发
        if (videoPath != null) {
            // 判断视频大小，超过20M不能发
            File videoFile = new File(videoPath);
            long length = videoFile.length();
            // The limit is 20,000,000 bytes. A 25,000,000-byte file shows a toast and returns
            // false before anything is written.
            if (length > 20000000) {
                // 文件过大
                Toast.makeText(getActivity(), "选择视频过大", Toast.LENGTH_LONG)
                        .show();
                return false;
            }

            // createVideoThumbnail returns null for a video it cannot read, so the bundled video
            // icon is used instead.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,
                    MediaStore.Video.Thumbnails.MICRO_KIND);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(VHApplication
                        .getInstance().getResources(), R.drawable.video_icon);
            }

            // 生成视频文件
            String token = MessageUtils.generateMessageId(UserSession.getInstance().getUserId(), friendId);
            String directory = MediaSender.prepareVideoFile(videoPath, token);
            File file = new File(directory);
            // If the prepared file does not exist, the method returns false before any row is
            // inserted.
            if (!file.exists()) {
                // 合成视频路径失败
                return false;
            }

            if (hasValidSession()) {
                //新建消息
                MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
                IMMessage msg = msgDao.insertMessage(UUID.randomUUID().toString(),
                        friendId, 131075, isGroup, 1);

                //获取附件dao
                AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
                //添加Attachment
                //生成缩略图
                Bitmap iconbitmap = MessageUtils.createScaledImage(bitmap, directory);
                ByteArrayOutputStream streams = new ByteArrayOutputStream();
                iconbitmap.compress(Bitmap.CompressFormat.JPEG, 60, streams);
                byte[] bytes = streams.toByteArray();
                IMAttachment attach = attachDao.insert(msg.getMsg_id(),
                        directory, null,
                        token,
                        bytes);
                // Size and duration are set after the insert and written back through the DAO, so
                // the sender reads complete metadata.
                attach.setSize((int) file.length());
                attach.setTime(dur);
                //更新attach到数据库
                attach.update(attach);
                //更新attachment到数据库
                attachDao.update(attach);


                //发送
                MediaSender.sendVideo(getActivity(), msg,
                        dur);
                return true;
            }
        }
        return false;
    }

    /**
     * 发送位置信息
     */
    private boolean sendLocation(long friendId, boolean isGroup,
                                 int latE6, int lonE6, String poiname) {
        // Coordinates arrive as integer micro-degrees. For example, latE6 12345678 is stored as
        // 12.345678 degrees.
        if (hasValidSession()) {
            //新建消息
            MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
            IMMessage msg = msgDao.insertMessage(UUID.randomUUID().toString(),
                    friendId, 131076, isGroup,
                    1);

            //新建附件
            AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
            attachDao.insert(
                    msg.getMsg_id(),
                    latE6 / 1E6,
                    lonE6 / 1E6,
                    poiname);

            //发送消息
            ImRequestService dispatcher = getDispatcher(isGroup);
            dispatcher.sendLocationMessage(msg, getActivity(), null);

            return true;
        }
        return false;
    }

    /**
     * 发送名片
     */
    private void sendCard(long friendId) {
        // Sends targetUser's card into this chat using the isGroup field; without a valid session
        // it does nothing.
        if (hasValidSession()) {
            sendContactCard(targetUser, targetUser.getUser_id(), friendId, isGroup);
        }
    }

    private boolean sendShareCard(IMMessage selectedMessage2, long friendId,
                                  boolean isGroup2) {
        boolean result = false;
        if (hasValidSession()) {
            // Forwarding a card resends the user embedded in the original message rather than
            // looking the user up again.
            IMUser user = selectedMessage2.getVcardUser();
            sendContactCard(user, user.getUser_id(), friendId, isGroup2);

            result = true;
        }
        return result;
    }

    /**
     * 发送名片
     */
    private void sendContactCard(IMUser vcardUser, long sender_id,
                                 long friend_id, boolean isGroup) {
        //新建名片消息
        MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
        // The inserted text comes from buildRecommendText. Both callers pass the carded user's own
        // id as sender_id.
        IMMessage msg = msgDao.insertMessage(UUID.randomUUID().toString(),
                friend_id, UserSession.getInstance().getUserId(), 65538,
                buildRecommendText(vcardUser), isGroup, 1, -1L, sender_id, true);
        //发送名片消息
        ImRequestService dispatcher = getDispatcher(isGroup);
        dispatcher.sendVcardMessage(msg, getActivity(), vcardUser, null);
    }

    /**
     * 发送表情
     */
    void sendEmotion(String name, String emotionName, String pkgName) {
        // Always targets this fragment's sessionId. Optional names are set only when non-null, so
        // missing ones are left out of the proto.
        MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();

        ZHMessageEmotionProto.ZHMessageEmotion.Builder builder = ZHMessageEmotionProto.ZHMessageEmotion
                .newBuilder().setType(0).setName(name);
        if (emotionName != null) {
            builder.setEmotionName(emotionName);
        }
        if (pkgName != null) {
            builder.setPkgName(pkgName);
        }
        ZHMessageEmotionProto.ZHMessageEmotion emotion = builder
                .build();
        IMMessage reply = msgDao.insertMessage(UUID.randomUUID().toString()
                , emotion
                , true
                , sessionId
                , UserSession.getInstance().getUserId()
                , 1
                , -1L
                , this.isGroup
                , true);
        getDispatcher(isGroup).sendEmotion(reply,
                emotion, getActivity(),
                null);

    }

    protected String buildRecommendText(IMUser user) {
        // For a user named Ann this yields "你推荐了Ann".
        return String.format("你推荐了%s", user.getNickname());
    }

    public IMUser getPeerUser() {
        return peerUser;
    }

    public long getSessionId() {
        return sessionId;
    }

    protected ImRequestService getDispatcher(boolean isGroup) {
        // Group sessions use the friend dispatcher and one-to-one sessions use the contact
        // dispatcher.
        return isGroup ? IMClient.getInstance().getFriendDispatcher()
                : IMClient.getInstance().getContactDispatcher();
    }

    private IMMessage findMessageById(long id) {
        // Scans from the end of the adapter backwards, skips rows with a null id and returns the
        // first match. It returns null when the list is empty or nothing matches.
        IMMessage msg = null;
        if (adapter.getCount() > 0) {
            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                IMMessage tmp = adapter.getItem(i);
                if (tmp.getMsg_id() != null && tmp.getMsg_id() == id) {
                    msg = tmp;
                    break;
                }
            }
        }

        return msg;
    }

    @Override
    protected BaseListAdapter<IMMessage> createAdapter(AbsListView listView) {
        // Builds the adapter with the touch-reset listener and the peer user. Service mode is
        // turned on only when this is the service session and the signed-in user is marked as a
        // service account.
        adapter = new ChatAdapter(getActivity(), loadHistoryFlag, listView, this);
        touchListener = new ListTouchListener();
        adapter.setTouchListener(touchListener);
        adapter.setPeerUser(peerUser);
        IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(UserSession.getInstance().getUserId());
        if (isServiceSession(sessionId)) {
            if (user.isService()) {
                adapter.setServiceMode(true);
            }
        }
        return adapter;

    }

    @Override
    public void insertText(String result) {
        inputView.insertText(result);
    }

    @Override
    public void setPeerProperty(ZHMessageProto.ZHMessageProperty property) {
        inputView.setReplyName(property.getNickname());
        peerProperty = property;
    }

    @Override
    public void scrollToMessage(IMMessage contentItem) {
        // A negative index means the message is not in the adapter, and the list is not moved.
        int index = adapter.indexOfMessage(contentItem);
        if (index >= 0) {
            messageList.setSelection(index);
        }
    }

    @Override
    protected void syncState() {
        // Ends the pull-to-refresh animation once the base class reports a load.
        presenter.onRefreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_sess_im_list;
    }

    protected void loadPeerUser(Activity ctx) {
        // The fetcher runs only while peerUser is null; the title bar is set only when a user was
        // found.
        if (peerUser == null) {
            peerUser = (IMUser) new IMUserFetcher(loadHistoryFlag, null, sessionId)
                    .fetchData(null, null);
        }
        if (peerUser != null) {
            TitleBarHelper.setTitle(ctx, R.id.titlebar,
                    peerUser.getNickname());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The panel collapses for every result, including canceled ones, and results other than
        // RESULT_OK are then ignored.
        if (inputView != null) {
            inputView.collapsePanel();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (resultCode == Activity.RESULT_OK) { // 当前为拍照
                        String cameraFileName = TEMP_IMAGE_NAME;
                        // The camera writes to the fixed temp file, so sending always reads that
                        // path.
                        String PATH = FileManager.getFilePath("chat",
                                cameraFileName);
                        sendImage(sessionId, this.isGroup, PATH);

                    }
                    break;
                case REQUEST_PICK_IMAGE:
                    if (data != null) { // 请求返回值不为空
                        try {
                            // Asks the media provider for the file path. Any exception, such as a
                            // null cursor, is printed and the pick is dropped without sending.
                            Uri uri = data.getData();
                            String[] proj = {MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.SIZE};
                            Cursor icursor = getActivity().getContentResolver()
                                    .query(uri, proj, null, null, null);
                            icursor.moveToFirst();
                            String path = icursor.getString(0);
                            icursor.close();
                            // An empty path column falls back to the camera temp file.
                            if (TextUtils.isEmpty(path)) {
                                // 不能从Data中获取图片URL时，改为读取临时拍照文件
                                path = FileManager.getFilePath("chat",
                                        TEMP_IMAGE_NAME);
                            }
                            sendImage(sessionId, this.isGroup, path);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case REQUEST_PICK_VIDEO:
                    if (resultCode == Activity.RESULT_OK) { // 当前为视频选择
                        try {
                            Uri uri = data.getData();
                            String[] proj = {MediaStore.Video.Media.DATA,
                                    MediaStore.Video.Media.DURATION};
                            Cursor cursor = getActivity().getContentResolver()
                                    .query(uri, proj, null, null, null);
                            cursor.moveToFirst();
                            String path = cursor.getString(0);
                            // The provider's duration in milliseconds becomes whole seconds; for
                            // example, 95,400 ms becomes 95.
                            int duration = (int) (cursor.getLong(1) / 1000);
                            cursor.close();

                            sendVideo(sessionId, this.isGroup, path, duration);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The peer is loaded and the listeners are registered before the base view is built, so
        // loadDraft below can read the peer.
        loadPeerUser(getActivity());
        registerListeners();
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView.setBackgroundColor(Color.WHITE);
        initListView();
        // The panel is built only when panelVisible is set and the session is not the fixed id for
        // the current server.
        if (panelVisible && isSpecialSession()) {
            inputView = new ChatInputPanel(getActivity(),
                    rootView, loadHistoryFlag, inputListener, sessionId, isGroup);
            inputView.setSwipeListener(pendingSwipeListener);

            // loadDraft also clears the stored draft, so it is restored only once; emoji codes are
            // parsed before display.
            String text = loadDraft();
            if (!StringUtil.isEmpty(text)) {
                CharSequence emojeText = EmojiParser.getInstance(getActivity())
                        .parse(text, null, 0);
                inputView.setText(emojeText);
            }

            inputView.setTextWatcher(this);

        } else {// 输入框相关不需加载

            // Without a panel, the bottom input area is removed from the layout.
            rootView.findViewById(R.id.rl_chat_bottom).setVisibility(View.GONE);
        }

        return rootView;
    }

    public void setSwipeListener(SwipeView.OnSwipeListener pendingSwipeListener) {
        // If the panel does not exist yet, the listener is kept until onCreateView builds it.
        if (inputView != null) {
            inputView.setSwipeListener(pendingSwipeListener);
        } else {
            this.pendingSwipeListener = pendingSwipeListener;
        }

    }

    /**
     * Returns true unless sessionId equals SPECIAL_UID_B on the release server or SPECIAL_UID_A
     * elsewhere. For example, on the release server with sessionId equal to B it returns false,
     * and the panel is hidden.
     */
    private boolean isSpecialSession() {
        return (ServerConfig.isReleaseServer() && sessionId != SPECIAL_UID_B)
                || (!ServerConfig.isReleaseServer() && sessionId != SPECIAL_UID_A);
    }

    @Override
    public void onPause() {
        // The draft is saved only when the activity is finishing and the input holds text; a pause
        // without finishing keeps the text in the live view.
        if (getActivity().isFinishing()) {
            if (inputView != null) {
                String text = inputView.getText();
                if (!StringUtil.isEmpty(text)) {
                    saveDraft(text);
                }
            }

        }

        if (adapter != null) {
            adapter.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        unregisterListeners();
        if (inputView != null) {
            inputView.destroy();
        }

        super.onDestroyView();
    }

    private void showConfirmDialog(String content) {
        // The retry and clear listeners receive this fragment; the dialog cannot be dismissed by
        // an outside tap.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog.Builder(getActivity())
                    .setPositiveButton("确定", new DialogRetryListener(this))
                    .setNegativeButton("取消", new DialogClearListener(this))
                    .create();
            confirmDialog.setCanceledOnTouchOutside(false);
        }

        ((AlertDialog) confirmDialog).setMessage(content);
        confirmDialog.show();
    }

    private void showTipDialog(String content, int requestCode) {
        // The request code is stored before the dialog shows, so the confirm and dismiss listeners
        // see the right code.
        tipRequestCode = requestCode;
        if (tipDialog == null) {
            tipDialog = new AlertDialog.Builder(getActivity())
                    .setPositiveButton("确定", new DialogConfirmListener(this))
                    .setNegativeButton("取消", new DialogDismissListener(this))
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
        }

        ((AlertDialog) tipDialog).setMessage(content);
        tipDialog.show();

    }

    final void handlePendingAction() {
        // Only REQUEST_NEW_SESSION sends something here, namely targetUser's card; the other
        // listed origins do nothing.
        switch (requestFrom) {
            case REQUEST_FORWARD:

                break;
            case REQUEST_NEW_SESSION:
                sendCard(sessionId);
                break;
            case REQUEST_SHARE:
                break;

        }

        // The news card is sent once, and clearing forwardNews stops a second call from resending
        // it.
        if (requestFrom == REQUEST_CONTACT && forwardNews != null) {
            MessageUtils.sendNewsCard(forwardNews, sessionId, isGroup, getActivity(), null);
            forwardNews = null;

        }
    }

    void handleAction(int action) {
        // Only REQUEST_CARD is acted on; other codes are ignored.
        switch (action) {
            case REQUEST_CARD:
                sendCard(sessionId);
                break;
        }
    }

    final void loadHistory() {
        // Asks for PAGE_SIZE+1 = 11 rows. For example, 11 rows enable load-more and drop index 0,
        // leaving 10; 7 rows disable load-more and all 7 are added.
        List<IMMessage> history = null;
        // The adapter's first message is the paging anchor: its id limits the next query. An empty
        // adapter loads the newest page instead.
        IMMessage last = adapter.getFirstMessage();
        if (last != null) {
            long lastId = last.getMsg_id();
            history = DatabaseHelper.getHelper().getMsgDao()
                    .getHistoryMessages(sessionId, isGroup, PAGE_SIZE + 1, lastId);

        } else {
            history = DatabaseHelper.getHelper().getMsgDao()
                    .getHistoryMessages(sessionId, isGroup, PAGE_SIZE + 1);
        }
        // A null result changes neither the load-more state nor the list.
        if (history != null) {
            if (history.size() > PAGE_SIZE) {
                presenter.enableLoadMore();
                history.remove(0);
            } else {
                presenter.disableLoadMore();

            }
            adapter.addHistory(history);
        }
    }

    /**
     * The fragment is installed as the panel's text watcher, but none of the three callbacks does
     * anything.
     */
    @Override
    public void afterTextChanged(Editable arg0) {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    /**
     * 按消息类型转发消息
     */
    private void forwardMessage(IMMessage message, long friendId, boolean isGroup) {
        // Resends a stored message to friendId by its type code, reusing the matching send helper
        // with the original's body, attachment file, duration or coordinates. The local result
        // flag records whether a send was started.
        boolean result = false;
        if (message != null) {
            switch (message.getMsg_type()) {
                case 65537:
                    sendTextOrLink(friendId, isGroup, message.getMsg_body());
                    result = true;
                    break;
                case 65538:
                    if (hasValidSession()) {
                        result = sendShareCard(message, friendId, isGroup);
                    }
                    break;
                case 131073:
                    if (hasValidSession()) {
                        result = sendImage(friendId, isGroup,
                                message.getLatestAttachMent().getLocalFileName());
                    }
                    break;
                case 131074:
                // Both type codes go through sendAudio, which copies the recorded file again.
                case 131077:
                    if (hasValidSession()) {
                        result = sendAudio(friendId, message.getLatestAttachMent().getLocalFileName(),
                                message.getLatestAttachMent().getTime());
                    }
                    break;
                case 131075:
                    if (hasValidSession()) {
                        result = sendVideo(friendId, isGroup, message.getLatestAttachMent().getLocalFileName(),
                                message.getLatestAttachMent().getTime());
                    }
                    break;
                case 131076:
                    if (hasValidSession()) {
                        IMAttachment attach = message.getLatestAttachMent();
                        // Degrees are converted back to micro-degrees, with the cast truncating:
                        // 12.3456789 becomes 12345678.
                        result = sendLocation(friendId, isGroup,
                                (int) (attach.getLatitude() * 1E6),
                                (int) (attach.getLogintude() * 1E6),
                                attach.getDesc());
                    }
                    break;
                case 262145:
                    if (hasValidSession()) {
                        ZHMessageForwardNewsProto.ZHMessageForwardNews news = message.getNews();
                        IMUser sender = DatabaseHelper.getHelper().getUserDao()
                                .getUserById(message.getSender_id());
                        // Senders of user type 99 get their uid and nickname added to the news as
                        // its publisher before it is resent.
                        if (sender.getUserType() == 99) {
                            // 带上发布者信息
                            ZHUserVCardLiteProto.ZHUserVCardLite publisher = ZHUserVCardLiteProto.ZHUserVCardLite
                                    .newBuilder().setUid(sender.getUser_id())
                                    .setNickname(sender.getNickname()).build();
                            news = ZHMessageForwardNewsProto.ZHMessageForwardNews.newBuilder(news)
                                    .setPublisher(publisher).build();
                        }
                        if (news != null) {
                            MessageUtils.sendNewsMessage(news, null, friendId, isGroup, getActivity(), null);
                            result = true;
                            // A non-null news leaves the switch with result true; otherwise result
                            // ends false.
                            break;
                        }
                        result = false;
                    }
                    break;
                case 262148:
                    if (hasValidSession()) {
                        ZHMessageForwardNewsProto.ZHMessageForwardNews news = message.getNews();
                        if (news != null) {
                            MessageUtils.sendNewsMessage(news, null, friendId, isGroup, getActivity(), null);
                            result = true;
                        }
                    }
                    break;
                case 327684:
                    if (hasValidSession()) {
                        AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
                        // The copy gets a new local row with the original body, and a fresh
                        // attachment that takes only the remote URL.
                        IMMessage msg = DatabaseHelper.getHelper().getMsgDao()
                                .insertMessage(UUID.randomUUID().toString(), friendId,
                                        UserSession.getInstance().getUserId(), 327684,
                                        message.getMsg_body(), isGroup, 0, -1L, null, true);
                        IMAttachment attach = new IMAttachment();
                        attach.setRemote_url(message.getLatestAttachMent().getRemote_url());
                        attach.setMsg_id(msg.getMsg_id());
                        attachDao.insert(attach);
                        result = true;
                    }
                    break;
                case 327685:
                    if (hasValidSession()) {
                        ZHMessageForwardNewsProto.ZHMessageForwardNews news = message.getNews();
                        if (news != null) {
                            MessageUtils.sendNewsCard(news, friendId, isGroup, getActivity(), null);
                            result = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        if (result && sessionId != friendId) {
        }
    }

    /**
     * 决定是否压缩图片
     *
     * @param path
     * @return
     */
    private String compressImage(String path) {
        // Decodes a downscaled, EXIF-rotated copy and saves it as a JPEG at quality 80 under
        // filesDir/bigimage with a random name. It returns the full path, null when decoding
        // fails, or "" when saving fails.
        Bitmap bitmap, newBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads width and height without allocating pixels.
        options.inJustDecodeBounds = true; // 仅加载图片边缘，获取图片大小
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int max = width > height ? width : height;

        // The sample size depends on the longer side: up to 900 keeps 1; 901–1800 uses 2; above
        // that it uses round(max/700). For example, 4000 gives round(5.71) = 6, about 667 px, and
        // 3000 gives 4, 750 px.
        if (max > 900 && max <= 1800) {
            options.inSampleSize = 2;
        } else if (max > 1800) {
            options.inSampleSize = (int) Math.round(max / 700.0);
        } else {
            options.inSampleSize = 1;
        }

        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves decode memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        // 按图片角度旋转
        newBitmap = ImageOrientationUtil
                .rotateByExif(path, bitmap);
        // When rotation returns a new bitmap, the unrotated one is recycled at once to free its
        // memory.
        if (newBitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        } else {
            newBitmap = bitmap;
        }
        ByteArrayOutputStream baos = null;
        String dir = "", newPath = "";
        try {
            baos = new ByteArrayOutputStream();
            dir = getActivity().getFilesDir().toString() + "/bigimage/";
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            newPath = UUID.randomUUID().toString() + ".jpg";
            // On a failed save the path becomes "", which tells the caller that no file exists.
            if (FileSaver.save(dir, newPath,
                    baos.toByteArray())) {
                newPath = dir + newPath;
            } else
                newPath = "";
        } catch (Exception e) {
            newPath = "";
            e.printStackTrace();
            if (null != baos) {
                try {
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        // The bitmap is recycled after encoding because only the saved file is used from here on.
        if (!newBitmap.isRecycled()) {
            newBitmap.recycle();
            System.gc();
        }

        return newPath;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        headerView.setBackgroundDrawable(null);
        messageList.setBackgroundDrawable(null);
        // Loads the first page, then jumps to the end so the newest message is visible.
        loadHistory();
        if (adapter.getCount() > 0) {
            listView.setSelectionFromTop(adapter.getCount(),
                    BOTTOM_OFFSET);

        }

        if (requestFrom == REQUEST_NEW_SESSION) {
            // A missing "uid" extra gives -1, and then no user is looked up and no dialog shows.
            long uid = getActivity().getIntent().getLongExtra("uid", -1);
            UserDao userDao = DatabaseHelper.getHelper().getUserDao();
            if (uid != -1) {
                targetUser = userDao.getUserById(uid);
            }

            if (targetUser != null) {
                showConfirmDialog("确定发送" + targetUser.getNickname() + "的名片到当前聊天？");
            }

        } else if (requestFrom == REQUEST_CONTACT) {
            if (forwardNews != null) {
                showConfirmDialog("确定发送" + forwardNews.getTitle() + "的名片到当前聊天？");
            }

        } else if (requestFrom == REQUEST_SHARE) {

        }

    }

    private void initListView() {

        // Sets up pull-to-refresh labels and the touch, fling and scroll listeners on the inner
        // list.
        pullRefreshList = (PullToRefreshListView) rootView
                .findViewById(R.id.pullRefreshAbsListView);
        listView = pullRefreshList.getRefreshableView();
        listView.setSelector(R.color.transparent);
        pullRefreshList.setPullLabel("拉取历史纪录");
        pullRefreshList.setReleaseLabel("松开立刻拉取");
        pullRefreshList.setRefreshingLabel("正在拉取历史纪录");

        pullRefreshList.setOnRefreshListener(new RefreshListener(this));

        pullRefreshList.setOnFlingListener(new GestureListener(this));

        listView.setOnTouchListener(new TouchListener(this));

        listView.setOnScrollListener(new ScrollListener(this));
        layoutListener = new LayoutChangeListener();

        // This local variable shadows the rootView field and is the resizable container. The same
        // layout listener is registered as its size listener and as a global layout listener.
        ResizeView rootView = (ResizeView) this.rootView.findViewById(R.id.root_view);
        rootView.setListener(layoutListener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void resetInput() {
        // Hides the keyboard and collapses the panel; it does nothing when no panel exists.
        if (inputView != null) {
            inputView.hideKeyboard();
            inputView.collapsePanel();
        }
    }

    private boolean isListAtBottom() {
        // True when the last item is the last visible one and its bottom fits inside the list. For
        // example, count 30, last visible 29, bottom 1200 and height 1180 gives false. A missing
        // list or adapter, or no children, counts as at bottom.
        if (listView != null && adapter != null && listView.getChildCount() > 0) {
            int lastCount = listView.getLastVisiblePosition();
            int count = listView.getCount() - 1;
            int bottomPos = listView.getChildAt(
                    listView.getChildCount() - 1).getBottom();
            int height = listView.getHeight();
            return lastCount == count && bottomPos <= height;
        } else {
            return true;
        }

    }

    /* 判断当前是否可以作为一个合法的会话 **/
    protected boolean hasValidSession() {
        // Any positive id counts as valid; the default -1 and 0 do not.
        return sessionId > 0;
    }

    /**
     * 注册监听器
     */
    protected void registerListeners() {
        // Listens on two chat paths built from sessionId, so sessionId must be set before this
        // runs.
        ContentNotifier.getInstance().registerObserver(
                IMUri.getMessageChatIdPath(sessionId), msgListener);
        // The same status codes 2, 3, 5 and 6 are registered on each transfer queue.
        TransferManager.getInstance().getImageUploadTasks().addListener(uploadListener, 2);
        TransferManager.getInstance().getImageUploadTasks().addListener(uploadListener, 3);
        TransferManager.getInstance().getImageUploadTasks().addListener(uploadListener, 6);
        TransferManager.getInstance().getImageUploadTasks().addListener(uploadListener, 5);

        TransferManager.getInstance().getDownloadTasks().addListener(downloadListener, 2);
        TransferManager.getInstance().getDownloadTasks().addListener(downloadListener, 3);
        TransferManager.getInstance().getDownloadTasks().addListener(downloadListener, 6);
        TransferManager.getInstance().getDownloadTasks().addListener(downloadListener, 5);

        TransferManager.getInstance().getFileUploadTasks().addListener(uploadListener, 2);
        TransferManager.getInstance().getFileUploadTasks().addListener(uploadListener, 3);
        TransferManager.getInstance().getFileUploadTasks().addListener(uploadListener, 5);
        TransferManager.getInstance().getFileUploadTasks().addListener(uploadListener, 6);
        ContentNotifier.getInstance().registerObserverForAuthority(
                "com.dratera.com", "upload/tcp/finish/#",
                uploadListener);
        ContentNotifier.getInstance().registerObserverForAuthority(
                "com.dratera.com", "upload/tcp/fail/#",
                uploadListener);

        // The all-messages path is kept in a field and registered with the same message observer.
        messageChatPath = IMUri.getMessageChatIdAllPath(sessionId);
        ContentNotifier.getInstance().registerObserver(messageChatPath, msgListener);

    }

    /**
     * 反注册监听器
     */
    protected void unregisterListeners() {
        // Removes the three observers from the content notifier.
        ContentNotifier.getInstance().unregisterObserver(msgListener);
        ContentNotifier.getInstance().unregisterObserver(uploadListener);
        ContentNotifier.getInstance().unregisterObserver(downloadListener);
    }

    /**
     * 保存草稿
     */
    protected void saveDraft(String text) {
        // The draft lives in the peer's last_msg field. The update uses the no-notify variant, and
        // without a peer nothing is saved.
        if (peerUser == null) {
            return;
        }
        peerUser.setLast_msg(text);
        DatabaseHelper.getHelper().getUserDao().updateUserNoNotify(peerUser);

    }

    /**
     * 加载草稿
     */
    protected String loadDraft() {
        // Returns "" when no peer is loaded. A non-empty draft is cleared in the database right
        // after reading, so the next open starts empty.
        String ret = "";
        if (peerUser != null) {
            ret = peerUser.getLast_msg();
            if (!StringUtil.isEmpty(ret)) {
                peerUser.setLast_msg(null);
                DatabaseHelper.getHelper().getUserDao().updateUserNoNotify(peerUser);
            }
        }

        return ret;
    }

    /**
     * 是否输入区域抬起
     */
    public Boolean isInputVisible() {
        // Calls collapsePanel on the panel and returns what that call reports; returns false when
        // no panel exists.
        return inputView != null ? inputView.collapsePanel() : false;

    }

    private LayoutChangeListener layoutListener;

    /**
     * 解决键盘收起问题的布局监听
     *
     */
    class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener, ResizeView.OnSizeChangedListener {
        private boolean isKeyboardOpen = false;

        private LayoutChangeListener() {
        }

        @Override
        public void onGlobalLayout() {
            // 解决界面遮挡问题，重新选择底部
            if (isKeyboardOpen || (inputView != null && !inputView.isPanelCollapsed())) {

                if (listView != null && adapter != null) {
                    if (!isListAtBottom()) {
                        listView.setSelectionFromTop(adapter.getCount(),
                                BOTTOM_OFFSET);
                    }
                }
            }
        }

        @Override
        public void onResize(int w, int h, int oldw, int oldh) {
            // The keyboard counts as open when the height shrinks by more than a sixth of the
            // screen height. With a 1920 px screen the threshold is 320, so 1800 to 1000 counts as
            // open; any growth sets it back to false.
            isKeyboardOpen = h < oldh && oldh - h > (DisplayUtil.getScreenHeight() / 6);
        }
    }

    /**
     * 是否键盘已被弹出
     */
    public boolean isKeyboardShown() {
        // layoutListener is created in initListView, so this is only meaningful after the view
        // exists.
        return layoutListener.isKeyboardOpen;
    }

    /**
     * onAttach keeps a reference to the activity if it implements this interface.
     */
    public interface ChatHost {

        public void onHostAction();
    }

    /**
     * Touch handling for the list: a move schedules the delayed message, a down cancels it and
     * resets the input, and other actions only cancel it. onTouch returns false, so the list still
     * handles the touch itself.
     */
    class ListTouchListener implements
            ChatAdapter.OnTouchResetListener, View.OnTouchListener {

        private ListTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The hasMessages check keeps a stream of move events from queueing several
                // delayed messages.
                if (!handler.hasMessages(MSG_DELAYED_SCROLL)) {
                    Message msg = new Message();
                    msg.what = MSG_DELAYED_SCROLL;
                    // 0x7d0 is 2000, so the message fires two seconds after the first move unless
                    // another action cancels it.
                    handler.sendMessageDelayed(msg, 0x7d0);
                }

            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.removeMessages(MSG_DELAYED_SCROLL);
                    resetInput();

                } else {
                    handler.removeMessages(MSG_DELAYED_SCROLL);
                }

            }

            return false;
        }

        @Override
        public void onTouchReset() {
            handler.removeMessages(MSG_DELAYED_SCROLL);
            resetInput();
        }

    }

}
