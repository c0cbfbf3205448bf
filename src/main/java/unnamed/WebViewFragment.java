/*
 * Hosts a WebView that loads one URL, taken from the host activity's intent or, failing that, from
 * the fragment arguments. The view is built and configured on each onCreateView, and the WebView's
 * pause, resume and destroy follow the fragment lifecycle. Settings are applied by reflection, and
 * failures are ignored. Link handling is handed to the activity when it implements UrlInterceptor,
 * and page titles go to the title bar when the intent asks for them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * web fragment
 */
public class WebViewFragment extends BaseFragment {
	
    /**
     * True between onCreateView and onDestroyView; getActiveWebView returns the view only while it
     * is set.
     */
    private boolean viewAttached;
    /**
     * Read from the intent in onViewCreated and checked by the chrome client on each received
     * title.
     */
    private boolean showWebTitle = false;

    private WebView webView;
    private AppTitleBar titleBar;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left from an earlier onCreateView is destroyed before a new one replaces it.
        if (webView != null) {
            webView.destroy();
        }
        final View view = inflater.inflate(getLayoutRes(), null);
        webView = (WebView) view.findViewById(R.id.webview);
        viewAttached = true;

        Context context = getActivity();
        initWebView(context);

        return view;
    }

    protected int getLayoutRes() {
        return R.layout.frag_webview;
    }

    /**
     * Init webview instance
     * @param context
     */
    @SuppressLint("SetJavaScriptEnabled")
	private void initWebView(Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        
        // settings that may be missing on older API levels are set by reflection
        invokeBooleanSetting(settings, "setDisplayZoomControls", false);
        invokeBooleanSetting(settings, "setDomStorageEnabled", true);
        invokeBooleanSetting(settings, "setDatabaseEnabled", true);
        // Database files go under the app's private data directory, which is built from the
        // package name.
        invokeStringSetting(settings, "setDatabasePath", "/data/data/" + context.getPackageName() + "/databases/");
        // 1024 * 1024 * 8 is 8,388,608 bytes, or eight megabytes, passed as a long to match the
        // reflective lookup.
        invokeLongSetting(settings, "setAppCacheMaxSize", 1024 * 1024 * 8);
        invokeStringSetting(settings, "setAppCachePath",
                CacheDirUtil.getDiskCacheDir(context, "webview").getName());
        invokeBooleanSetting(settings, "setAppCacheEnabled", true);

        // Both clients are inner classes, so they can read this fragment's activity and title
        // state.
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new TitleChromeClient());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title bar belongs to the activity and is found by id there, not in this fragment's
        // view.
        titleBar = TitleBarHelper.findTitleBar(getActivity(), R.id.titlebar);

        String url = null;
        // (1) get from Intent
        Intent intent = getActivity().getIntent();
        // Intent values take precedence: the arguments are read only when the intent has no URL,
        // and the title flag comes from the intent alone.
        showWebTitle = intent.getBooleanExtra("extra.webtitle", false);
        url = intent.getStringExtra("extra.url");

        // get from arguments
        if (url == null) {
            Bundle args = getArguments();
            if (args != null) {
                url = args.getString("extra.url");
            }
        }

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Calls a no-argument WebView method by name; it does nothing once the view has been destroyed
     * or if the call fails.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }

    /**
     * The three setters look up a public method by name and exact parameter type, so long and
     * boolean values must match the primitive class. A missing method or a thrown exception leaves
     * the setting unchanged.
     */
    private void invokeStringSetting(WebSettings settings, String methodName, String value) {
        try {
            Method m = settings.getClass().getMethod(methodName, String.class);
            m.invoke(settings, value);
        } catch (NoSuchMethodException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InvocationTargetException ex) {
        }
    }

    private void invokeLongSetting(WebSettings settings, String methodName, long value) {
        try {
            Method m = settings.getClass().getMethod(methodName, long.class);
            m.invoke(settings, value);
        } catch (NoSuchMethodException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InvocationTargetException ex) {
        }
    }

    private void invokeBooleanSetting(WebSettings settings, String methodName, boolean value) {
        try {
            Method m = settings.getClass().getMethod(methodName, boolean.class);
            m.invoke(settings, value);
        } catch (NoSuchMethodException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InvocationTargetException ex) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.invokeWebViewMethod("onPause");
    }

    @Override
    public void onResume() {
        invokeWebViewMethod("onResume");
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call so that getActiveWebView stops returning the detached view;
        // the WebView itself lives until onDestroy.
        viewAttached = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Setting the field to null lets later lifecycle calls and invokeWebViewMethod skip
            // the destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public WebView getActiveWebView() {
        if (viewAttached) {
            return webView;
        }
        return null;
    }
    
	final class PageWebViewClient extends WebViewClient {
		
        private PageWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            
        }

        @Override 
        public boolean shouldOverrideUrlLoading(WebView view, String url) { 
        	// Returning false lets the WebView load the URL itself; an activity that intercepts
        	// URLs decides instead.
        	if (getActivity() instanceof UrlInterceptor) {
        		return ((UrlInterceptor) getActivity()).shouldOverrideUrl(view, url);
        	}
            return false;
        } 

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            
        }

    }
    
    final class TitleChromeClient extends WebChromeClient {
        private TitleChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles are ignored unless the intent asked for them; titleBar is set in
            // onViewCreated before any page starts loading.
            if (showWebTitle) {
                titleBar.setTitleText(title);
            }
        }
    }
    
}
