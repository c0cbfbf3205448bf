package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.ClipboardManager;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.peldaro.vhealth.im.webview.ImageBrowseUtil;
import com.peldaro.vhealth.im.webview.StyleParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewController {

    public static final String SCHEME = "dratera";
    private static final String HOST_NEWS = "MobileNews";
    private static final String HOST_INFO_CLICKED = "onInfoClicked";
    private static final String SCHEME_MAILTO = "mailto";
    private static final String HOST_VIDEO_PLAY = "onVideoPlay";
    private static final String HOST_MAP_CLICKED = "onMapClicked";

    private static final String PARAM_CLASS_ID = "classid";
    private static final String PARAM_ID = "id";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";
    private static final String PARAM_ZOOM = "zoom";

    protected WebView webView;
    protected Context context;
    protected WebDataSource dataListener;
    protected Handler handler;
    protected WebViewListener webViewListener;

    private boolean goBackPending = false;
    private String htmlText = null;
    private String pageTitle = null;
    private final ImageBrowseUtil imageBrowser;

    public WebViewController(Context context, WebView webView,
                             WebViewListener webViewListener, WebDataSource dataListener) {
        this.context = context;
        this.webView = webView;
        this.webViewListener = webViewListener;
        this.dataListener = dataListener;
        if (webViewListener == null || dataListener == null)
            throw new IllegalArgumentException(
                    "webview listener and data listener cannot be null");

        configureWebView();
        this.handler = new Handler();
        this.imageBrowser = new ImageBrowseUtil(context, this.webView,
                this.handler);
        this.imageBrowser.addJsInterface();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        imageBrowser.onActivityResult(requestCode, resultCode, data);
    }

    private WebPageLoader currentPage;

    public void loadPage(String urlCategory, long classID,
                         long articleID, String url, LoadCallback loadCallback) {
        currentPage = new WebPageLoader(webView, classID, articleID, url,
                dataListener);
        currentPage.load(urlCategory, loadCallback);
    }

    protected String getErrorUrl() {
        return "file:///android_asset/error.html";
    }

    private void configureWebView() { // load cookie for mobile site
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        webView.addJavascriptInterface(new JsInterface(), "INNER");
        webView.setDownloadListener(webViewListener);
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new ChromeClient());

        CookieManager.getInstance().setAcceptCookie(true);
        for (Pair pair : GlobalState.getParams()) {
            CookieManager.getInstance().setCookie(".portal.example/",
                    String.format("%s=%s", pair.first, pair.second));
        }
    }

    public void onPause() {
        webView.pauseTimers();
        invokeWebViewMethod("onPause");
    }

    public void onResume() {
        webView.resumeTimers();
        invokeWebViewMethod("onResume");
    }

    public void clearPage() {
        webView.loadUrl("about:blank");
        if (currentPage != null) {
            currentPage.pause();
        }
    }

    public void destroy() {
        webView.setVisibility(View.GONE);
        if (currentPage != null) {
            currentPage.destroy();
        }
        webView.destroy();
    }

    public String getShareUrl() {
        if (currentPage != null) {
            return currentPage.getShareUrl();
        }
        return null;
    }

    public void goBack() {
        String currentUrl = webView.getUrl();
        String homeUrl = webViewListener.getHomeUrl();
        if (currentUrl != null && currentUrl.equals(homeUrl)) {
            goBackPending = true;
            webView.goBack();
        } else {
            webView.goBack();
        }
    }

    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(name);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    public void applyStyle(StyleParam style) {
        imageBrowser.setStyleParam(style);
    }

    public void showVideoDialog(final String videoUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = "观看视频需要较流畅的网络环境，建议您在wifi或3G网络下进行观看";
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定",
                        new ConfirmDialogClickListener(this, videoUrl));
        AlertDialog alert = builder.create();
        alert.show();
    }

    protected static final String JS_PROXY_NAME = "webviewproxy";

    final class ChromeClient extends WebChromeClient {
        private ChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            pageTitle = title;
            WebViewController.this.webViewListener.onTitleChanged(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    final class WebClient extends WebViewClient {
        private WebClient() {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean propagate = false;
            if (!StringUtil.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (scheme.equals(SCHEME)) {
                    String host = uri.getHost();
                    if (host.equals(HOST_NEWS)) {
                        long classID = Long.parseLong(uri
                                .getQueryParameter(PARAM_CLASS_ID));
                        long articleID = Long.parseLong(uri
                                .getQueryParameter(PARAM_ID));
                        WebPageLoader loader = new WebPageLoader(view, classID,
                                articleID, null, dataListener);
                        loader.load(null);
                        return true;
                    } else if (host.equals(HOST_INFO_CLICKED)) {
                        String infoUrl = uri.getQueryParameter("infourl");
                        WebPageLoader loader = new WebPageLoader(view, 2, -1,
                                infoUrl, dataListener);
                        loader.load("示例站资讯");
                        return true;
                    } else if (host.equals(HOST_VIDEO_PLAY)) {
                        String videoUrl = uri.getQueryParameter("src");

                        if (NetworkUtils.getNetworkType(context) == 0) {
                            showVideoDialog(videoUrl);
                        } else {
                            webViewListener.onVideoPlay(videoUrl);
                        }
                        return true;
                    } else if (host.equals(HOST_MAP_CLICKED)) {
                        String title = uri.getQueryParameter(PARAM_TITLE);
                        try {
                            double latitude = Double.valueOf(uri
                                    .getQueryParameter(PARAM_LATITUDE));
                            double longitude = Double.valueOf(uri
                                    .getQueryParameter(PARAM_LONGITUDE));
                            int zoom = Integer.parseInt(uri
                                    .getQueryParameter(PARAM_ZOOM));
                            String geoUri = "geo:" + latitude + "," + longitude
                                    + "?q=" + Uri.encode(title) + "&z=" + zoom;
                            Uri geo = Uri.parse(geoUri);
                            Intent geoIntent = new Intent(Intent.ACTION_VIEW, geo);
                            context.startActivity(geoIntent);
                        } catch (NumberFormatException e) {
                        } catch (NullPointerException e) {
                        } catch (ActivityNotFoundException e) {
                        }
                        return true;
                    }
                } else if (scheme.equals(SCHEME_MAILTO)) {
                    String[] strArr = url.split(":");
                    if (strArr.length > 1) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL,
                                new String[]{strArr[1]});
                        context.startActivity(intent);
                        return true;
                    }
                }
                propagate = webViewListener.shouldOverrideUrl(view, url);
            }
            return propagate;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            webViewListener.onReceivedError(view, errorCode, description,
                    failingUrl);
            if (goBackPending) {
                view.goBack();
                goBackPending = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webViewListener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            String imageBrowseScript = ImageBrowseUtil.getScript();
            webView.loadUrl(imageBrowseScript);

            webView.loadUrl(String
                    .format("javascript:window.%s.processHTML(document.getElementsByTagName('html')[0].innerHTML);",
                            "INNER"));

            webViewListener.onPageFinished(view, url);
        }
    }

    class JsInterface extends JsInterfaceBase {

        @android.webkit.JavascriptInterface
        public void processHTML(String html) {
            htmlText = html;
        }

        @android.webkit.JavascriptInterface
        public void copyHtmlTextContent(String html) {
            html = html.replace("\u0003", "\n【转自示例站 portal.example】\n");
            ClipboardManager cmb =
                    (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(html);

            Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void requestHtmlText() {
        webView.loadUrl("javascript:window.INNER.copyHtmlTextContent(document.body.textContent);");
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
