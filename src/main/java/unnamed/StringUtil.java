package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small text helpers: emptiness, chat times, cache keys of image URLs.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Formats a message time (ms): "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String formatTime(long timeMs) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        String pattern;
        // The year is compared first, so the day-of-year checks below only ever compare days of
        // the same year.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            // For example, on 5 March a time of 4 March 21:30 gives "昨天 21:30".
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        // Uses the default time zone and locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }

    /**
     * The key under which an image URL is cached and from which it is fetched: the URL trimmed,
     * spaces escaped.
     */
    public static String toCacheKey(String url) {
        // For example, " a b.jpg " becomes "a%20b.jpg". Only spaces are escaped.
        return url == null ? null : url.trim().replace(" ", "%20");
    }
}
