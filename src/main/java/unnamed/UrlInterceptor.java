/*
 * Single-method contract: given a WebView and a URL, it returns a boolean that decides whether
 * handling of that URL is overridden.
 */
package unnamed;

import android.webkit.WebView;

public interface UrlInterceptor {
    boolean shouldOverrideUrl(WebView view, String url);
}
