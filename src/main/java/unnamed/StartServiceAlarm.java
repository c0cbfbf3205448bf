/*
 * Schedules and cancels a one-shot broadcast to StartServiceReceiver, due five seconds ahead on
 * the elapsed-realtime clock.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.dratera.lannono.services.StartServiceReceiver;

public class StartServiceAlarm {
    
    public static void scheduleStartService(Context context) {
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent, so a previously
        // scheduled alarm is replaced by this one.
        PendingIntent pi = PendingIntent.getBroadcast(context,
                0,
                new Intent(context, StartServiceReceiver.class),
                PendingIntent.FLAG_CANCEL_CURRENT);
        long now = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME does not wake a sleeping device; the alarm is delivered when it next
        // wakes.
        mgr.set(AlarmManager.ELAPSED_REALTIME, now + 5 * 1000, pi);
    }
    
    public static void cancelStartService(Context context) {
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // Same request code and intent as in scheduleStartService, so AlarmManager.cancel matches
        // that alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context,
                0,
                new Intent(context, StartServiceReceiver.class),
                0);
        mgr.cancel(pi);
    }
}
