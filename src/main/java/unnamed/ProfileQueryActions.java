/*
 * Intent actions for requesting a user vCard or group properties, plus the extra keys holding the
 * uid or gid.
 */
package unnamed;

public final class ProfileQueryActions {
    public static final String GET_USER_VCARD_ACTION = "com.example.app.intent.action.GET_USER_VCARD";
    public static final String UID_EXTRA = "uid";

    public static final String GET_GROUP_PROPERTY_ACTION = "com.example.app.intent.action.GET_GROUP_PROPERTY";
    public static final String GID_EXTRA = "gid";
}
