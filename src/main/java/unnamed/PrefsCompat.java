/*
 * Wraps SharedPreferences operations that may be missing on the running platform. apply,
 * getStringSet and putStringSet are looked up by reflection once, in the static block; when a
 * method is absent or its reflective call throws, the code falls back to commit or to storing a
 * set as one string joined with "|". Both fallbacks share SEPARATOR, so a set written by
 * putStringSetFallback reads back through getStringSetFallback.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PrefsCompat {

    // Shared by the join and the split; a value that itself contains "|" would come back as
    // several elements.
    private final static String SEPARATOR = "|";
    private static Method applyMethod;
    private static Method getStringSetMethod;
    private static Method putStringSetMethod;
    
    static {
        try {
            // A null Method here routes every later call to the fallback without retrying the
            // lookup.
            applyMethod = SharedPreferences.Editor.class.getMethod("apply");
        }
        catch (NoSuchMethodException unused) {
            // don't have this method
            applyMethod = null;
        }

        try {
            // Both set methods are looked up together, so if either is missing both are nulled and
            // both paths fall back.
            getStringSetMethod = SharedPreferences.class.getMethod("getStringSet", new Class[]{String.class, Set.class});
            putStringSetMethod = SharedPreferences.Editor.class.getMethod("putStringSet", new Class[]{String.class, Set.class});
        }
        catch (NoSuchMethodException unused) {
            // don't have them
            getStringSetMethod = null;
            putStringSetMethod = null;
        }
    }


   
    /** Apply if supported on the platform, commit otherwise. */
    public static void applyEditor(SharedPreferences.Editor editor) {
        // apply is preferred; a reflective failure falls through to commit instead of returning.
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            }
            catch (InvocationTargetException unused) {
            }
            catch (IllegalAccessException unused) {
            }
        }
        // Reached when apply is missing or its invocation threw, so the edit is still written,
        // synchronously.
        editor.commit();
    }

    private static Set<String> getStringSetFallback(SharedPreferences prefs, String key, Set<String> defaultReturnValue) {
        // looks like we don't have native impl, use the fallback
        String stringValue = prefs.getString(key, null);
        Set<String> stringSet = defaultReturnValue;

        // Missing keys and empty strings return the default, so an empty stored set reads back as
        // the default rather than an empty set.
        if (stringValue != null && !stringValue.equals("")) {
            // split takes a regular expression in which "|" is alternation, hence the escape; e.g.
            // "a|b|a" becomes the set {a, b}.
            String[] split = stringValue.split("\\" + SEPARATOR);
            stringSet = new HashSet<String>(Arrays.asList(split));
        }

        return stringSet;
    }

    public static Set<String> getStringSet(SharedPreferences prefs, String key, Set<String> defaultReturnValue) {
        Set<String> stringSet = defaultReturnValue;
        // try and run the set method
        if (getStringSetMethod != null) {
            try {
                Object result = getStringSetMethod.invoke(prefs, key, defaultReturnValue);
                // A null from the platform call is replaced by the caller's default.
                if (result == null) {
                    stringSet = defaultReturnValue;
                }
                else {
                    stringSet = (Set<String>)result;
                }
            }
            catch (IllegalAccessException unused) {
                stringSet = getStringSetFallback(prefs, key, defaultReturnValue);
            }
            catch (InvocationTargetException unused) {
                stringSet = getStringSetFallback(prefs, key, defaultReturnValue);
            }
        }
        else {
            stringSet = getStringSetFallback(prefs, key, defaultReturnValue);
        }

        return stringSet;
    }

    private static void putStringSetFallback(SharedPreferences.Editor editor, String key, Set<String> values) {
        // Matches putStringSet semantics where a null set removes the key.
        if (values == null) {
            // a null set means remove.
            editor.remove(key);
            return;
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;

        // Joins in the set's iteration order, e.g. {x, y} may be stored as "x|y" or "y|x"; an
        // empty set stores "", which reads back as the default.
        for (String stringValue: values) {
            if (!first) {
                sb.append(SEPARATOR);
            }
            else {
                first = false;
            }

            sb.append(stringValue);
        }

        editor.putString(key, sb.toString());
    }


    public static void putStringSet(SharedPreferences.Editor editor, String key, Set<String> values) {
        if (putStringSetMethod != null) {
            try {
                // On success the fallback is skipped; a reflective failure falls through to the
                // string form below.
                putStringSetMethod.invoke(editor, key, values);
                // success? Great. Else fallback to legacy impl.
                return;
            }
            catch (InvocationTargetException unused) {
            }
            catch (IllegalAccessException unused) {
            }
        }

        putStringSetFallback(editor, key, values);
    }
}
