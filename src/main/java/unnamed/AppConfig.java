/*
 * Builds every server address the app uses from one base URL, read once from the vhealth.server
 * system property, with a public default. Constants and getters append fixed paths to that base.
 * The base must end in a slash for these joins to form valid URLs.
 */
package unnamed;

import java.net.URI;

public class AppConfig {
    private static final String BASE_URL;

    static {
        // -Dvhealth.server=http://127.0.0.1:PORT/ points the API and the IM log-in at another server
        BASE_URL = System.getProperty("vhealth.server", "https://service.example/");
    }

    /**
     * Static initializers run in textual order, so the block above has already set BASE_URL when
     * these constants are computed.
     */
    public static final String apiHost = BASE_URL;

    public static final String HELP_URL = BASE_URL + "m_index/help.json";
    public static final String UPGRADE_URL = BASE_URL + "index.php?/m_other/checkupgrade_dianxin";
    public static final String TRY_OUT_URL = BASE_URL + "static/web/wwwshare/product/v_health_TIYAN.html";
    public static final String PRODUCT_URL = BASE_URL + "static/web/wwwshare/product/v_health_index.html";

    /**
     * Returns the same address as getAltLoginUrl.
     */
    public static String getLoginUrl() {
        return BASE_URL + "m_user/login.imapi";
    }

    public static String getAltLoginUrl() {
        return BASE_URL + "m_user/login.imapi";
    }

    public static String getProxyUrl() {
        return BASE_URL + "proxyservice";
    }

    public static String getHost() {
        return URI.create(BASE_URL).getAuthority();
    }

    public static String getHostName() {
        return URI.create(BASE_URL).getAuthority();
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static String getServerUrl() {
        return BASE_URL;
    }

    public static String getGroupShareUrl() {
        return BASE_URL + "web/ws_groupshare/";
    }
}
