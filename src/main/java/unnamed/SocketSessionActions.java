/*
 * Intent action names for the socket and session life cycle. They cover connecting and
 * reconnecting, the session socket connecting and disconnecting, authentication results,
 * disconnects ordered by the user or the server, an invalid session id, and changes of session
 * state, long-connection state and proxy server.
 */
package unnamed;

public final class SocketSessionActions {
    public static final String SOCKET_WILL_CONNECT_ACTION = "com.example.app.intent.action.SOCKET_WILL_CONNECT";
    public static final String SOCKET_DID_RECONNECT_ACTION = "com.example.app.intent.action.SOCKET_DID_RECONNECT";
    public static final String SESSION_SOC_DID_CONNECT_ACTION = "com.example.app.intent.action.SESSION_SOC_DID_CONNECT";

    /**
     * Session socket and session events, including a disconnect the user starts and one the server
     * orders or forces.
     */
    public static final String SESSION_SOC_DID_DISCONNECT_ACTION = "com.example.app.intent.action.SESSION_SOC_DID_DISCONNECT";
    public static final String SESSION_SOC_WILL_DISCONNECT_MANUALLY_ACTION = "com.example.app.intent.action.SESSION_SOC_WILL_DISCONNECT_MANUALLY";
    public static final String SESSION_DID_CONNECT_ACTION = "com.example.app.intent.action.SESSION_DID_CONNECT";
    public static final String SESSION_DID_AUTH_ACTION = "com.example.app.intent.action.SESSION_DID_AUTH";
    public static final String SESSION_DID_NOT_AUTH_ACTION = "com.example.app.intent.action.SESSION_DID_NOT_AUTH";
    public static final String SESSION_TOLD_TO_DISCONNECT_ACTION = "com.example.app.intent.action.SESSION_TOLD_TO_DISCONNECT";
    public static final String SESSION_KICKED_BY_SERVER_ACTION = "com.example.app.intent.action.SESSION_KICKED_BY_SERVER";
    public static final String INVALID_SESSIONID_ACTION = "com.example.app.intent.action.INVALID_SESSIONID";
    public static final String SESSION_DID_DISCONNECT_ACTION = "com.example.app.intent.action.SESSION_DID_DISCONNECT";
    public static final String SESSION_STATE_CHANGED_ACTION = "com.example.app.intent.action.SESSION_STATE_CHANGED";

    /**
     * Change of the long-connection state.
     */
    public static final String LONG_CONN_STATE_CHANGED_ACTION = "com.example.app.intent.action.LONG_CONN_STATE_CHANGED";

    /**
     * The proxy server setting was updated.
     */
    public static final String PROXY_SVR_UPDATED_ACTION = "com.example.app.intent.action.PROXY_SVR_UPDATED";
}
