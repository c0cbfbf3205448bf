/*
 * Shows the signed-in user's health orders and switches the screen layout by result. An empty
 * result loads a web page with an action button on top. A single order with status 2 loads its
 * welcome page in a web view. Any other single order gets an embedded OrderDetailFragment, and
 * several orders leave only the plain list. The web view, the action button and the detail
 * fragment are created lazily on the root FrameLayout, and they are nulled when removed so the
 * next use rebuilds them. Cached pages arrive through onPageLoaded and fresh pages through the
 * request callbacks. Each path ends in onOrdersLoaded, which also sets the title-bar text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.peldaro.baselibrary.data.PageListDto;
import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.peldaro.vhealth.engine.dto.product.VHealthOrderListDto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class OrderListFragment extends BasePagedListFragment implements View.OnClickListener {
    /**
     * Set by createAdapter. It stays null until the base class builds the list.
     */
    private OrderAdapter adapter;

    private AppTitleBar titleBar;
    private WebView webView;
    private Button actionButton;
    private OrderDetailFragment orderDetailFragment;

    public OrderListFragment() {
    }

    /**
     * Static entry point that lets other classes in the package reach the private onOrdersLoaded.
     */
    static void notifyOrdersLoaded(OrderListFragment fragment, VHealthOrderListDto result) {
        fragment.onOrdersLoaded(result);
    }

    @Override
    protected AdapterBase buildAdapter(Context context) {
        return createAdapter(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleBar = TitleBarHelper.getTitleBar(getActivity(), R.id.titlebar);
    }

    @Override
    protected ItemListAdapter<Order> createAdapter(Context context) {
        adapter = new OrderAdapter(getActivity());
        return adapter;
    }

    /**
     * Follows the title rules of onOrdersLoaded but reads the adapter's contents. With exactly one
     * item, status 2 gives the announcement title and any other status gives the service-solution
     * title. Zero or several items, or no adapter yet, give the default title.
     */
    public String getTitle() {
        String title = getString(R.string.home_tab_health_title_default);
        if (adapter != null) {
            if (adapter.getCount() == 1) {
                Order item = (Order) adapter.itemAt(0);
                if (item.status == 2) {
                    title = getString(R.string.announcement);
                } else {
                    title = getString(R.string.service_solution);
                }
            }
        }
        return title;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Status 2 orders open their welcome page in a web activity titled as an announcement.
        // Every other order opens the order detail screen.
        Order order = (Order) adapter.itemAt(position);
        if (order.status == 2) {
            Intent intent = new Intent(this.getActivity(), FragWebViewActivity.class);
            intent.putExtra("extra.title", this.getString(R.string.announcement));
            intent.putExtra("extra.url", order.welcomeUrl);
            this.startActivity(intent);
        } else {
            OrderDetailFragment.start(order, getActivity());
        }
    }

    // Calls a no-argument WebView method by name; failures are ignored.
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException unused) {
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException ignore) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            invokeWebViewMethod("onPause");
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            invokeWebViewMethod("onResume");
        }
        super.onResume();
    }

    // Calls a boolean setter on the settings by name; failures are ignored.
    private void invokeBooleanSetter(WebSettings obj, String setter, boolean arg) {
        try {
            // getClass() looks the method up on the runtime settings implementation, and getMethod
            // also finds public inherited methods.
            Method method = obj.getClass().getMethod(setter, boolean.class);
            method.invoke(obj, arg);
        } catch (NoSuchMethodException ignore) {
        } catch (IllegalAccessException ignore) {
        } catch (InvocationTargetException ignore) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Pinch zoom and built-in zoom are turned on. The reflective call below then hides the
        // on-screen zoom buttons, while the gestures keep working.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        invokeBooleanSetter(settings, "setDisplayZoomControls", false);
        webView.setWebViewClient(new OrderWebViewClient());
        webView.setWebChromeClient(new OrderWebChromeClient());
    }

    /**
     * Position 0 is passed only for the empty-list page, and only that case adds the action
     * button. getView() must be a FrameLayout, or the cast throws.
     */
    private void showUrl(String url, int position) {
        FrameLayout frameLayout = (FrameLayout) getView();
        if (webView == null) {
            webView = new WebView(getActivity());
            android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Added at full size the first time only. Later calls reuse the same WebView and just
            // load a new URL.
            frameLayout.addView(webView, lp);
            initWebView();
        }
        // The button is added after the WebView, and FrameLayout draws later children on top, so
        // it floats over the page. It is 70dp wide with 20dp top and right margins, pinned to the
        // right. The null check keeps repeated empty results from adding a second button.
        if (position == 0 && actionButton == null) {
            actionButton = (Button) LayoutInflater.from(getActivity()).inflate(R.layout.action_button, null);
            actionButton.setOnClickListener(this);
            android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                    DisplayUtil.dipToPx(getActivity(), 70f), ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.RIGHT;
            lp.rightMargin = lp.topMargin = DisplayUtil.dipToPx(getActivity(), 20f);
            frameLayout.addView(actionButton, lp);
        }
        webView.loadUrl(url);
    }

    @Override
    protected void loadData() {
        // Requests the first page for the current user. The results come back through
        // OrderListCallback2.
        new VHealthOrderListRequest(UserSession.getInstance().getUserId(), new OrderListCallback2(this)).execute(this);
    }

    private void onOrdersLoaded(VHealthOrderListDto result) {
        String title = getString(R.string.home_tab_health_title_default);
        // A null list and an empty list are handled the same way: the detail fragment is removed
        // and the empty page is shown with the action button.
        if (result.dataList == null || result.dataList.size() == 0) {
            removeOrderDetail();
            showUrl(result.emptyPage, 0);
        } else {
            // Any result with orders removes the empty-page button, so it cannot stay over a
            // welcome page or the list.
            if (actionButton != null) {
                FrameLayout frameLayout = (FrameLayout) getView();
                frameLayout.removeView(actionButton);
                actionButton = null;
            }
            // Example: one order with status 2 sets the announcement title, drops the detail
            // fragment and loads welcomeUrl at position 1, so no button is added. One order with
            // status 5 destroys the web view and shows or updates the detail fragment instead.
            if (result.dataList.size() == 1) {
                Order order = result.dataList.get(0);
                if (order.status == 2) {
                    title = getString(R.string.announcement);
                    removeOrderDetail();
                    showUrl(order.welcomeUrl, 1);
                } else {
                    title = getString(R.string.service_solution);
                    destroyWebView();
                    showOrderDetail(order);
                }
            } else {
                // With two or more orders, the web view and detail fragment are both removed,
                // leaving the list from the base class visible.
                destroyWebView();
                removeOrderDetail();
            }
        }
        titleBar.setTitle(title);
    }

    /**
     * Destroys the WebView, detaches it and clears the field, so the next showUrl builds and sets
     * up a new one.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.destroy();
            FrameLayout frameLayout = (FrameLayout) getView();
            frameLayout.removeView(webView);
            webView = null;
        }
    }

    private void showOrderDetail(Order order) {
        // The first call adds a detail fragment whose arguments carry the order, using the given
        // container id. Later calls update the existing fragment through setOrder instead of
        // adding another.
        if (orderDetailFragment == null) {
            android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            orderDetailFragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra.order", order);
            orderDetailFragment.setArguments(bundle);
            ft.add(16711684, orderDetailFragment);
            ft.show(orderDetailFragment);
            // commitAllowingStateLoss does not throw if this runs after the activity has saved its
            // state, such as when a late network reply arrives. The cost is that the change can be
            // lost on restore.
            ft.commitAllowingStateLoss();
        } else {
            orderDetailFragment.setOrder(order);
        }
    }

    private void removeOrderDetail() {
        if (orderDetailFragment != null) {
            android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(orderDetailFragment);
            ft.commitAllowingStateLoss();
            // Clearing the field makes the next showOrderDetail add a new fragment instead of
            // updating the removed one.
            orderDetailFragment = null;
        }
    }

    @Override
    protected void reloadWithKey(String lastTimeStamp) {
        new VHealthOrderListRequest(UserSession.getInstance().getUserId(), lastTimeStamp,
                new OrderListRefreshCallback(this)).execute(this);
    }

    /**
     * The WebView is destroyed before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Only the empty-page action button registers this listener. It opens VHealthFragment inside
     * CommonFragmentActivity with the given icon.
     */
    @Override
    public void onClick(View v) {
        startActivity(
                CommonFragmentActivity.newIntentWithIcon(getActivity(), R.drawable.icon_v_jiankang, VHealthFragment.class));
    }

    @Override
    protected String getListCacheKey() {
        // Cached per user, so for user id 42 the key is "MyVHealthOrders42". One user's cached
        // orders are never read for another user.
        return "MyVHealthOrders" + UserSession.getInstance().getUserId();
    }

    @Override
    protected Type getListDataType() {
        // The anonymous TypeToken subclass records VHealthOrderListDto as its generic type, so the
        // base class can turn cached data back into the right class.
        return new OrderListTypeToken(this).getType();
    }

    @Override
    protected void onPageLoaded(PageListDto list) {
        // The base class passes its generic page type, which for this fragment is
        // VHealthOrderListDto. A null page leaves the screen as it is.
        VHealthOrderListDto result = (VHealthOrderListDto) list;
        if (result != null) {
            onOrdersLoaded(result);
        }
    }

    final class OrderWebChromeClient extends WebChromeClient {
        private OrderWebChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    final class OrderWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        private OrderWebViewClient() {
        }
    }
}
