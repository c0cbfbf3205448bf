/*
 * Turns a chat's messages into list rows. The messages list holds the real messages oldest first;
 * rebuildRows copies them into the base adapter's items, adding a title item before each message
 * whose timestamp differs from the previous one. A title item has a timestamp but no message id.
 * getItemViewType maps each item to one of fifteen view types, createRow builds the matching row,
 * and getView reuses rows through the view tag and rebinds each one. Row events come back through
 * rowListener and linkListener, which forward them to the chat screen, the contact dispatcher or
 * the URI router. AudioMgr tracks the voice message that is playing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHMessageProto;
import com.peldaro.vhealth.im.rowview.RowActionUpdate;
import com.peldaro.vhealth.im.rowview.RowAudio;
import com.peldaro.vhealth.im.rowview.RowBigEmotion;
import com.peldaro.vhealth.im.rowview.RowForwardNews;
import com.peldaro.vhealth.im.rowview.RowGroupFeed;
import com.peldaro.vhealth.im.rowview.RowImage;
import com.peldaro.vhealth.im.rowview.RowText;
import com.peldaro.vhealth.im.rowview.RowVCard;
import com.peldaro.vhealth.im.rowview.RowVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat, oldest first, as rows chosen by message type; a time title row stands before each
 * message whose time differs from the one before it. Plays voice messages ({@link AudioMgr}).
 */
public class ChatAdapter extends BaseListAdapter<IMMessage> {

    /** What the rows ask of the chat screen. */
    public interface ChatActionListener {
        void insertText(String text);

        void setPeerProperty(ZHMessageProto.ZHMessageProperty property);

        void scrollToMessage(IMMessage message);
    }

    /** What a row reports to the adapter. */
    public interface AdapterListener {
        /** Reply to the sender of a message (service sessions). */
        void onReplyClick(ZHMessageProto.ZHMessageProperty property);

        /** A long text was folded again. */
        void onCollapse(IMMessage message);

        /** Mention the user in the input. */
        void onMention(String nickname);
    }

    /**
     * Told before replies and link actions so the chat screen can reset its touch state.
     */
    public interface OnTouchResetListener {
        void onTouchReset();
    }

    /** Plays one voice message at a time; the audio rows show which. */
    public class AudioMgr implements AudioPlayCallback {
        /**
         * The message that is playing, or null when none is; each change redraws the list so the
         * rows can show it.
         */
        public IMMessage playingMessage;

        public void play(IMMessage message) {
            IMAttachment attachment = message.getAttachMent();
            // Without a local file there is nothing to play, and the message stays unread.
            if (attachment == null || attachment.getLocalFileName() == null) {
                return;
            }
            // The first play marks the message read, both in memory and in the database.
            if (!message.isRead()) {
                message.setReaded(true);
                DatabaseHelper.getHelper().getMsgDao().readMsg(message.getMsg_id());
            }
            // The earlier clip stops before the new message becomes playingMessage, so at most one
            // message counts as playing.
            AudioPlayer.getInstance().stop();
            playingMessage = message;
            notifyDataSetChanged();
            // This AudioMgr is the player callback, so completion or an error clears
            // playingMessage.
            AudioPlayer.getInstance().play(attachment.getLocalFileName(), this);
        }

        public void stop() {
            AudioPlayer.getInstance().stop();
            finished();
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            finished();
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // Returning true tells MediaPlayer the error was handled, so onCompletion is not
            // called as well.
            finished();
            return true;
        }

        private void finished() {
            // Redraws only when something was playing, so repeated stops cost nothing.
            if (playingMessage != null) {
                playingMessage = null;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * View type ids run from 0 to 14 and must stay below TYPE_COUNT, the count the list uses to
     * keep recycled views apart.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_VCARD = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_AUDIO = 4;
    private static final int TYPE_VIDEO = 5;
    private static final int TYPE_EMOTION = 6;
    private static final int TYPE_INVITATION = 7;
    private static final int TYPE_PROMPT = 8;
    private static final int TYPE_SINGLE_NEWS = 9;
    private static final int TYPE_MULTI_NEWS = 10;
    private static final int TYPE_FORWARD_NEWS = 11;
    private static final int TYPE_GROUP_FEED = 12;
    private static final int TYPE_ACTION = 13;
    private static final int TYPE_PROMOTION = 14;
    private static final int TYPE_COUNT = 15;

    /** Action of the "发送好友验证" link of a promotion row. */
    private static final String ACTION_VERIFY_FRIEND = "1";

    private final Activity activity;
    private final ChatActionListener chatListener;
    /**
     * The real messages, oldest first; items, the base adapter's list, holds these plus the title
     * items and is rebuilt from this list.
     */
    private final List<IMMessage> messages = new ArrayList<IMMessage>();
    private final AudioMgr audioMgr = new AudioMgr();
    private final MessageTextDialog textDialog;
    /**
     * Looked up once at construction from the session's user id, and passed to every row.
     */
    private final IMUser selfUser;
    private IMUser peerUser;
    /**
     * Passed to every row in getView as its reply-button flag.
     */
    private boolean serviceMode = false;
    private OnTouchResetListener touchListener;

    /**
     * Shared by all rows; forwards their events to the chat screen.
     */
    private final AdapterListener rowListener = new AdapterListener() {
        @Override
        public void onReplyClick(ZHMessageProto.ZHMessageProperty property) {
            resetTouch();
            chatListener.setPeerProperty(property);
        }

        @Override
        public void onCollapse(IMMessage message) {
            chatListener.scrollToMessage(message);
        }

        @Override
        public void onMention(String nickname) {
            // Inserts "@name " with a trailing space, so the user can type straight after the
            // mention.
            chatListener.insertText("@" + nickname + " ");
        }
    };

    private final LinkHandler.OnLinkListener linkListener = new LinkHandler.OnLinkListener() {
        @Override
        public void onPromptAction(Context context, String action, String param) {
            resetTouch();
            // The verify action adds the peer as a contact, and does nothing while no peer is set;
            // any other action goes to the URI router with its param.
            if (ACTION_VERIFY_FRIEND.equals(action)) {
                if (peerUser != null) {
                    IMClient.getInstance().getContactDispatcher().addContact(null, peerUser.getUser_id(), "", null);
                }
            } else {
                DmsUriRouter.getInstance().handleUrl(context, action, param);
            }
        }
    };

    public ChatAdapter(Activity activity, Handler handler, AbsListView listView, ChatActionListener listener) {
        // The base adapter gets its own empty list, which is items; the messages list starts empty
        // too.
        super(handler, listView, new ArrayList<IMMessage>());
        this.activity = activity;
        this.chatListener = listener;
        this.textDialog = new MessageTextDialog(activity);
        this.selfUser = DatabaseHelper.getHelper().getUserDao().getUserById(UserSession.getInstance().getUserId());
    }

    public void setTouchListener(OnTouchResetListener listener) {
        touchListener = listener;
    }

    public void setPeerUser(IMUser user) {
        peerUser = user;
        // Redraws because rows show the peer as the sender of one-to-one messages.
        notifyDataSetChanged();
    }

    /** In the service session the staff see a reply button on each incoming message. */
    public void setServiceMode(boolean serviceMode) {
        this.serviceMode = serviceMode;
        notifyDataSetChanged();
    }

    /** Stops voice playback. */
    public void pause() {
        audioMgr.stop();
    }

    /** The oldest message shown, null when none is. */
    public IMMessage getFirstMessage() {
        // The first real message, not the first row, which is always a title while any message is
        // shown.
        return messages.isEmpty() ? null : messages.get(0);
    }

    /** Row position of the message, -1 when it is not shown. */
    public int indexOfMessage(IMMessage message) {
        // Scans items rather than messages, so the result is a list position that counts title
        // rows; titles have a null id and never match.
        for (int i = 0; i < items.size(); i++) {
            Long id = items.get(i).getMsg_id();
            if (id != null && id.equals(message.getMsg_id())) {
                return i;
            }
        }
        return -1;
    }

    /** Puts older messages before the shown ones. */
    public void addHistory(List<IMMessage> history) {
        // History goes before the current messages; if its last message has the same timestamp as
        // the former first message, the rebuild drops the title between them.
        messages.addAll(0, history);
        rebuildRows();
    }

    /** Shows these messages instead; true when a newer message than before came in at the end. */
    public boolean setMessages(List<IMMessage> list) {
        // Keeps the last id before clearing so it can be compared with the last id afterwards.
        Long lastBefore = messages.isEmpty() ? null : messages.get(messages.size() - 1).getMsg_id();
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        rebuildRows();
        Long lastNow = messages.isEmpty() ? null : messages.get(messages.size() - 1).getMsg_id();
        // True only when the new last id is greater: last id 40 before and a list ending in 42
        // gives true; a list ending in 40, an empty list or a null list gives false.
        return lastNow != null && (lastBefore == null || lastNow > lastBefore);
    }

    private void rebuildRows() {
        items.clear();
        // Example: timestamps 100, 100, 160 give the rows title(100), m1, m2, title(160), m3;
        // because lastTime then stays null, each message with a null timestamp gets its own title.
        Long lastTime = null;
        for (IMMessage message : messages) {
            Long time = message.getTimestamp();
            if (lastTime == null || !lastTime.equals(time)) {
                // A title is a bare IMMessage with only a timestamp; its null message id is what
                // getItemViewType and getView test for.
                IMMessage title = new IMMessage();
                title.setTimestamp(time);
                items.add(title);
                lastTime = time;
            }
            items.add(message);
        }
        notifyDataSetChanged();
    }

    private void resetTouch() {
        if (touchListener != null) {
            touchListener.onTouchReset();
        }
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = getItem(position);
        // Title items are recognised by their null message id.
        if (message.getMsg_id() == null) {
            return TYPE_TITLE;
        }
        int type = message.getMsg_type();
        // Several message types share one row type; for example, 131074 and 131077 both give
        // TYPE_AUDIO.
        switch (type) {
            case 65538:
                return TYPE_VCARD;
            case 131073:
                return TYPE_IMAGE;
            case 131074:
            case 131077:
                return TYPE_AUDIO;
            case 131075:
                return TYPE_VIDEO;
            case 131079:
                return TYPE_EMOTION;
            case 196609:
            case 196610:
                return TYPE_INVITATION;
            case 196614:
            case 524370:
            case 524371:
            case 524372:
                return TYPE_PROMPT;
            case 262145:
                return TYPE_SINGLE_NEWS;
            case 262147:
                return TYPE_MULTI_NEWS;
            case 262148:
            case 327685:
                return TYPE_FORWARD_NEWS;
            case 327684:
                return TYPE_GROUP_FEED;
            case 524374:
            case 524375:
            case 524376:
            case 524377:
            case 524384:
            case 524385:
                return TYPE_ACTION;
            case -65535:
            case -65534:
                return TYPE_PROMOTION;
            // Any message type not listed, including unknown ones, is shown as a text row.
            default:
                return TYPE_TEXT;
        }
    }

    /**
     * Must return a row for every id getItemViewType can give, because getView trusts the tag of a
     * recycled view to be the right class.
     */
    private ChatRow createRow(int type) {
        switch (type) {
            case TYPE_TITLE:
                return new TimeTitleRow(activity);
            case TYPE_VCARD:
                return new RowVCard(activity);
            case TYPE_IMAGE:
                return new RowImage(activity);
            case TYPE_AUDIO:
                // Audio rows share the adapter's AudioMgr, so only one voice message plays across
                // the whole list.
                RowAudio audio = new RowAudio(activity);
                audio.setAudioMgr(audioMgr);
                return audio;
            case TYPE_VIDEO:
                return new RowVideo(activity);
            case TYPE_EMOTION:
                return new RowBigEmotion(activity);
            case TYPE_INVITATION:
                return new InvitationRow(activity);
            case TYPE_PROMPT:
                return new PromptRow(activity);
            case TYPE_SINGLE_NEWS:
                return new SingleNewsRow(activity);
            case TYPE_MULTI_NEWS:
                return new MultiNewsRow(activity);
            case TYPE_FORWARD_NEWS:
                return new RowForwardNews(activity);
            case TYPE_GROUP_FEED:
                return new RowGroupFeed(activity);
            case TYPE_ACTION:
                RowActionUpdate action = new RowActionUpdate(activity);
                action.setOnLinkListener(linkListener);
                return action;
            case TYPE_PROMOTION:
                return new PromotionRow(activity, linkListener);
            default:
                // Text rows share one MessageTextDialog and the link listener.
                RowText text = new RowText(activity, textDialog);
                text.setOnLinkListener(linkListener);
                return text;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatRow row;
        // A new row keeps itself in its view's tag; a recycled view already carries its row, which
        // is recycled before rebinding.
        if (convertView == null) {
            row = createRow(getItemViewType(position));
            row.getView().setTag(row);
        } else {
            row = (ChatRow) convertView.getTag();
            row.recycle();
        }
        IMMessage message = getItem(position);
        IMUser sender = peerUser;
        // Incoming group messages show their own sender, looked up in the database on every bind;
        // one-to-one messages and titles use the peer. Titles skip the lookup because their id is
        // null.
        if (message.getMsg_id() != null && message.getGroup_msg() && !message.getOutgoing()) {
            sender = DatabaseHelper.getHelper().getUserDao().getUserById(message.getSender_id());
        }
        // Every row is given its users, reply flag and listener again, so a recycled row carries
        // nothing over from the message it showed before.
        row.setUsers(selfUser, sender);
        row.setShowReply(serviceMode);
        row.setOnAdapterListener(rowListener);
        row.bind(message);
        return row.getView();
    }

    @Override
    protected void onViewAttached(View view) {
        // Only views made by getView carry a ChatRow tag; other views are ignored.
        Object tag = view.getTag();
        if (tag instanceof ChatRow) {
            ((ChatRow) tag).onAttach();
        }
    }
}
