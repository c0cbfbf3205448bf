/*
 * The Application subclass that starts app-wide services, loads bundled city data and handles
 * server kicks. A kick shows a disconnect dialog, or stores the reason for the next activity that
 * becomes current, and in either case broadcasts a local kicked action. It also builds status-bar
 * notifications for unread chats from message-feed counts. A single MainHandler both runs deferred
 * start-up tasks and delivers MSG_KICKED back to handleMessage. Static wrappers give other classes
 * access to the private helpers.
 */
package com.peldaro.vhealth;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.peldaro.baselibrary.task.VHException;
import com.peldaro.commonui.base.BaseApplication;
import com.peldaro.vhealth.dialog.DisconnectAlertDialog;
import com.peldaro.vhealth.engine.dto.data.VHCitiesInfo;
import com.peldaro.vhealth.im.ChatSessionFragActivity;
import com.peldaro.vhealth.update.NetworkChangeReceiver;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dratera.lannono.data.IMMsgFeed;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MsgFeedDao;
import com.dratera.lannono.services.IMService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppInitializer;
import unnamed.BackgroundInitTask;
import unnamed.CityRepository;
import unnamed.ConfigVersions;
import unnamed.Constants;
import unnamed.GlobalState;
import unnamed.DisplayOptionsFactory;
import unnamed.FileTransferDelegate;
import unnamed.IMClient;
import unnamed.JsonUtils;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.Logger;
import unnamed.MainHandler;
import unnamed.MediaCacheManager;
import unnamed.ProcessUtils;
import unnamed.SdkInitTask;
import unnamed.StreamUtils;
import unnamed.AppConfig2;
import unnamed.UserSession;

public class VHApplication extends BaseApplication implements IMClient.IMListener, MainHandler.HandlerCallback {
    /**
     * The message code that handleMessage treats as a kick: it resets the IM client, then runs
     * handleKick with the default text.
     */
    public static final int MSG_KICKED = 1000;
    private static final String TAG = "VHApplication";
    private static final boolean DEBUG = false;
    /**
     * SplashActivity sets this to true just before it starts the home screen.
     */
    public static boolean mainLaunched = false;
    private MainHandler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.init(this);
        // Must be created before configureServices, because that method posts to this handler.
        mainHandler = new MainHandler(this);
        ProcessUtils.init(this,
                android.os.Process.myPid());
        configureServices();

        // Posted with a 500 ms delay rather than run inline, so the task runs only after onCreate
        // has returned.
        mainHandler.postDelayed(new BackgroundInitTask(this), 500);

        IMService.appContext = this;
        MediaCacheManager.initCaches();

        AppConfig2.setDelegate(new FileTransferDelegate(this));
    }

    /**
     * Configure third-party libraries and app services
     */
    private void configureServices() {
        // These AppConfig2 fields are set here before the delayed SdkInitTask is posted below.
        AppConfig2.DEBUG = DEBUG;
        AppConfig2.appContext = this;
        AppConfig2.BASE_DIR = Constants.ROOT_DIR;

        ApiClient.setApiHost(AppConfig.apiHost);

        // Also deferred by 500 ms, like the background init task in onCreate.
        mainHandler.postDelayed(new SdkInitTask(this), 500);
    }

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // Uses a weak-reference memory cache, keeps one size per image in memory and shows
        // default_yang while images load. It is static so any Context can set it up.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(DisplayOptionsFactory.create(R.drawable.default_yang))
                .build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onLowMemory() {
        // Drops cached images before the base class handles the low-memory callback.
        ImageLoader.getInstance().clearMemoryCache();
        super.onLowMemory();
    }

    public static VHApplication getInstance() {
        // The cast holds only while the instance registered by BaseApplication is this class.
        return (VHApplication) BaseApplication.getInstance();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void setCurrentActivity(Activity ac) {
        super.setCurrentActivity(ac);
        // When an activity becomes current and handleKick stored a reason because no activity was
        // current then, the dialog is shown now. The reason is cleared first, so it is shown only
        // once.
        if (ac != null) {
            String reason = UserSession.getInstance().getKickReason();
            if (!TextUtils.isEmpty(reason)) {
                // clear the kicked reason
                UserSession.getInstance().setKickReason(null);
                DisconnectAlertDialog.start(reason, ac);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only MSG_KICKED is handled; any other message code is ignored.
        switch (msg.what) {
            case MSG_KICKED:
                String content = getString(R.string.default_kick_content);
                IMClient.getInstance().reset();
                handleKick(content);
                break;
        }
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onError(VHException e) {
        // When the error description is null or empty, the default kick text is shown instead.
        String content = e.desc;
        if (TextUtils.isEmpty(content)) {
            content = getString(R.string.default_kick_content);
        }
        handleKick(content);
    }

    /**
     * The passed text becomes only the ticker. Each branch below replaces the body text with
     * counts read from the message-feed table, and tapping the notification opens that chat.
     */
    private void postMessageNotification(long chatid, boolean playSound, boolean vibrate, String text) {
        /* Initialize notification */
        Notification notification = new Notification();
        notification.icon = R.drawable.ic_statusbar;
        notification.tickerText = text;
        // When a flag is false, OR-ing with 0 leaves the notification defaults unchanged.
        notification.defaults |= playSound ? Notification.DEFAULT_SOUND : 0;
        notification.defaults |= vibrate ? Notification.DEFAULT_VIBRATE : 0;

        /* Initialize notification intent */
        Context context = GlobalState.appContext;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        MsgFeedDao feedDao = DatabaseHelper.getHelper()
                .getMsgFeedDao();


        /************** 是人脉助手单独通知 ****/
        if (chatid == 7998392938210000897L) {
            // If no feed row exists for this chat, the count is taken as 1. A feed with 3 unread
            // messages puts 3 into the text.
            IMMsgFeed feed = feedDao.getFeedByUid(chatid);
            int unreadCount = (int) ((feed == null) ? 1
                    : feed.getUnread_msg_count());

            text = String.format(Locale.getDefault(),
                    "人脉助手发来%d条消息",
                    unreadCount);
        }

        /******* 推荐助手 **********************/

        else if (chatid == 7998392938210023413L) {
            IMMsgFeed feed = feedDao.getFeedByUid(chatid);
            int unreadCount = (int) ((feed == null) ? 1
                    : feed.getUnread_msg_count());

            text = String.format(Locale.getDefault(),
                    "推荐助手发来%d条消息",
                    unreadCount);

        }

        /*********  其他收到的新消息 ****************/
        else {

            // Counts unread feeds and messages over all chats except the two listed uids. The
            // second special chat id handled above is not in this list, so its unread messages are
            // counted here.
            List<Long> excludedUids = new ArrayList<Long>();
            excludedUids.add(7998392938210035588L);
            excludedUids.add(7998392938210000897L);
            long feedCount = feedDao.countofUnreadFeeds(excludedUids);
            long messageCount = feedDao.countofUnreadMessages(excludedUids);

            text = String.format(Locale.getDefault(),
                    "%d个联系人发来%d条消息",
                    feedCount,
                    messageCount);

        }

        Intent intent = new Intent(context,
                ChatSessionFragActivity.class);
        // The chat id is passed on so ChatSessionFragActivity knows which chat to open.
        intent.putExtra("chat_id",
                chatid);

        intent.setFlags(67108864);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0,
                intent,
                134217728);
        notification.setLatestEventInfo(context,
                context.getString(R.string.app_name),
                text,
                pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 4 means each new notification replaces the previous one instead of stacking
        // up.
        notificationManager.notify(4,
                notification);
    }

    private void handleKick(String reason) {
        // Shows the dialog at once if an activity is current; otherwise it stores the reason for
        // setCurrentActivity to show later. The local broadcast is sent in both cases.
        Activity ac = getCurrentActivity();
        if (ac != null) {
            DisconnectAlertDialog.start(reason, ac);
        } else {
            UserSession.getInstance().setKickReason(reason);
        }

        Intent intent = new Intent("com.peldaro.vhealth.action.kicked_by_server");
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
    }

    public static void initCityData(VHApplication app) {
        app.loadCityInfo();
    }

    private void loadCityInfo() {
        // Bundled data version 1 is compared with the stored version, which defaults to -1. On the
        // first run -1 < 1 triggers a load. After a successful load 1 is stored, so the load is
        // skipped from then on.
        int versioncode = 1;
        int localVersion = ConfigVersions.getVersion(this, "city_config", -1);
        if (versioncode > localVersion) {
            // init city info
            InputStream is = null;
            try {
                is = getAssets().open("cityinfo.json");
                String jsonStr = StreamUtils.readString(is);
                VHCitiesInfo cities = JsonUtils.getGson()
                        .fromJson(jsonStr, VHCitiesInfo.class);
                CityRepository.getInstance().getCityDao()
                        .replaceCities(cities.cities);
                // The version is stored only after the cities have been replaced, so a failed read
                // or parse is retried on the next call.
                ConfigVersions.setVersion(this, "city_config", 1);
            } catch (IOException e) {
                Logger.errorWithException(TAG, "init cityinfo failed", e);
            } catch (JsonSyntaxException e) {
                Logger.errorWithException(TAG, "init cityinfo failed", e);
            }
        }
    }

    /**
     * Here b is playSound and b1 is vibrate for postMessageNotification.
     */
    public static void postUnreadNotification(VHApplication application, long chatId, boolean b, boolean b1, String unreadMessage) {
        application.postMessageNotification(chatId, b, b1, unreadMessage);
    }

    public static void registerNetworkListener(Context context) {
        registerNetworkReceiver(context);
    }

    private static void registerNetworkReceiver(Context context) {
        // Each call registers a new NetworkChangeReceiver instance for connectivity-change
        // broadcasts.
        context.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
