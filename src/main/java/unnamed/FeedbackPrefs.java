/*
 * Stores feedback-related values in the private "feedback" preferences file. It keeps a flag for
 * an unread reply, age and gender integers, and the draft content and contact text that
 * FeedbackFragment restores into its fields. Unlike the other preference helpers, it looks the
 * file up on every call instead of caching the instance. Setters write through
 * PrefsCompat.applyEditor; passing null to setContent or setContact removes the key, so the
 * matching getter returns null again.
 */
package unnamed;

import android.content.Context;

public class FeedbackPrefs
{
    private static final String PREFS_NAME = "feedback";
    
    private static final String KEY_HAS_NEW_REPLY = "has_new_feedback_reply";
    private static final String KEY_AGE = "feedback_age";
    private static final String KEY_GENDER = "feedback_gender";
    private static final String KEY_CONTENT = "feedback_content";
    private static final String KEY_CONTACT = "feedback_contact";
    
    public static boolean hasNewFeedbackReply(final Context c) {
        return c.getSharedPreferences(PREFS_NAME, 0).getBoolean(KEY_HAS_NEW_REPLY, false);
    }
    
    public static void setHasNewFeedbackReply(final Context c, final boolean hasNewReply) {
        PrefsCompat.applyEditor(c.getSharedPreferences(PREFS_NAME, 0).edit().putBoolean(KEY_HAS_NEW_REPLY, hasNewReply));
    }
    
    public static void setAge(final Context c, final int age) {
        PrefsCompat.applyEditor(c.getSharedPreferences(PREFS_NAME, 0).edit().putInt(KEY_AGE, age));
    }
    
    /**
     * Both int getters return the caller's default until a value has been set.
     */
    public static int getAge(final Context c, final int defaultAge) {
        return c.getSharedPreferences(PREFS_NAME, 0).getInt(KEY_AGE, defaultAge);
    }
    
    public static void setGender(final Context c, final int gender) {
        PrefsCompat.applyEditor(c.getSharedPreferences(PREFS_NAME, 0).edit().putInt(KEY_GENDER, gender));
    }
    
    public static int getGender(final Context c, final int defaultGender) {
        return c.getSharedPreferences(PREFS_NAME, 0).getInt(KEY_GENDER, defaultGender);
    }
    
    public static void setContent(final Context c, final String content) {
        PrefsCompat.applyEditor(c.getSharedPreferences(PREFS_NAME, 0).edit().putString(KEY_CONTENT, content));
    }
    
    /**
     * Returns null when no draft is stored.
     */
    public static String getContent(final Context c) {
        return c.getSharedPreferences(PREFS_NAME, 0).getString(KEY_CONTENT, null);
    }
    
    public static void setContact(final Context c, final String contact) {
        PrefsCompat.applyEditor(c.getSharedPreferences(PREFS_NAME, 0).edit().putString(KEY_CONTACT, contact));
    }
    
    public static String getContact(final Context c) {
        return c.getSharedPreferences(PREFS_NAME, 0).getString(KEY_CONTACT, null);
    }
}
