/*
 * Singleton store for login and session settings, kept in a private shared preferences file
 * through one SharedPreferences object. Each setter opens an editor, writes its keys and saves
 * them before returning. Each getter reads with a fixed default: null for strings, 0 for numbers,
 * and true for the guide, install and latest-version flags. Many later methods are aliases for
 * earlier ones, so two names can share a key: the login state and the selected index use
 * CUR_SESSION_SVR, and the current server and current address use PROXY_SVR.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

public class UserSession extends SessionState {
   private static final String TAG = "AppPreference";
   private static final String PREFS_NAME = "imappsettings";
   private static final String GUIDE_KEY = "GUIDE";
   private static final String ACCESS_TOKEN_KEY2 = "ZH_ACCESS_TOKEN";
   private static final String DEVICE_ID_KEY2 = "DEVICE_ID";
   private static final String USER_ID_KEY = "USERID";
   private static final String SESSION_ID_KEY2 = "SESSION_ID";
   private static final String SESSION_SERVERS_KEY = "SESSION_SVRS";
   private static final String CUR_SESSION_SERVER_KEY = "CUR_SESSION_SVR";
   private static final String PROXY_SERVER_KEY = "PROXY_SVR";
   private static final String LATEST_VERSION_KEY = "is_latest_version";
   private static final String IS_INSTALL_KEY = "is_install";
   private static final String USER_NAME_KEY = "user_name";
   private static final String LAST_UPDATE_CHANNEL_TIME_KEY = "last_update_channel_time";
   private static final String PROXY_USER_ID_KEY = "ZH_PROXY_USERID";
   private static final String PROXY_AVATAR_KEY = "ZH_PROXY_AVATAR";
   private static final String PROXY_NICKNAME_KEY = "ZH_PROXY_NICKNAME";
   private static final String KICK_CONTENT_KEY = "kick_content";
   /**
    * This reference stays set until clearInstance drops it. The next getInstance then builds a new
    * object over the same stored file.
    */
   private static UserSession INSTANCE = null;
   /**
    * The file is opened when the instance is built, so AppConfig2.appContext must be set before
    * the first getInstance call. Mode 0 is Context.MODE_PRIVATE.
    */
   private final SharedPreferences prefs = AppConfig2.appContext.getSharedPreferences("imappsettings", 0);

   protected UserSession() {
   }

   /**
    * The lock is taken only while no instance exists. The second check inside the lock stops a
    * caller that waited on the lock from replacing an instance another caller has just made.
    */
   public static UserSession getInstance() {
      if(INSTANCE == null) {
         synchronized(UserSession.class) {
            if(INSTANCE == null) {
               INSTANCE = new UserSession();
            }
         }
      }

      return INSTANCE;
   }

   /**
    * Only the static reference is dropped. Stored values stay, and objects already handed out keep
    * reading and writing the same file.
    */
   public static void clearInstance() {
      if(INSTANCE != null) {
         synchronized(UserSession.class) {
            if(INSTANCE != null) {
               INSTANCE = null;
            }
         }
      }

   }

   public void setGuide(boolean value) {
      Editor editor = this.prefs.edit();
      editor.putBoolean("GUIDE", value);
      editor.commit();
   }

   /**
    * Reads true when the key was never written, as on a fresh install.
    */
   public boolean isGuide() {
      return this.prefs.getBoolean("GUIDE", true);
   }

   public void setSessionId(long id) {
      Editor editor = this.prefs.edit();
      editor.putLong("SESSION_ID", id);
      editor.commit();
   }

   public long getSessionId() {
      return this.prefs.getLong("SESSION_ID", 0L);
   }

   public void setInstalled(boolean flag) {
      Editor editor = this.prefs.edit();
      editor.putBoolean("is_install", flag);
      editor.commit();
   }

   public boolean isInstalled() {
      return this.prefs.getBoolean("is_install", true);
   }

   /**
    * Null or empty tokens are skipped and any stored token is kept, so clearSession must be used
    * to remove it. In debug builds the skip is logged.
    */
   public void setAccessToken(String accessToken) {
       if (!TextUtils.isEmpty(accessToken)) {
           Editor editor = this.prefs.edit();
           editor.putString("ZH_ACCESS_TOKEN", accessToken);
           editor.commit();
       } else if(AppConfig2.DEBUG) {
           Logger2.debug("AppPreference", "token is set to null");
       }

   }

   /**
    * Reads the PROXY_SVR key, which setSessionServer fills from its proxyServer argument and
    * saveCurrentAddress also writes.
    */
   public String getCurSessionServer() {
      return this.prefs.getString("PROXY_SVR", (String)null);
   }

   public void setDeviceId(String deviceId) {
      Editor editor = this.prefs.edit();
      editor.putString("DEVICE_ID", deviceId);
      editor.commit();
   }

   public String getDeviceId() {
      return this.prefs.getString("DEVICE_ID", (String)null);
   }

   /**
    * Writes only when the value differs from the stored one, whose default is 0. For example,
    * saving 0 on a fresh store writes nothing.
    */
   public void setSessionType(int sessionType) {
      if(sessionType != this.prefs.getInt("SESSION_TYPE", 0)) {
         Editor editor = this.prefs.edit();
         editor.putInt("SESSION_TYPE", sessionType);
         editor.commit();
      }

   }

   /**
    * Reads CUR_SESSION_SVR. setLoginState, saveSelectedIndex and the sessionType argument of
    * setSessionServer all write this key, so they overwrite one another.
    */
   public int getLoginState() {
      return this.prefs.getInt("CUR_SESSION_SVR", 0);
   }

   /**
    * Removes only the access token. clearSession2 also removes the session id, user id and last
    * channel update time.
    */
   public void clearSession() {
       Editor editor = this.prefs.edit();
       editor.remove("ZH_ACCESS_TOKEN");
       editor.commit();
   }

   public void clearSession2() {
      Editor editor = this.prefs.edit();
      editor.remove("SESSION_ID");
      editor.remove("USERID");
      editor.remove("ZH_ACCESS_TOKEN");
      editor.remove("last_update_channel_time");
      editor.commit();
   }

   /**
    * A session id counts only above zero, so the default of 0 and negative ids read as no session.
    */
   public boolean hasSessionId() {
      return this.getSessionId() > 0L;
   }

   public String getSessionServers() {
      return this.prefs.getString("SESSION_SVRS", (String)null);
   }

   public int getSessionType() {
      return this.prefs.getInt("SESSION_TYPE", 0);
   }

   public String getAccessToken() {
      return this.prefs.getString("ZH_ACCESS_TOKEN", (String)null);
   }

   /**
    * All three values are saved in one commit, so they are stored together.
    */
   public void setSessionServer(String sessionServers, int sessionType, String proxyServer) {
      Editor editor = this.prefs.edit();
      editor.putString("SESSION_SVRS", sessionServers);
      editor.putInt("CUR_SESSION_SVR", sessionType);
      editor.putString("PROXY_SVR", proxyServer);
      editor.commit();
   }

   /**
    * The text is parsed to a long, so "42" is stored as 42. Null or non-numeric text throws
    * NumberFormatException before anything is written.
    */
   public void setUserId(String id) {
      Editor editor = this.prefs.edit();
      editor.putLong("USERID", Long.parseLong(id));
      editor.commit();
   }

   public void setLoginState(int loginState) {
      Editor editor = this.prefs.edit();
      editor.putInt("CUR_SESSION_SVR", loginState);
      editor.commit();
   }

   public boolean isLatestVersion() {
      return this.prefs.getBoolean("is_latest_version", true);
   }

   public void setLatestVersion(boolean isLatestVersion) {
      Editor editor = this.prefs.edit();
      editor.putBoolean("is_latest_version", isLatestVersion);
      editor.commit();
   }

   public void setUserName(String userName) {
      Editor editor = this.prefs.edit();
      editor.putString("user_name", userName);
      editor.commit();
   }

   public String getUserName() {
      return this.prefs.getString("user_name", (String)null);
   }

   public long getLastUpdateChannelTime() {
      return this.prefs.getLong("last_update_channel_time", 0L);
   }

   public void setLastUpdateChannelTime(long lastUpdateChannelTime) {
      Editor editor = this.prefs.edit();
      editor.putLong("last_update_channel_time", lastUpdateChannelTime);
      editor.commit();
   }

    public void setProxyUserId(long value) {
        Editor editor = this.prefs.edit();
        editor.putLong("ZH_PROXY_USERID", value);
        editor.commit();
    }

    public long getProxyUserId() {
        return this.prefs.getLong("ZH_PROXY_USERID", 0L);
    }

    public void setProxyAvatar(String value) {
        Editor editor = this.prefs.edit();
        editor.putString("ZH_PROXY_AVATAR", value);
        editor.commit();
    }

    public String getProxyAvatar() {
        return this.prefs.getString("ZH_PROXY_AVATAR", (String)null);
    }

    public void setProxyNickname(String value) {
        Editor editor = this.prefs.edit();
        editor.putString("ZH_PROXY_NICKNAME", value);
        editor.commit();
    }

    public String getProxyNickname() {
        return this.prefs.getString("ZH_PROXY_NICKNAME", (String)null);
    }

    public void setKickContent(String value) {
        Editor editor = this.prefs.edit();
        editor.putString("kick_content", value);
        // Saved through PrefsCompat.applyEditor, unlike the other setters, which call commit
        // directly.
        PrefsCompat.applyEditor(editor);
    }

    public String getKickContent() {
        return this.prefs.getString("kick_content", (String)null);
    }

    public long getUserId() {
        return this.prefs.getLong("USERID", 0L);
    }

    /**
     * getUid, setUid and hasAccount all work on the USERID key that setUserId and getUserId use.
     */
    public long getUid() {
        return getUserId();
    }

    public void setUid(long uid) {
        Editor editor = this.prefs.edit();
        editor.putLong("USERID", uid);
        editor.commit();
    }

    public boolean hasAccount() {
        return getUid() > 0L;
    }

    /**
     * True only when both the user id and the session id are above zero. For example, user 42 with
     * session 0 is not logged in.
     */
    public boolean isLoggedIn() {
        return hasAccount() && hasSessionId();
    }

    public boolean isSessionKept() {
        return hasSessionId();
    }

    /**
     * Performs the same four removals as clearSession2.
     */
    public void clear() {
        clearSession2();
    }

    /**
     * The current uid, avatar url and nickname are stored under the proxy keys through the
     * setProxy methods, and getCuid and getUserPhotoUrl read them back.
     */
    public void setCurrentUid(long uid) {
        setProxyUserId(uid);
    }

    public long getCuid() {
        return getProxyUserId();
    }

    public void setAvatarUrl(String url) {
        setProxyAvatar(url);
    }

    public String getUserPhotoUrl() {
        return getProxyAvatar();
    }

    public void setNickname(String nickname) {
        setProxyNickname(nickname);
    }

    public String getUsername() {
        return getUserName();
    }

    public void setUsername(String username) {
        setUserName(username);
    }

    public String getKickReason() {
        return getKickContent();
    }

    public void setKickReason(String reason) {
        setKickContent(reason);
    }

    /**
     * Forwards to setSessionServer, so the selected index goes into CUR_SESSION_SVR and the
     * address into PROXY_SVR.
     */
    public void saveServerList(String serverList, int selectedIndex, String currentAddress) {
        setSessionServer(serverList, selectedIndex, currentAddress);
    }

    public String loadServerList() {
        return getSessionServers();
    }

    public void saveSelectedIndex(int index) {
        setLoginState(index);
    }

    public int loadSelectedIndex() {
        return getLoginState();
    }

    /**
     * Writes PROXY_SVR alone and leaves the server list and the selected index as they are.
     */
    public void saveCurrentAddress(String address) {
        Editor editor = this.prefs.edit();
        editor.putString("PROXY_SVR", address);
        editor.commit();
    }

    public String loadCurrentAddress() {
        return getCurSessionServer();
    }
}
