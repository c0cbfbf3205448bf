/*
 * Lazily builds one shared TLS SSLContext with the platform's default managers and installs its
 * socket factory as the default for HttpsURLConnection.
 */
package unnamed;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class SslHelper {

    private static final Object LOCK = new Object();
    private static SSLContext sslContext = null;

    /**
     * The outer check skips locking once the context exists; the inner check under LOCK stops two
     * threads from both creating one. If getInstance throws, the field stays null and a later call
     * tries again.
     */
    private static SSLContext createSslContext() {
        if (sslContext == null) {
            synchronized (LOCK) {
                if (sslContext == null) {
                    try {
                        sslContext = SSLContext.getInstance("TLS");
                        //use the platform's default trust managers for sslContext
                        sslContext.init(null, null, new SecureRandom());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sslContext;
    }

    public static void trustAllHosts() {
        SSLContext sslContext = createSslContext();
        // Nothing is installed when no context could be created, leaving the existing default
        // factory in place.
        if (sslContext != null) {
            //Use this context's socket factory for all HTTPS connections
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        }

    }
}
