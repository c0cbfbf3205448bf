package unnamed;

import android.util.Pair;

/**
 * Two ids carried in one link parameter as "first,second" (e.g. a group and the user it welcomes).
 */
public class IdCodec {

    /** The two ids, or null when the text doesn't hold two numbers. */
    public static Pair<Long, Long> decodePair(String id) {
        // Anything but exactly two comma-separated parts, for example "5" or "1,2,3", yields null.
        String[] parts = id.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            // Trimming accepts "12, 34".
            return new Pair<Long, Long>(Long.valueOf(parts[0].trim()), Long.valueOf(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
