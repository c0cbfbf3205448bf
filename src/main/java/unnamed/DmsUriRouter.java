/*
 * Maps app links to screens: a singleton UriMatcher turns each link's host and path into a type
 * code, and handleUrl acts on that code. Strings not starting with dms open in FragWebViewActivity
 * instead. The constructor fills typeNames, which both registers one path per type under
 * APP_SCHEME_HOST and supplies the path segment buildUrl writes, keeping the two in step. The
 * group-welcome code alone is registered separately, under WEB_HOST.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.Pair;
import android.util.SparseArray;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.data.helper.DatabaseHelper;

import java.util.Locale;
import java.util.UUID;

/**
 * url路由
 */
public class DmsUriRouter {

    /**
     * 图集
     */
    public static final int TYPE_ALBUM = 1;

    /**
     * 专题
     */
    public static final int TYPE_SPECIAL_SUBJECT = 2;

    /**
     * 话题
     */
    public static final int TYPE_TOPIC = 3;

    /**
     * 活动
     */
    public static final int TYPE_ACTIVITY = 4;

    /**
     * 新闻
     */
    public static final int TYPE_NEWS = 5;

    /**
     * 资讯
     */
    public static final int TYPE_INFORMATION = 6;


    /**
     * 帖子
     */
    public static final int TYPE_FEED = 7;

    /**
     * group_feed
     */
    public static final int TYPE_GROUP_FEED = 8;

    /**
     * 社区
     */
    public static final int TYPE_GROUP = 9;

    /**
     * 个人
     */
    public static final int TYPE_USER = 10;


    /**
     * 加群欢迎
     */
    public static final int TYPE_GROUP_WELCOME = 11;

    /**
     * 社区聊天
     */
    public static final int TYPE_IMGROUP = 12;

    /**
     * 社区信息
     */
    public static final int TYPE_GROUP_VCARD = 13;
    
    /**
     * 主页
     */
    public static final int TYPE_HOME = 14;

    /**
     * 银行信息卡片
     */
    public static final int TYPE_BANK_VCARD = 15;

    /**
     * Exclusive upper bound for route codes; isRouteUri and buildUrl accept only 1 to 15.
     */
    public static final int TYPE_END = 16;


    public static final String APP_SCHEME_HOST = "router.example";

    private static final String WEB_HOST = "www.router.example";


    /**
     * Type code to path segment; filled once in the constructor and read by buildUrl.
     */
    private final SparseArray<String> typeNames = new SparseArray<String>();


    private final UriMatcher uriMatcher;

    /**
     * Unmatched links give NO_MATCH (-1), so this is true only for a registered code from 1 to 15.
     */
    public boolean isRouteUri(Uri uri){

        int code = uriMatcher.match(uri);
        return code > 0 && code < TYPE_END;
    }

    public int getMatchCode(Uri uri){

        return uriMatcher.match(uri);
    }

    /**
     * 打开 url
     */
    public void open(Context context, String url) {
        handleUrl(context, url, null);
    }

    /**
     * Only strings that start with "dms" are parsed as routes; anything else, e.g. an https
     * address, goes straight to the web view with the extra.webtitle flag set.
     */
    public void handleUrl(Context ctx, String url, String token) {

        if (StringUtil.isEmpty(url))
            return;

        if (!url.startsWith("dms")) {
            // might be a http url
            // 跳转至webview
            Intent intent = new Intent(ctx, FragWebViewActivity.class);
            intent.putExtra("extra.webtitle", true);
            intent.putExtra("extra.url", url);
            ctx.startActivity(intent);
            return;
        }

        Uri uri = Uri.parse(url);
        // Every listed type except TYPE_GROUP_WELCOME throws RuntimeException, while unmatched
        // codes and unlisted ones such as TYPE_BANK_VCARD fall to default and do nothing.
        switch (uriMatcher.match(uri)) {
            case TYPE_ALBUM:
            case TYPE_SPECIAL_SUBJECT:
            case TYPE_TOPIC:
            case TYPE_ACTIVITY:
            case TYPE_NEWS:
            case TYPE_INFORMATION:
            case TYPE_FEED:
            case TYPE_GROUP_FEED:
            case TYPE_GROUP:
            case TYPE_USER:
                throw new RuntimeException("代码被注释了");

            // 加群欢迎
            case TYPE_GROUP_WELCOME: {
                String id = uri.getQueryParameter("id");
                if (!StringUtil.isEmpty(id)){
                    Pair pair = IdCodec.decodePair(id);
                    if (pair != null){
                        long groupId = (Long) pair.first;
                        long userId = (Long) pair.second;
                        IMGroup group = DatabaseHelper.getHelper().getGroupDao().getGroupById(groupId);
                        // A group missing from the local database, or one the user is not a member
                        // of, throws instead of opening the chat.
                        if (group == null || !group.isGroupMember()){
                            throw new RuntimeException("代码被注释了");
                        }
                        // A welcome message with a fresh random id is stored for the group before
                        // the chat is opened.
                        DatabaseHelper.getHelper().getMsgDao().insertPromotionMessage(UUID.randomUUID().toString(), groupId,
                                ctx.getString(R.string.group_welcome), true);
                        ChatNavigator.openChat(ctx, groupId);
                    }
                }
                break;
            }

            case TYPE_IMGROUP:
            case TYPE_GROUP_VCARD:
            case TYPE_HOME:
                throw new RuntimeException("代码被注释了");

            default:
                break;
        }

    }

    /**
     * Returns defValue when the parameter is absent (trimming null throws and is caught) or not a
     * number; " 42 " trims to 42.
     */
    private long parseLongParam(Uri uri, String key, long defValue) {
        String str = uri.getQueryParameter(key);
        long value = defValue;
        try {
            value = Long.parseLong(str.trim());
        } catch (Exception ex) {
        }
        return value;
    }



    /**
     * Created lazily on first call; the lock with a second null check keeps concurrent first calls
     * from building two routers.
     */
    public static DmsUriRouter getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DmsUriRouter();
                }
            }
        }
        return instance;
    }

    private DmsUriRouter() {
        typeNames.put(TYPE_ALBUM,"album");
        typeNames.put(TYPE_SPECIAL_SUBJECT, "specialsubject");
        typeNames.put(TYPE_TOPIC, "topic");
        typeNames.put(TYPE_ACTIVITY, "activity");
        typeNames.put(TYPE_NEWS, "news");
        typeNames.put(TYPE_INFORMATION, "information");
        typeNames.put(TYPE_FEED, "feed");
        typeNames.put(TYPE_GROUP_FEED, "group_feed");
        typeNames.put(TYPE_GROUP_VCARD, "group_vcard");
        typeNames.put(TYPE_GROUP, "group");
        typeNames.put(TYPE_USER, "user");
        typeNames.put(TYPE_IMGROUP, "imgroup");
        typeNames.put(TYPE_BANK_VCARD, "bank_vcard");
        typeNames.put(TYPE_HOME, "home");

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The welcome path lives under WEB_HOST, not APP_SCHEME_HOST, and has no typeNames entry.
        uriMatcher.addURI(WEB_HOST, "imgroup",TYPE_GROUP_WELCOME);

        int size = typeNames.size();
        // SparseArray keys come back in ascending order, and each type code doubles as its match
        // code.
        for(int i = 0; i < size; i++) {
            int type = typeNames.keyAt(i);
            uriMatcher.addURI(APP_SCHEME_HOST, typeNames.get(type), type);
        }
    }


    private static DmsUriRouter instance;
    private static final Object instanceLock = new Object();

    public String buildUrl(long id, int type) {
        if(type > 0 && type < TYPE_END) {
            String typeName = typeNames.get(type);
            return String.format(Locale.getDefault(), "dms://%s/%s?id=%d", APP_SCHEME_HOST, typeName, id);
        }
        else {
            return null;
        }
    }
}
