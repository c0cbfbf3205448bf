package unnamed;

import android.net.http.HttpResponseCache;

import com.peldaro.vhealth.VHApplication;

import java.io.File;
import java.io.IOException;

/**
 * Installs the HTTP response cache once, before the first image download over HttpURLConnection.
 */
public class CacheHelper {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Synchronized together with the installed check, so concurrent calls install the cache only
     * once.
     */
    public static synchronized void init() {
        if (HttpResponseCache.getInstalled() == null) {
            try {
                HttpResponseCache.install(new File(VHApplication.getInstance().getCacheDir(), "http"),
                        HTTP_CACHE_SIZE);
            } catch (IOException e) {
                // downloads go uncached
            }
        }
    }
}
