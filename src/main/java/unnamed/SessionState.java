/*
 * Defines the contract for session state: access token, session id and server, login state,
 * session type, device id and user id, plus key names for storing these values. Implementations
 * supply the storage; the one shared method treats a session as present when getSessionId returns
 * a positive value.
 */
package unnamed;

public abstract class SessionState {
    public static final String ACCESS_TOKEN_KEY = "ZH_ACCESS_TOKEN";
    public static final String DEVICE_ID_KEY = "DEVICE_ID";
    public static final String USERID_KEY = "USERID";
    public static final String SESSION_ID_KEY = "SESSION_ID";
    public static final String SESSION_SVRS_KEY = "SESSION_SVRS";
    public static final String CUR_SESSION_SVR_KEY = "CUR_SESSION_SVR";
    public static final String PROXY_SVR_KEY = "PROXY_SVR";

    public abstract void clearSession();

    public abstract String getAccessToken();

    public abstract void setAccessToken(String accessToken);

    public abstract long getSessionId();

    public boolean hasSessionId() {
        // Zero and negative ids both count as no session.
        return this.getSessionId() > 0L;
    }

    public abstract void setSessionId(long sessionId);

    public abstract String getCurSessionServer();

    /**
     * The current server, a public flag and a server list are set together in one call.
     */
    public abstract void setSessionServer(String curSessionServer, int publicFlag, String sessionServers);

    public abstract int getLoginState();

    public abstract void setLoginState(int loginState);

    public abstract void setSessionType(int sessionType);

    public abstract int getSessionType();

    public abstract String getDeviceId();

    public abstract void setDeviceId(String deviceId);

    public abstract long getUserId();

    public abstract void setUserId(String userId);
}
