/*
 * Builds and posts custom two-line status-bar notifications. Each public show method packs its
 * arguments into a NotificationInfo, optionally overriding colours, flags or the ellipsize option.
 * It then passes the info to postNotification, which fills a RemoteViews layout, builds a silent
 * Notification and posts it under the info's id. The delayed variants also schedule a
 * DelayedNotificationTask on BackgroundExecutor that later cancels that same id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.peldaro.vhealth.R;

public class NotificationHelper
{
    /**
     * Uses the notification system service; cancelling an id that is not showing has no effect.
     */
    public static void cancelNotification(final Context context, final int notificationId) {
        final NotificationManager notifMan = (NotificationManager)context.getSystemService("notification");
        notifMan.cancel(notificationId);
    }
    
    /**
     * Uses every NotificationInfo default: the auto-cancel flag, the default icon resource and the
     * layout's own text colours.
     */
    public static void showSimpleNotification(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        showNotification(context, info);
    }
    
    /**
     * Builds exactly the same notification as showSimpleNotification.
     */
    public static void showNotificationAlt(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        showNotification(context, info);
    }
    
    public static void showNotificationWithColors(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final int titleColor, final CharSequence message, final int messageColor, final PendingIntent contentIntent, final int notificationId) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        info.titleColor = titleColor;
        info.messageColor = messageColor;
        showNotification(context, info);
    }
    
    /**
     * The given flags replace the default 16 (auto-cancel) entirely rather than being added to it.
     */
    public static void showNotificationWithFlags(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId, final int flags) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        info.flags = flags;
        showNotification(context, info);
    }
    
    public static void showNotificationWithFlagsAlt(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId, final int flags) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        info.flags = flags;
        showNotification(context, info);
    }
    
    /**
     * ellipsizePathMiddle makes postNotification pick the middle-ellipsizing layout.
     */
    public static void showNotificationEllipsize(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId, final int flags, final boolean ellipsizePathMiddle) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        info.flags = flags;
        info.ellipsizeMiddle = ellipsizePathMiddle;
        showNotification(context, info);
    }
    
    public static void showNotification(final Context context, final NotificationInfo info) {
        postNotification(context, info, false, 0L);
    }
    
    /**
     * Posting happens immediately; delay only controls when the notification is cancelled.
     */
    public static void showNotificationDelayed(final Context context, final NotificationInfo info, final long delay) {
        postNotification(context, info, true, delay);
    }
    
    // When delayCancel is set, the notification is removed again after the given delay
    private static void postNotification(final Context context, final NotificationInfo info, final boolean delayCancel, final long delay) {
        final RemoteViews contentView;
        if (info.ellipsizeMiddle) {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_two_line_text_ellipsize_middle);
        }
        else {
            contentView = new RemoteViews(context.getPackageName(), R.layout.notification_two_line_text);
        }
        // The icon inside the custom view is info.iconRes, while the status-bar icon comes from
        // getNotificationIcon(info.type), so the two can differ.
        contentView.setImageViewResource(R.id.icon, info.iconRes);
        contentView.setTextViewText(R.id.title, info.title);
        // -1 is NotificationInfo's marker for no colour, which leaves the layout's default text
        // colour in place.
        if (info.titleColor != -1) {
            contentView.setTextColor(R.id.title, info.titleColor);
        }
        contentView.setTextViewText(R.id.message, info.message);
        if (info.messageColor != -1) {
            contentView.setTextColor(R.id.message, info.messageColor);
        }
        final Notification n = new Notification();
        n.flags = info.flags;
        n.icon = getNotificationIcon(info.type);
        n.tickerText = info.tickerText;
        n.contentView = contentView;
        n.contentIntent = info.contentIntent;
        // A zero when, no defaults, and null sound and vibration make every notification posted
        // here silent.
        n.when = 0L;
        n.defaults = 0;
        n.sound = null;
        n.vibrate = null;
        final NotificationManager notifMan = (NotificationManager)context.getSystemService("notification");
        // Posting again with the same id replaces the notification already showing instead of
        // adding another.
        notifMan.notify(info.notificationId, n);
        if (delayCancel) {
            // The task cancels info.notificationId, so a newer notification posted with that same
            // id before the delay ends is removed as well.
            BackgroundExecutor.postDelayed(new DelayedNotificationTask(context, info), delay);
        }
    }
    
    /**
     * Same as showNotificationDelayed, except that it builds the NotificationInfo from the
     * arguments with all defaults.
     */
    public static void showNotificationAfter(final Context context, final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId, final long delay) {
        final NotificationInfo info = new NotificationInfo(type, tickerText, title, message, contentIntent, notificationId);
        postNotification(context, info, true, delay);
    }
    
    /**
     * Ignores type and returns one drawable for every type.
     */
    public static int getNotificationIcon(final int type) {
        return R.drawable.ic_statusbar;
    }
    
    /**
     * Mutable holder of everything postNotification needs. Callers adjust its public fields after
     * construction, as DownloadProgressNotifier does with iconRes.
     */
    public static class NotificationInfo
    {
        public int type;
        public CharSequence tickerText;
        public CharSequence title;
        public int titleColor;
        public CharSequence message;
        public int messageColor;
        public PendingIntent contentIntent;
        public int notificationId;
        public int iconRes;
        public boolean ellipsizeMiddle;
        public int flags;
        
        public NotificationInfo(final int type, final CharSequence tickerText, final CharSequence title, final CharSequence message, final PendingIntent contentIntent, final int notificationId) {
            // -1 colours keep the layout's colours, and flags 16 is Notification.FLAG_AUTO_CANCEL,
            // so tapping the notification dismisses it.
            this.titleColor = -1;
            this.messageColor = -1;
            this.iconRes = R.drawable.ic_logo;
            this.ellipsizeMiddle = false;
            this.flags = 16;
            this.type = type;
            this.tickerText = tickerText;
            this.title = title;
            this.message = message;
            this.contentIntent = contentIntent;
            this.notificationId = notificationId;
        }
    }
}
