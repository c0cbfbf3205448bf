/*
 * Callbacks a web view host implements: URL overrides, page start, finish and error events, title
 * changes, video play requests and the home URL used by goBack. As a DownloadListener, it also
 * receives download requests.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public interface WebViewListener extends DownloadListener {
    boolean shouldOverrideUrl(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedError(WebView view, int errorCode, String description,
                         String failingUrl);

    void onPageFinished(WebView view, String url);

    void onTitleChanged(String title);

    void onVideoPlay(String url);

    String getHomeUrl();
}
