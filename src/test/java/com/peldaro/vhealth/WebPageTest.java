package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.im.dto.info.ZHWebviewBlob;
import com.peldaro.vhealth.im.dto.info.ZHWebviewData;
import com.peldaro.vhealth.widget.BannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import unnamed.ApiError;
import unnamed.AppConfig;
import unnamed.ResultCallback;
import unnamed.WebCacheEntry;
import unnamed.WebDataSource;
import unnamed.WebViewController;
import unnamed.WebViewListener;

/** Job 21: web pages: the web screen loads the page it is given; the JS bridge's links, scripts and error page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void aHomeBannerOpensItsPageInTheWebScreen() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        BannerView banner = AppHost.find(task.top(), BannerView.class);
        assertTrue(AppHost.runUntil(() -> BannerView.getBanners(banner) != null, 10000));
        Banner.Data data = (Banner.Data) BannerView.getBanners(banner).get(0);
        ViewPager pager = BannerView.getViewPager(banner);
        pager.getChildAt(0).performClick();

        Activity page = task.runTo(FragWebViewActivity.class, 10000);
        assertTrue(page instanceof FragWebViewActivity);
        assertEquals(data.title, AppHost.find(page, AppTitleBar.class).getTitle().toString());
        assertEquals(data.url, shadowOf(AppHost.find(page, WebView.class)).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(data.url).openConnection()).getResponseCode());
    }

    @Test
    public void theBridgeHandlesTheAppLinksScriptsAndFallsBackToTheErrorPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragWebViewActivity.class)
                .putExtra("extra.url", AppConfig.HELP_URL);
        Activity page = AppHost.start(intent);
        WebView web = AppHost.find(page, WebView.class);
        Source source = new Source(Files.createTempDirectory("web").toFile());
        WebViewController controller = new WebViewController(page, web, source, source);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // a page the source has is written to the cache and shown; one it can't get shows the error page
        Object[] ready = new Object[1];
        controller.loadPage("资讯", 2, -1, "http://info.example/1", d -> ready[0] = d);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("健康资讯"));
        assertEquals(source.page, ready[0]);
        assertTrue(source.saved.exists());
        assertTrue(client.shouldOverrideUrlLoading(web, "dratera://onInfoClicked?infourl=" + Uri.encode("http://info.example/gone")));
        assertEquals("http://info.example/gone", source.fetched);
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        page.getAssets().open("error.html").close();

        // a video on the mobile network is played once the user agrees
        assertTrue(client.shouldOverrideUrlLoading(web, "dratera://onVideoPlay?src=" + Uri.encode("http://v.example/1.mp4")));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> "http://v.example/1.mp4".equals(source.video), 2000));

        // mail and map links open the mail and map apps; other links go to the page's listener
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:care@vhealth.example"));
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("care@vhealth.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(client.shouldOverrideUrlLoading(web, "dratera://onMapClicked?title=station&latitude=39.9&longitude=116.4&zoom=15"));
        assertEquals("geo:39.9,116.4?q=station&z=15", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(web, "http://other.example/"));
        assertEquals("http://other.example/", source.overridden);

        // the page's script hands its html to the bridge
        js(web, "INNER", "processHTML", "<p>V健康</p>");
        assertEquals("<p>V健康</p>", controller.getHtmlText());
    }

    /** Calls the bridge object as the page's script does: only methods open to scripts can be called. */
    private static void js(WebView web, String name, String method, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        Method m = bridge.getClass().getMethod(method, String.class);
        assertTrue(method + " is not open to scripts", m.isAnnotationPresent(JavascriptInterface.class));
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    /** The page's host: has one info page ("http://info.example/1"), records what the bridge hands it. */
    static final class Source implements WebDataSource, WebViewListener {
        final File dir;
        final ZHWebviewData page = new ZHWebviewData();
        File saved = new File("none");
        String fetched, video, overridden;

        Source(File dir) {
            this.dir = dir;
            page.html = new ZHWebviewBlob();
            page.html.content = "<html><body><h1>健康资讯</h1></body></html>";
        }

        @Override
        public File getCacheDir() {
            return dir;
        }

        @Override
        public WebCacheEntry getCachedEntry(String id) {
            return null;
        }

        @Override
        public void saveData(String id, String path, long size, long maxAge, long timestamp, ZHWebviewData data) {
            saved = new File(path);
        }

        @Override
        public void fetchData(long classId, long articleId, String url, long ifModifTime, ResultCallback<ZHWebviewData> callback) {
            fetched = url;
            if (url.equals("http://info.example/1")) {
                callback.onSuccess(page);
            } else {
                callback.onFailure(new ApiError("not found", null));
            }
        }

        @Override
        public void clearCache() {
        }

        @Override
        public boolean shouldOverrideUrl(WebView view, String url) {
            overridden = url;
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onTitleChanged(String title) {
        }

        @Override
        public void onVideoPlay(String url) {
            video = url;
        }

        @Override
        public String getHomeUrl() {
            return null;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        }
    }
}
