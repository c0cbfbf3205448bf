package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static Date plusDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Rolls over months and years, e.g. Jan 31 plus 1 is Feb 1; negative days go back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** "yyyy-MM-dd", the date part of a service time sent to the server. */
    public static String formatDateValue(Date date) {
        // A new format per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** "yyyy-MM-dd HH:mm" of a time in ms. */
    public static String formatFullDateTime(long timeMs) {
        // In the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMs));
    }
}
