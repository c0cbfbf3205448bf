package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.UserDao;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.peldaro.vhealth.engine.dto.user.VHUserDetail;
import com.peldaro.vhealth.im.ChatSessionFragActivity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * The current user's profile (kept as JSON and in the IM user table), the default avatar, chatting with an
 * expert and sharing an order.
 */
public class UserProfileHelper {

    private static final String PREFS = "user_detail";
    /**
     * Built once and shared by every caller.
     */
    private static DisplayImageOptions avatarOptions;

    /**
     * Image options that show the default avatar while loading and when there is no picture.
     */
    public static synchronized DisplayImageOptions getDefaultAvatar(Context context) {
        if (avatarOptions == null) {
            avatarOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_avatar)
                    .showImageForEmptyUri(R.drawable.default_avatar)
                    .showImageOnFail(R.drawable.default_avatar)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
        return avatarOptions;
    }

    private static SharedPreferences prefs() {
        return VHApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The saved profile of the logged-in user, or null.
     */
    public static VHUserDetail getCurrentUserDetail() {
        // Profiles are keyed by the uid as a string, so each account that logs in keeps its own
        // entry. The result is null when the current uid has none.
        String json = prefs().getString(String.valueOf(UserSession.getInstance().getUid()), null);
        return json == null ? null : JsonUtils.getGson().fromJson(json, VHUserDetail.class);
    }

    /**
     * Saves the logged-in user's profile, and its name and avatar into the IM user table.
     */
    public static void saveUserDetail(VHUserDetail detail) {
        if (detail == null) {
            return;
        }
        long uid = UserSession.getInstance().getUid();
        PrefsCompat.applyEditor(prefs().edit().putString(String.valueOf(uid), JsonUtils.getGson().toJson(detail)));

        UserDao dao = DatabaseHelper.getHelper().getUserDao();
        IMUser user = dao.getUserById(uid);
        if (user == null) {
            user = new IMUser();
            // fillIMUser runs before setUser_id, so the session uid wins over any id the detail
            // fills in.
            detail.fillIMUser(user);
            user.setUser_id(uid);
            dao.insert(user);
        } else {
            detail.fillIMUser(user);
            user.setUser_id(uid);
            dao.update(user);
        }
    }

    /**
     * The same save on the app executor. The uid is read when the task runs, not when it is
     * queued.
     */
    public static void saveUserDetailAsync(final VHUserDetail detail) {
        AppExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                saveUserDetail(detail);
            }
        });
    }

    /**
     * Opens the chat with this user (kept in the IM user table so that the chat shows its name).
     */
    public static void openChatWithUser(VHUser user, Activity activity) {
        UserDao dao = DatabaseHelper.getHelper().getUserDao();
        IMUser imUser = dao.getUserById(user.userId);
        // An existing IM user is left unchanged, and only a missing one is inserted.
        if (imUser == null) {
            dao.insert(user.toIMUser());
        }
        Intent intent = new Intent(activity, ChatSessionFragActivity.class);
        intent.putExtra(ChatSessionFragActivity.EXTRA_CHAT_ID, user.userId);
        intent.putExtra("extra.title", user.name);
        activity.startActivity(intent);
    }

    /**
     * Shares the order's page to WeChat friends and the WeChat circle.
     */
    public static void shareOrder(UMSocialService service, Order order, Activity activity) {
        String title = activity.getString(R.string.share_order);
        // The order name, a space, then the technician name when there is one.
        String content = order.technician != null ? order.name + " " + order.technician.name : order.name;

        WeiXinShareContent friends = new WeiXinShareContent();
        friends.setTitle(title);
        friends.setShareContent(content);
        friends.setTargetUrl(order.shareUrl);
        service.setShareMedia(friends);

        CircleShareContent circle = new CircleShareContent();
        circle.setTitle(title);
        circle.setShareContent(content);
        circle.setTargetUrl(order.shareUrl);
        // Both media are set on the service before openShare.
        service.setShareMedia(circle);

        service.openShare(activity, false);
    }
}
