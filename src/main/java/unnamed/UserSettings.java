/*
 * Stores per-user settings and counters in a SharedPreferences file whose name joins a fixed
 * prefix and the user id read when the singleton is built. Each setter writes one key and commits
 * synchronously; counter setters then post a change with the new count wrapped in IMChange, so
 * observers run after the value is saved. Getters return a fixed default when a key is absent.
 * resetInstance drops the singleton so the next getInstance opens the current user's file. The
 * latest visitor is kept as a Base64 string of its protobuf bytes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.data.helper.IMChange;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.proto.ZHIMLightUserProto.ZHIMLightUser;
import com.dratera.lannono.services.IMService;

/**
 * 获取/设置用户配置信息
 */
public class UserSettings {

    /**
     * 메세지 차단 타입
     */
    public final static int SHIELDING_OFF = 101; // 차단안함
    public final static int SHIELDING_PARTIAL = 102; // 일부만 차단
    public final static int SHIELDING_ON = 103; // 차단함

    private final static String PREFS_NAME = "imusersettings";

    private final static String KEY_MATCH_PB_STARTED = "match_pb_started";
    private final static String KEY_MSG_INFORM_VOICE = "msg_inform_voice"; // 메세지 도착시 음성 공고 여부
    private final static String KEY_MSG_INFORM_SHAKE = "msg_inform_shake"; // 메세지 도착시 진동 통보 여부
    private final static String KEY_MSG_SHIELDING = "msg_shielding"; // 메세지 차단 설정
    private final static String KEY_FRD_RECOMMEND = "frd_recommend";
    private final static String KEY_FRD_AUTH = "frd_auth";
    private final static String KEY_INVISIBILITY = "invisibilty"; // 나의 투명인간/유령 설정
    private final static String KEY_BUS_ABL_COUNT = "bus_abl_count"; // 비지니스-능력이 호평 중의 실시간 수
    private final static String KEY_INFO_COUNT = "info_count"; // 정보 중의 실시간 수
    private final static String KEY_ACT_COUNT = "act_count"; // 활동 중의 실시간 수
    private final static String KEY_LA_COUNT = "la_count"; // 방문자 수
    private final static String KEY_LATEST_ACCESSOR = "latest_accessor"; // 가장 최근의 방문자
    private final static String KEY_FEED_COUNT = "feed_count"; // 새로운 전파 수
    private final static String KEY_FEED_TIME = "feed_time";
    private final static String KEY_FEED_COMMENT_COUNT = "feed_comment_count";// 새로운 전파 평론 수
    private final static String KEY_USERGUIDE = "zh_app_userguide"; // 사용자 유도 애플리케이션 이용 여부
    private final static String KEY_USER_INFO_FOOT = "zh_app_user_info_foot";

    private final SharedPreferences prefs;

    /**
     * Built lazily under the class lock and cleared by resetInstance; while it exists every caller
     * shares one preferences file.
     */
    private static UserSettings instance = null;

    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }

        return instance;
    }

    /**
     * The user id is read only here; mode 0 is Context.MODE_PRIVATE.
     */
    protected UserSettings() {
        prefs = IMService.appContext.getSharedPreferences(PREFS_NAME
                + UserSession.getInstance().getUserId(), 0);
    }

    public void setMatchPbStarted(boolean started) {
        Editor editor = prefs.edit();
        editor.putBoolean(KEY_MATCH_PB_STARTED, started);
        // commit writes to disk on the calling thread before returning, as do all setters here.
        editor.commit();
    }

    public boolean isMatchPbStarted() {
        boolean started = prefs.getBoolean(KEY_MATCH_PB_STARTED, false);

        return started;
    }

    public void setMsgInformVoice(boolean inform) {
        Editor editor = prefs.edit();
        editor.putBoolean(KEY_MSG_INFORM_VOICE, inform);
        editor.commit();
    }

    public boolean isMsgInformVoice() {
        // Defaults to true when the key was never written, like the vibration setting below.
        boolean inform = prefs.getBoolean(KEY_MSG_INFORM_VOICE, true);

        return inform;
    }

    public void setMsgInformShake(boolean inform) {
        Editor editor = prefs.edit();
        editor.putBoolean(KEY_MSG_INFORM_SHAKE, inform);
        editor.commit();
    }

    public boolean isMsgInformShake() {
        boolean inform = prefs.getBoolean(KEY_MSG_INFORM_SHAKE, true);

        return inform;
    }

    public void setMsgShielding(int type) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_MSG_SHIELDING, type);
        editor.commit();
    }

    public int getMsgShielding() {
        // Defaults to SHIELDING_ON (103) rather than SHIELDING_OFF when never set.
        int type = prefs.getInt(KEY_MSG_SHIELDING, SHIELDING_ON);

        return type;
    }

    public void setFrdRecommend(boolean enable) {
        Editor editor = prefs.edit();
        editor.putBoolean(KEY_FRD_RECOMMEND, enable);
        editor.commit();
    }

    public boolean isFrdRecommend() {
        // Defaults to false when never set, as does isFrdAuth.
        boolean enable = prefs.getBoolean(KEY_FRD_RECOMMEND, false);

        return enable;
    }

    public void setFrdAuth(boolean auth) {
        Editor editor = prefs.edit();
        editor.putBoolean(KEY_FRD_AUTH, auth);
        editor.commit();
    }

    public boolean isFrdAuth() {
        boolean auth = prefs.getBoolean(KEY_FRD_AUTH, false);

        return auth;
    }

    public void setUserInfoFoot(int foot) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_USER_INFO_FOOT, foot);
        editor.commit();
    }

    public int getUserInfoFoot() {
        // Defaults to 0 when never set.
        int foot = prefs.getInt(KEY_USER_INFO_FOOT, 0);

        return foot;
    }

    // 투명인간/유령 설정
    public void setInvisibility(int value) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_INVISIBILITY, value);
        editor.commit();
    }

    public int getInvisibility() {
        // Defaults to 0 when never set; the value is stored as given, without a range check.
        int value = prefs.getInt(KEY_INVISIBILITY, 0);

        return value;
    }

    // 비지니스-능력이 호평 중의 실시간 수
    public int getBusAblCount() {
        int count = prefs.getInt(KEY_BUS_ABL_COUNT, 0);

        return count;
    }

    public void setBusAblCount(int count) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_BUS_ABL_COUNT, count);
        editor.commit();
        // Posted after commit, so a listener that calls getBusAblCount sees the new count.
        ContentNotifier.getInstance().notifyChange(IMUri.getEventBusAbilityCountUri(),
                new IMChange(count));
    }

    // 정보 중의 실시간 수
    public int getInfoCount() {
        int count = prefs.getInt(KEY_INFO_COUNT, 0);

        return count;
    }

    public void setInfoCount(int count) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_INFO_COUNT, count);
        editor.commit();
        // Same order as the other counters: save first, then notify with the count.
        ContentNotifier.getInstance().notifyChange(IMUri.getEventInfoCountUri(),
                new IMChange(count));
    }

    // 활동 중의 실시간 수
    public int getActCount() {
        int count = prefs.getInt(KEY_ACT_COUNT, 0);

        return count;
    }

    public void setActCount(int count) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_ACT_COUNT, count);
        editor.commit();
        ContentNotifier.getInstance().notifyChange(IMUri.getEventActivityCountUri(),
                new IMChange(count));
    }

    // 방문자 수
    public int getLaCount() {
        int count = prefs.getInt(KEY_LA_COUNT, 0);

        return count;
    }

    public void setLaCount(int count) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_LA_COUNT, count);
        // When the count is 0, setLatestAccessor commits its own editor and removes the stored
        // visitor before this editor commits the count, so the two keys are saved in separate
        // commits.
        if (0 == count) {
            // 0이면 최근 방문자 정리
            setLatestAccessor(null);
        }
        editor.commit();
        ContentNotifier.getInstance().notifyChange(IMUri.getEventAccessorCountUri(),
                new IMChange(count));
    }

    // 가장 최근 방문자 정보 가져오기
    public ZHIMLightUser getLatestAccessor() {
        ZHIMLightUser accessor = null;
        // Returns null when no visitor is stored or when the stored bytes fail to parse; the parse
        // error is ignored.
        String accessorPbString = prefs.getString(KEY_LATEST_ACCESSOR, null);
        if (accessorPbString != null) {
            // Flag 0 is Base64.DEFAULT, the same flag used by encodeToString in setLatestAccessor,
            // so stored strings decode back to the same bytes.
            byte[] accessorBytes = Base64.decode(accessorPbString, 0);
            try {
                accessor = ZHIMLightUser.parseFrom(accessorBytes);
            } catch (InvalidProtocolBufferException e) {
            }
        }

        return accessor;
    }

    // 가장 최근 방문자 정보 설정
    public void setLatestAccessor(ZHIMLightUser luser) {
        Editor editor = prefs.edit();
        // Passing null removes the key, after which getLatestAccessor returns null.
        if (luser != null) {
            editor.putString(KEY_LATEST_ACCESSOR,
                    Base64.encodeToString(luser.toByteArray(), 0));
        } else {
            editor.remove(KEY_LATEST_ACCESSOR);
        }
        editor.commit();
    }

    public int getFeedCount() {
        int count = prefs.getInt(KEY_FEED_COUNT, 0);
        return count;
    }

    public void setFeedCount(int count) {

        Editor editor = prefs.edit();
        editor.putInt(KEY_FEED_COUNT, count);
        // A zero count removes the key; the later remove on the same editor overrides the pending
        // put, so the key is dropped and getFeedCount falls back to its default of 0. Observers
        // are still notified with 0.
        if (0 == count) {
            editor.remove(KEY_FEED_COUNT);
        }
        editor.commit();

        ContentNotifier.getInstance()
                .notifyChange(IMUri.getEventFeedCountUri(), new IMChange(count));
    }

    public void setFeedTime(long time) {
        Editor editor = prefs.edit();
        // Stored as given; getFeedTime returns 0 until a time is written.
        editor.putLong(KEY_FEED_TIME, time);
        editor.commit();
    }

    public long getFeedTime() {
        long time = prefs.getLong(KEY_FEED_TIME, 0);
        return time;
    }

    /**
     * Only clears the static reference; code that still holds the old object keeps writing to the
     * previous user's file.
     */
    public static void resetInstance() {
        if (instance != null) {
            synchronized (UserSettings.class) {
                if (instance != null) {
                    instance = null;
                }
            }
        }
    }

    /**
     * 새로운 평론 수 설정
     */
    public void setFeedCommentCount(int count) {
        Editor editor = prefs.edit();
        editor.putInt(KEY_FEED_COMMENT_COUNT, count);
        // As in setFeedCount, a zero count drops the key and the getter then returns the default
        // 0.
        if (0 == count) {
            editor.remove(KEY_FEED_COMMENT_COUNT);
        }
        editor.commit();

        ContentNotifier.getInstance().notifyChange(IMUri.getEventCommentCountUri(),
                new IMChange(count));
    }

    /**
     * 새로운 평론 수 가져오기
     */
    public int getFeedCommentCount() {
        int count = prefs.getInt(KEY_FEED_COMMENT_COUNT, 0);
        return count;
    }

    // 사용자 유도 애플리케이션 이용 여부
    public void setUserGuideShown(boolean isFirst) {
        Editor editor = prefs.edit();
        // Stores the argument under the same key isUserGuideShown reads, which returns true when
        // nothing was stored.
        editor.putBoolean(KEY_USERGUIDE, isFirst);
        editor.commit();
    }

    public boolean isUserGuideShown() {
        boolean userguide = prefs.getBoolean(KEY_USERGUIDE, true);
        return userguide;
    }

}
