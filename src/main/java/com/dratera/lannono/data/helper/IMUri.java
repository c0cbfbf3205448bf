/*
 * Builds content URIs for messages, message feeds, users, groups, avartal entries and event
 * counters under one authority copied from ContentNotifier. It also classifies incoming URIs
 * through a shared static UriMatcher. The static block sets AUTHORITY before it registers patterns
 * or parses the fixed collection URIs, so every URI built here uses that one authority. Path
 * helpers return only the part after the authority, and getUriByPath turns such a path back into a
 * full URI.
 */
package com.dratera.lannono.data.helper;

import android.content.UriMatcher;
import android.net.Uri;

import unnamed.ContentNotifier;

public class IMUri {

    public static final String AUTHORITY;

    public static final String PATH_MESSAGE_ID = "message/#";

    public static final String PATH_MESSAGE_ALL = "messages";

    public static final String PATH_MESSAGEFEED_ALL = "msgfeeds";

    public static final String PATH_MESSAGEFEED_ID = "msgfeed/#";

    public static final String PATH_USER_ID = "user/#";

    public static final String PATH_USER_ALL = "users";

    public static final String PATH_GROUP_ID = "group/#";

    public static final String PATH_GROUP_ALL = "groups";

    public static final String PATH_AVARTAL_ID = "avartal/#";

    public static final String PATH_EVENT_ACTIVITY_COUNT = "event/act_count";

    public static final String PATH_EVENT_BUSABILITY_COUNT = "event/bus_abl_count";

    public static final String PATH_EVENT_INFO_COUNT = "event/info_count";

    public static final String PATH_EVENT_ACCESSOR_COUNT = "event/la_count";

    public static final String PATH_EVENT_FEED_COUNT = "event/feed_count";

    public static final String PATH_EVENT_COMMENT_COUNT = "event/comment_count";

    /**
     * These are the codes getMatchCode can return. Only these five are registered, so users,
     * messages, avartal and event paths yield UriMatcher.NO_MATCH (-1).
     */
    public static final int CODE_MSG_ID = 1;

    public static final int CODE_MSG_FEED_ALL = 2;

    public static final int CODE_MSG_FEED_ID = 3;

    public static final int CODE_GROUP_ID = 4;

    public static final int CODE_GROUP_ALL = 5;

    /**
     * Created with NO_MATCH as the root code and filled only in the static block, which runs after
     * this initializer because it appears later in the class.
     */
    private final static UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    public static final Uri URI_USER_ALL;

    public static final Uri URI_MESSAGE_ALL;

    public static final Uri URI_MESSAGEFEED_ALL;

    public static final Uri URI_GROUP_ALL;

    static {
        AUTHORITY = ContentNotifier.AUTHORITY;
        MATCHER.addURI(AUTHORITY, PATH_MESSAGE_ID, CODE_MSG_ID);
        MATCHER.addURI(AUTHORITY, PATH_MESSAGEFEED_ALL, CODE_MSG_FEED_ALL);
        MATCHER.addURI(AUTHORITY, PATH_MESSAGEFEED_ID, CODE_MSG_FEED_ID);
        MATCHER.addURI(AUTHORITY, PATH_GROUP_ID, CODE_GROUP_ID);
        MATCHER.addURI(AUTHORITY, PATH_GROUP_ALL, CODE_GROUP_ALL);

        URI_USER_ALL = Uri.parse("content://" + AUTHORITY + "/" + PATH_USER_ALL);
        URI_MESSAGE_ALL = Uri.parse("content://" + AUTHORITY + "/" + PATH_MESSAGE_ALL);
        URI_MESSAGEFEED_ALL = Uri.parse("content://" + AUTHORITY + "/"
                + PATH_MESSAGEFEED_ALL);
        URI_GROUP_ALL = Uri.parse("content://" + AUTHORITY + "/"
                + PATH_GROUP_ALL);
    }

    /**
     * Returns one of the CODE_ constants, or NO_MATCH (-1) when the URI's authority or path fits
     * none of the registered patterns.
     */
    public static int getMatchCode(Uri uri) {
        return MATCHER.match(uri);
    }

    public static final Uri getUriByPath(String path) {
        return Uri.parse("content://" + AUTHORITY + "/" + path);
    }

    public static final Uri getUserUri(long userID) {
        return Uri.parse("content://" + AUTHORITY + "/" + "user" + "/" + userID);
    }

    /**
     * Returns a relative path only; for example, 42 gives "user/42", which getUriByPath turns into
     * the full user URI.
     */
    public static final String getUriIdPath(long userID) {
        return "user" + "/" + userID;
    }

    public static final Uri getMessageUri(long messageId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "message" + "/"
                + messageId);
    }

    public static final Uri getMessageChatIdAllUri(long chatId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "message" + "/"
                + chatId + "/" + "messages");
    }

    public static final String getMessageChatIdAllPath(long chatId) {
        return "message" + "/" + chatId + "/" + "messages";
    }

    public static final Uri getMessageUri(long messageId, long chatId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "message" + "/"
                + chatId + "/" + messageId);
    }

    /**
     * Returns a pattern ending in the literal '#' wildcard rather than a concrete id; for example,
     * chatId 12 gives "message/12/#".
     */
    public static final String getMessageChatIdPath(long chatId) {
        return "message" + "/" + chatId + "/#";
    }

    public static final String getMessageIdPath(long messageId, long chatId) {
        return "message" + "/" + chatId + "/" + messageId;
    }

    public static final Uri getMessageFeedUri(long messageFeedId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "msgfeed" + "/"
                + messageFeedId);
    }

    public static final String getMessageFeedIdPath(long messageFeedId) {
        return "msgfeed" + "/" + messageFeedId;
    }

    public static final Uri getGroupUri(long groupId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "group" + "/"
                + groupId);
    }

    public static final String getGroupUriIdPath(long groupId) {
        return "group" + "/" + groupId;
    }

    /**
     * Places the numeric id after the avartal segment; PATH_AVARTAL_ID has no matcher entry, so
     * getMatchCode does not recognise these URIs.
     */
    public static final Uri getAvartal(long groupId) {
        return Uri.parse("content://" + AUTHORITY + "/" + "avartal" + "/"
                + groupId);
    }

    /**
     * Event counter URIs are fixed strings with no id segment, parsed anew on every call from the
     * PATH_EVENT_ constants.
     */
    public static final Uri getEventBusAbilityCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_BUSABILITY_COUNT);
    }

    public static final Uri getEventInfoCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_INFO_COUNT);
    }

    public static final Uri getEventActivityCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_ACTIVITY_COUNT);
    }

    public static final Uri getEventAccessorCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_ACCESSOR_COUNT);
    }

    public static final Uri getEventFeedCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_FEED_COUNT);
    }

    public static final Uri getEventCommentCountUri() {
        return Uri.parse("content://" + AUTHORITY + "/"
                + PATH_EVENT_COMMENT_COUNT);
    }
}
