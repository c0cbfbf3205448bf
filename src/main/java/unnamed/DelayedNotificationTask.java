/*
 * Runnable that cancels the notification identified by its NotificationInfo's id.
 * NotificationHelper schedules it on BackgroundExecutor after a delay to remove a notification it
 * has just posted.
 */
package unnamed;

import android.content.Context;

final class DelayedNotificationTask implements Runnable
{
    final Context context;
    final NotificationHelper.NotificationInfo info;
    
    DelayedNotificationTask(final Context context, final NotificationHelper.NotificationInfo info) {
        this.context = context;
        this.info = info;
    }
    
    @Override
    public void run() {
        NotificationHelper.cancelNotification(this.context, this.info.notificationId);
    }
}
