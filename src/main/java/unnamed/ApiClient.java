package unnamed;

/**
 * 接口地址: 相对路径的请求以 apiHost 为前缀
 */
public class ApiClient {
    private static String apiHost = AppConfig.apiHost;

    public static void setApiHost(String host) {
        apiHost = host;
    }

    public static String resolve(String url) {
        // Absolute http and https URLs pass unchanged. Others are appended with no separator
        // added, so a slash must come from the host or the path.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return apiHost + url;
    }
}
