/*
 * Static helpers that start chat-related activities through intents and build strings and
 * forward-news messages for chats and groups. The open methods put extras such as chat_id,
 * chat_panel, req_from and group_vcard on an Intent for ChatSessionFragActivity and start it from
 * the given Context. Several entry points, like openFeed, openUserChat and openChatWithIds, only
 * forward to other methods here. The string helpers feed buildGroupNews, which combines the group
 * title, a shortened profile and a dms deep link into one message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.SplashActivity;
import com.peldaro.vhealth.im.ChatSessionFragActivity;
import com.peldaro.vhealth.im.message.chat.FriendInvitionsFragActivity;
import com.peldaro.vhealth.im.webview.StyleParam;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.data.IMMsgFeed;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;

public class ChatNavigator {

    private static final int DEFAULT_SIZE = DisplayUtil.dpToPx(10);
    private static StyleParam styleParam = null;

    public static StyleParam getStyleParam() {
        return styleParam;
    }

    public static final int CLEAR_TOP_FLAG = 0x01000000;


    /**
     * Starts the splash screen with wait_service set. FLAG_ACTIVITY_CLEAR_TOP finishes the
     * activities above an existing splash instance in the task, and setFlags replaces any flags
     * already on the intent.
     */
    public static final void openSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("wait_service", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    public static final void openChat(Context context, long id) {
    }

    /**
     * A feed not from a group opens the sender's chat through openChatForUser. A group feed goes
     * to openChat with the friend id unboxed by longValue, so a null id throws
     * NullPointerException here.
     */
    public static final void openFeed(Context context, IMMsgFeed feed) {
        if (!feed.getFrom_group()) {
            openChatForUser(context, feed.getUser());
        } else {
            openChat(context, feed.getFriend_id().longValue());
        }
    }


    public static final void openUserChat(Context context, IMUser user, long action) {
        openUserChatById(context, user, action);
    }

    public static final void openChatWithIds(Context context, long chatId, long vCardId) {
        openGroupChat(context, chatId, vCardId);
    }

    public static final void openChatWithType(Context context, long id, int type) {

    }


    public static final void openGroupChat(Context context, long id, long action) {

    }

    public static final void openChatWithFlag(Context context, long id, long flag, boolean add) {

    }

    public static final void openVCardWithIds(Context context, long chatId, long vCardId) {

    }

    public static final void openNewsWithFlag(Context context, long id, ZHMessageForwardNewsProto.ZHMessageForwardNews news, boolean add) {

    }


    public static final void openChatForUser(Context context, IMUser user) {
        // user type 100 is an official account
        if (user.getUserType() == 100) {
            // One fixed user id opens the friend invitations screen instead of a chat session.
            if (user.getUser_id().longValue() == 7998392938210000897L) {
                context.startActivity(new Intent(context, FriendInvitionsFragActivity.class));
            } else {
                // Two other fixed official ids open the session with chat_panel true; every other
                // official account gets false.
                boolean withPanel=user.getUser_id().longValue()==7998392938210023412L || user.getUser_id().longValue()==7998392938210023413L;
                Intent intent = new Intent(context, ChatSessionFragActivity.class);
                intent.putExtra("chat_id", user.getUser_id());
                intent.putExtra("chat_panel", withPanel);
                context.startActivity(intent);
            }
        } else {
            // Ordinary users get only chat_id, so this intent carries no chat_panel extra.
            Intent intent = new Intent(context, ChatSessionFragActivity.class);
            intent.putExtra("chat_id", user.getUser_id());
            context.startActivity(intent);
        }
    }

    /**
     * Opens a session for the given id with req_from set to 203 and the news message attached
     * under the group_vcard key.
     */
    public static final void openChatWithNews(Context context, long vCardId, ZHMessageForwardNewsProto.ZHMessageForwardNews news) {
        Intent intent = new Intent(context, ChatSessionFragActivity.class);
        intent.putExtra("chat_id", vCardId);
        intent.putExtra("req_from", 203);
        intent.putExtra("group_vcard",news);
        context.startActivity(intent);
    }


    public static final void openUserChatById(Context context, IMUser user, long id) {

    }


    /**
     * Returns the text after the last slash: "a/b/c" gives "c". A string without a slash comes
     * back whole, because lastIndexOf returns -1 and the substring starts at 0.
     */
    public static String getLastPathSegment(String url) {
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    public static String getTitleForId(long id) {
        return null;

    }

    public static String getTitleForType(int type) {
        return null;
    }

    public static String getFriendUrl(long id) {
        return null;
    }
    public static String getMomentUrl(long id) {
        return null;
    }
    public static String getNewsUrl(long id) {
        return null;
    }
    /**
     * Formats the id as a decimal into a dms-scheme link with a group_vcard path; buildGroupNews
     * uses it as the news URL. getBankVcardUrl differs only in its bank_vcard path.
     */
    public static String getGroupVcardUrl(long id) {
        return String.format("%s://%s/group_vcard?id=%d", "dms", "deeplink.example", id);
    }

    public static String getBankVcardUrl(long id) {
        return String.format("%s://%s/bank_vcard?id=%d", "dms", "deeplink.example", id);
    }

    public static String getGroupTitle(IMGroup group, Context ctx) {
        return group.isUsingDefaultName() ? ctx.getString(R.string.group_default_name) : group.getGroup_name();
    }

    public static String getGroupDesc(IMGroup group) {
        return truncateProfile(group.getProfile());
    }

    /**
     * Keeps at most the first 40 characters, so a 55-character profile is cut to 40 and a
     * 12-character one is returned whole. Null becomes an empty string, so callers never get null.
     */
    public static String truncateProfile(String prf) {
        return prf != null ? prf.substring(0, prf.length() > 40 ? 40 : prf.length()) : "";
    }

    /**
     * Title comes from getGroupTitle, and a null avatar URL becomes an empty string. The
     * group_vcard link is the news URL, the truncated profile is the description, and class id 8
     * is set.
     */
    public static ZHMessageForwardNewsProto.ZHMessageForwardNews buildGroupNews(IMGroup group, Context ctx) {
        ZHMessageForwardNewsProto.ZHMessageForwardNews.Builder news = ZHMessageForwardNewsProto.ZHMessageForwardNews.newBuilder();
        news.setTitle(getGroupTitle(group, ctx));
        news.setPicurl(group.getAvatar_url() != null ? group.getAvatar_url() : "");
        news.setNewsUrl(getGroupVcardUrl(group.getGroup_id()));
        news.setDesc(getGroupDesc(group));
        news.setClassId(8);
        return news.build();
    }

}
