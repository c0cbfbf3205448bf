/*
 * Builds content URIs under one authority for feed, group, activity and supply-demand changes, and
 * maps incoming URIs back to integer codes. A UriMatcher filled once in the static block ties each
 * path template to its code, and match recognizes only those registered templates. The builders
 * join the same segments with real ids, so a URI built for a registered template, such as
 * groupFeedTopUri(9), comes back from match as that template's code, here 26. Callers can switch
 * on match results using the public code constants.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import java.util.Locale;

public class FeedUris
{
    /**
     * Filled only in the static initializer; match reads it afterwards without changing it.
     */
    private static final UriMatcher uriMatcher;

    public static final int unmatchedCode = 1;

    /**
     * Values match returns for the paths below; each code is distinct, with the square-feed codes
     * in 2 to 7 and the remaining codes in 12 to 27.
     */
    public static final int squareFeedCode                  = 2;
    public static final int squareFeedDeleteCode            = 3;
    public static final int squareFeedAddCode               = 4;
    public static final int squareFeedModifyCode            = 5;
    public static final int squareFeedGoldAddCode           = 6;
    public static final int squareFeedCommentAddCode        = 7;
    public static final int spareCode                       = 11;
    public static final int groupFeedCode                   = 12;
    public static final int groupFeedDeleteCode             = 13;
    public static final int groupFeedAddCode                = 14;
    public static final int groupFeedModifyCode             = 15;
    public static final int groupFeedCommentAddCode         = 16;
    public static final int groupFeedGoldAddCode            = 17;
    public static final int groupFeedCommentDeleteCode      = 18;
    public static final int relateGroupAddCode              = 19;
    public static final int relateGroupDeleteCode           = 20;
    public static final int activityAddCode                 = 21;
    public static final int activityDeleteCode              = 22;
    public static final int activityEditCode                = 23;
    public static final int supplyDemandAddCode             = 24;
    public static final int supplyDemandDeleteCode          = 25;
    public static final int groupFeedTopCode                = 26;
    public static final int groupFeedCancelTopCode          = 27;
    // feeds
    public static final String squareFeedPath               = "squarefeed/#";
    /**
     * In each template '#' stands for one path segment made only of digits, so
     * squarefeed/delete/42 matches here while squarefeed/delete/abc matches nothing.
     */
    public static final String squareFeedDeletePath         = "squarefeed/delete/#";
    public static final String squareFeedAddPath            = "squarefeed/add/#";
    public static final String squareFeedModifyPath         = "squarefeed/modify/#";
    /**
     * Two-id templates: the first '#' is the feed id and the last is the gold amount or comment
     * id, in the order the matching builders below fill them.
     */
    public static final String squareFeedGoldAddPath        = "squarefeed/#/gold/add/#";
    public static final String squareFeedCommentAddPath     = "squarefeed/#/comment/add/#";

    public static final String groupFeedPath                = "groupfeed/#";
    public static final String groupFeedDeletePath          = "groupfeed/delete/#";
    public static final String groupFeedAddPath             = "groupfeed/add/#";
    public static final String groupFeedModifyPath          = "groupfeed/modify/#";

    public static final String groupFeedCommentAddPath      = "groupfeed/#/comment/add/#";
    public static final String groupFeedGoldAddPath         = "groupfeed/#/gold/add/#";
    public static final String groupFeedCommentDeletePath   = "groupfeed/#/comment/delete/#";
    public static final String groupFeedTopPath             = "groupfeed/top/#";
    public static final String groupFeedCancelTopPath       = "groupfeed/canceltop/#";
    // supply and demand
    public static final String supplyReqsPath               = "supplyreqs";
    public static final String supplyReqPath                = "supplyreq/#";
    // join group request
    public static final String joinGroupReqPath            = "joingroupreq";
    // feed tags modify
    public static final String feedTagsModifyPath           = "feedtags/modify";
    // relate group manage
    public static final String relateGroupAddPath           = "relategroup/add/#";
    public static final String relateGroupDeletePath        = "relategroup/delete/#";
    // group activity
    public static final String activityDeletePath           = "activity/delete/#";
    public static final String activityAddPath              = "activity/add/#";
    public static final String activityEditPath             = "activity/edit/#";
    // supply and demand
    public static final String supplyDemandAddPath          = "supplydemand/add/#";
    public static final String supplyDemandDeletePath       = "supplydemand/delete/#";

    /**
     * Package-visible and non-final; the static block hands its value to the matcher at class
     * load, so reassigning it later changes the URIs the builders produce but not the ones match
     * accepts.
     */
    static String authority = "com.dratera.blog";

    static
    {
        // NO_MATCH is the root code, so match returns -1 for any URI whose authority or path fits
        // no registered template.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // squarefeeds
        uriMatcher.addURI(authority, squareFeedPath, squareFeedCode);
        // A literal segment such as delete is not all digits, so it never collides with the '#' in
        // squarefeed/#, and both templates can share the squarefeed prefix.
        uriMatcher.addURI(authority, squareFeedDeletePath, squareFeedDeleteCode);
        uriMatcher.addURI(authority, squareFeedAddPath, squareFeedAddCode);
        uriMatcher.addURI(authority, squareFeedModifyPath, squareFeedModifyCode);

        uriMatcher.addURI(authority, squareFeedGoldAddPath, squareFeedGoldAddCode);
        uriMatcher.addURI(authority, squareFeedCommentAddPath, squareFeedCommentAddCode);
        // groupfeeds
        uriMatcher.addURI(authority, groupFeedPath, groupFeedCode);
        uriMatcher.addURI(authority, groupFeedDeletePath, groupFeedDeleteCode);
        uriMatcher.addURI(authority, groupFeedAddPath, groupFeedAddCode);
        uriMatcher.addURI(authority, groupFeedModifyPath, groupFeedModifyCode);
        uriMatcher.addURI(authority, groupFeedCommentAddPath, groupFeedCommentAddCode);
        uriMatcher.addURI(authority, groupFeedCommentDeletePath, groupFeedCommentDeleteCode);
        uriMatcher.addURI(authority, groupFeedTopPath, groupFeedTopCode);
        uriMatcher.addURI(authority, groupFeedCancelTopPath, groupFeedCancelTopCode);

        uriMatcher.addURI(authority, groupFeedCommentAddPath, groupFeedCommentAddCode);
        uriMatcher.addURI(authority, groupFeedGoldAddPath, groupFeedGoldAddCode);
        // relategroups
        uriMatcher.addURI(authority, relateGroupAddPath, relateGroupAddCode);
        uriMatcher.addURI(authority, relateGroupDeletePath, relateGroupDeleteCode);
        // activity
        uriMatcher.addURI(authority, activityAddPath, activityAddCode);
        uriMatcher.addURI(authority, activityDeletePath, activityDeleteCode);
        uriMatcher.addURI(authority, activityEditPath, activityEditCode);
        // supplydemands
        uriMatcher.addURI(authority, supplyDemandAddPath, supplyDemandAddCode);
        uriMatcher.addURI(authority, supplyDemandDeletePath, supplyDemandDeleteCode);
    }

    public static final int match(Uri uri)
    {
        return uriMatcher.match(uri);
    }

    public static final Uri squareFeedsUri()
    {
        return Uri.parse("content://" + authority + "/squarefeeds");
    }

    /**
     * The id is appended as a decimal long, so feedId 42 gives .../squarefeed/delete/42; a
     * negative id adds a '-' that the '#' segment does not accept.
     */
    public static final Uri squareFeedDeleteUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/squarefeed/delete/" + feedId);
    }
    public static final Uri squareFeedAddUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/squarefeed/add/" + feedId);
    }

    public static final Uri squareFeedModifyUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/squarefeed/modify/" + feedId);
    }

    /**
     * Returns a template with the feed id fixed and the comment id left as '#', so feedId 7 gives
     * squarefeed/7/comment/add/#, with no authority or leading slash.
     */
    public static final String formatSquareFeedCommentAddPath(long feedId)
    {
        return String.format(Locale.getDefault(),"squarefeed/%d/comment/add/#",feedId);
    }
    /**
     * Same shape as the comment template, so feedId 7 gives squarefeed/7/gold/add/#.
     */
    public static final String formatSquareFeedGoldAddPath(long feedId)
    {
        return String.format(Locale.getDefault(),"squarefeed/%d/gold/add/#",feedId);
    }
    /**
     * The formatted part starts with '/' because it is joined directly to authority; feedId 5 and
     * gold 10 give .../squarefeed/5/gold/add/10, which match maps to 6.
     */
    public static final Uri squareFeedGoldAddUri(long feedId, int gold)
    {
        return Uri.parse("content://" + authority + String.format(Locale.getDefault(),"/squarefeed/%d/gold/add/%d",feedId,gold));
    }
    /**
     * Fills both '#' slots of squareFeedCommentAddPath, feed id first.
     */
    public static final Uri squareFeedCommentAddUri(long feedId, long commentId)
    {
        return Uri.parse("content://" + authority + String.format(Locale.getDefault(),"/squarefeed/%d/comment/add/%d",feedId,commentId));
    }
    // groupfeed
    public static final Uri groupFeedDeleteUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/groupfeed/delete/" + feedId);
    }
    public static final Uri groupFeedAddUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/groupfeed/add/" + feedId);
    }

    public static final Uri groupFeedModifyUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/groupfeed/modify/" + feedId);
    }

    /**
     * Builds the two-id URI for groupFeedCommentAddPath, which match returns as 16.
     */
    public static final Uri groupFeedCommentAddUri(long feedId, long commentId)
    {
        return Uri.parse("content://" + authority + String.format(Locale.getDefault(),"/groupfeed/%d/comment/add/%d",feedId,commentId));
    }
    /**
     * feedId 4 and gold 20 give .../groupfeed/4/gold/add/20, matched as 17.
     */
    public static final Uri groupFeedGoldAddUri(long feedId, int gold)
    {
        return Uri.parse("content://" + authority + String.format(Locale.getDefault(),"/groupfeed/%d/gold/add/%d",feedId,gold));
    }
    /**
     * Same layout as the comment add URI but with a delete segment, matched as 18.
     */
    public static final Uri groupFeedCommentDeleteUri(long feedId, long commentId)
    {
        return Uri.parse("content://" + authority + String.format(Locale.getDefault(),"/groupfeed/%d/comment/delete/%d",feedId,commentId));
    }
    /**
     * top and canceltop are literal segments, so these two URIs land on codes 26 and 27 rather
     * than on groupFeedPath.
     */
    public static final Uri groupFeedTopUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/groupfeed/top/" + feedId);
    }
    public static final Uri groupFeedCancelTopUri(long feedId)
    {
        return Uri.parse("content://" + authority + "/groupfeed/canceltop/" + feedId);
    }
    // supply and demand
    public static final Uri supplyReqUri(long id)
    {
        // Produces supplyreq/<id>, the shape of supplyReqPath.
        return Uri.parse("content://" + authority + "/supplyreq/" + id);
    }

    // group join
    public static final Uri joinGroupReqUri()
    {
        // Fixed URI with no id segment; its path equals joinGroupReqPath.
        return Uri.parse("content://" + authority + "/joingroupreq");
    }

    // feedtags
    public static final Uri feedTagsModifyUri()
    {
        // Fixed URI whose path equals feedTagsModifyPath.
        return Uri.parse("content://" + authority + "/feedtags/modify");
    }
    // relation group
    public static final Uri relateGroupAddUri(long groupId)
    {
        // The id fills the '#' of relateGroupAddPath, so match returns 19; the delete variant
        // below returns 20.
        return Uri.parse("content://" + authority + "/relategroup/add/" + groupId);
    }
    public static final Uri relateGroupDeleteUri(long groupId)
    {
        return Uri.parse("content://" + authority + "/relategroup/delete/" + groupId);
    }
    // activity
    public static final Uri activityAddUri(long activityId)
    {
        // activityId fills the single '#' of the add, edit and delete activity templates, giving
        // codes 21, 23 and 22.
        return Uri.parse("content://" + authority + "/activity/add/" + activityId);
    }
    public static final Uri activityEditUri(long activityId)
    {
        return Uri.parse("content://" + authority + "/activity/edit/" + activityId);
    }
    public static final Uri activityDeleteUri(long activityId)
    {
        return Uri.parse("content://" + authority + "/activity/delete/" + activityId);
    }
    // supply and demand
    public static final Uri supplyDemandAddUri(long id)
    {
        // Add and delete supply-demand URIs map to codes 24 and 25.
        return Uri.parse("content://" + authority + "/supplydemand/add/" + id);
    }
    public static final Uri supplyDemandDeleteUri(long id)
    {
        return Uri.parse("content://" + authority + "/supplydemand/delete/" + id);
    }
}
