/*
 * Shows a service set's details in four tabs and offers a purchase button and a trial button. Like
 * the single-service screen, it reads the "extra.service" extra, draws the header at once and
 * starts a ProductDetailRequest with a ServiceSetDetailCallback, which reaches this activity
 * through the static helpers at the bottom. Unlike that screen, there is no quantity, the price
 * shown is always distinctFee, and the title comes from the "extra.title" extra. Both buttons are
 * blocked by a dialog unless AppPrefs.isDefaultPoiBeijing passes. Purchase goes to
 * TechUserSelectFragment, through login first when needed. Web links with the "dms" scheme are
 * caught and opened in FragWebViewActivity.
 */
package com.peldaro.vhealth.activities.service;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.commonui.base.TabFragmentActivity;
import com.peldaro.commonui.base.TabInfo;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.engine.dto.product.Service;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TitleBarListener;
import unnamed.BaseDialog;
import unnamed.CommentListFragment;
import unnamed.ServiceSetDetailCallback;
import unnamed.ProductDetailRequest;
import unnamed.LoginFragment;
import unnamed.UrlInterceptor;
import unnamed.WebViewFragment;
import unnamed.TechUserSelectFragment;
import unnamed.ExperienceFragment;
import unnamed.AppPrefs;
import unnamed.UserProfileHelper;
import unnamed.FormatUtils;
import unnamed.DisplayUtil;
import unnamed.TitleBarHelper;
import unnamed.UserSession;

public class ServiceSetDetailActivity extends TabFragmentActivity
                implements TitleBarListener, UrlInterceptor, View.OnClickListener {

    /**
     * Tab ids; each one equals the position at which initTabs adds its tab.
     */
    public static final int TAB_SERVICE_SET_DESC = 0;
    public static final int TAB_SERVICE_ORDER_DESC = 1;
    public static final int TAB_SERVICE_CASE = 3;
    public static final int TAB_USER_COMMENT = 2;

    private static final int REQUEST_LOGIN = 1;

    private ImageView logoView;
    private TextView priceView;
    private TextView durationView;

    /**
     * Null until loadData finds a usable extra; setServiceDetail replaces it when the fetched
     * record arrives.
     */
    private ServiceDetail serviceDetail;

    private TabInfo serviceSetDescTab;
    private TabInfo userCommentTab;
    private TabInfo serviceCaseTab;
    private TabInfo serviceOrderDescTab;

    private View serviceInfoView;

    @Override
    protected int initTabs(ArrayList<TabInfo> result) {
        // Each tab gets an empty args Bundle here and nothing in this class fills it; the getters
        // below expose the tabs so their arguments can be set from outside.
        serviceSetDescTab = new TabInfo(TAB_SERVICE_SET_DESC,
                        getString(R.string.service_set_desc), WebViewFragment.class);

        serviceSetDescTab.args = new Bundle();
        result.add(serviceSetDescTab);

        serviceOrderDescTab = new TabInfo(TAB_SERVICE_ORDER_DESC,
                        getString(R.string.service_order_desc), WebViewFragment.class);

        serviceOrderDescTab.args = new Bundle();
        result.add(serviceOrderDescTab);

        userCommentTab = new TabInfo(TAB_USER_COMMENT,
                        getString(R.string.user_comment), CommentListFragment.class);

        userCommentTab.args = new Bundle();
        result.add(userCommentTab);

        serviceCaseTab = new TabInfo(TAB_SERVICE_CASE,
                        getString(R.string.service_case), WebViewFragment.class);

        serviceCaseTab.args = new Bundle();

        result.add(serviceCaseTab);

        return 0;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_set_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before loadData, because loadData calls updateViews, which writes
        // into the views looked up here.
        initViews();
        loadData();

    }

    @Override
    public void onBackClick() {
        super.onBackPressed();
    }

    private void initViews() {

        // The title comes from its own extra and is set even when no service detail is found.
        TitleBarHelper.setup(this, R.id.titlebar,
                        getIntent().getStringExtra("extra.title"), this).showBackButton();

        logoView = (ImageView) findViewById(R.id.service_logo);

        priceView = (TextView) findViewById(R.id.service_price);
        durationView = (TextView) findViewById(R.id.service_duration);

        serviceInfoView = findViewById(R.id.service_info);

        Button purchaseBtn = (Button) findViewById(R.id.btn_purchase);
        purchaseBtn.setOnClickListener(this);

        Button experienceBtn = (Button) findViewById(R.id.btn_experience);
        experienceBtn.setOnClickListener(this);

    }

    private void loadData() {

        Intent intent = getIntent();

        // If the extra is missing or is of another type, serviceDetail stays null: updateViews
        // draws nothing and no request is sent.
        if (intent.hasExtra("extra.service")) {
            Serializable serviceS = intent.getSerializableExtra("extra.service");
            if (serviceS instanceof ServiceDetail) {
                serviceDetail = (ServiceDetail) serviceS;
            } else if (serviceS instanceof Service) {
                serviceDetail = new ServiceDetail((Service) serviceS);
            }
        }

        updateViews();

        if (serviceDetail != null) {

            // Fetches the full record by productId; the callback receives this activity so it can
            // store the result and redraw.
            ProductDetailRequest thread = new ProductDetailRequest(serviceDetail.productId, new ServiceSetDetailCallback(this));

            thread.execute(this);

        }

    }

    private void updateViews() {
        if (serviceDetail != null) {

            final ImageLoader dsLoader = ImageLoader.getInstance();
            dsLoader.displayImage(serviceDetail.logo, logoView,
                            UserProfileHelper.getDefaultAvatar(this));

            final String prefix = getString(R.string.service_price_prefix);

            // Always the base distinctFee; distinctSet is not consulted because this screen has no
            // quantity.
            String distinctPriceText = FormatUtils.formatPrice(serviceDetail.distinctFee);
            String originPriceText = FormatUtils.formatPrice(serviceDetail.fee);

            // The text is the prefix, the price, a space, then the list fee. With a prefix of
            // length 3 and a price text of length 5, the blue span covers 3 to 8, the space sits
            // at 8 and the gray, struck-through list fee starts at 9.
            SpannableStringBuilder spannableText = new SpannableStringBuilder(
                            prefix + distinctPriceText + " " + originPriceText);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(0, 160, 233));
            int start = prefix.length();
            spannableText.setSpan(blueSpan, start, start + distinctPriceText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.rgb(0x99, 0x99, 0x99));
            AbsoluteSizeSpan grayPriceSizeSpan = new AbsoluteSizeSpan(DisplayUtil.dipToPx(this, 12.0F));
            // The +1 skips the space that separates the two prices.
            start = prefix.length() + distinctPriceText.length() + 1;
            spannableText.setSpan(grayColorSpan, start, start + originPriceText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableText.setSpan(grayPriceSizeSpan, start, start + originPriceText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableText.setSpan(new StrikethroughSpan(), start,
                            start + originPriceText.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            priceView.setText(spannableText);

            // The duration line is written only when serviceTermTime is present; otherwise the
            // view keeps whatever text it already has.
            if (serviceDetail.serviceTermTime != null) {
                durationView.setText(getString(R.string.service_expiration_prefix)
                                + serviceDetail.serviceTermTime);
            }
        }

    }

    @Override
    public void onClick(View v) {

        // This check runs before the switch, so it gates purchase and experience alike. When it
        // fails, a dialog with a fixed message and a positive button with a null listener is
        // shown, and the click is dropped.
        if (!AppPrefs.isDefaultPoiBeijing(this)) {
            BaseDialog dialog = new BaseDialog(this);
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("目前该地区没有开通V健康管理服务，敬请期待");
            dialog.setPositiveButton(R.string.common_sure, (View.OnClickListener) null);

            dialog.show();

            return;
        }

        switch (v.getId()) {

            case R.id.btn_purchase:
                // When not logged in, the selection screen is not opened here; it is opened from
                // onActivityResult after login succeeds.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                } else {

                    if (serviceDetail != null) {
                        // Passes productId, type and the single distinctFee; no quantity is
                        // involved.
                        TechUserSelectFragment.start(serviceDetail.productId,
                                        serviceDetail.type, serviceDetail.distinctFee, this);
                    }
                }
                break;
            case R.id.btn_experience:
                if (serviceDetail != null) {
                    // Without a tryUrl, the experience button does nothing.
                    if (serviceDetail.tryUrl != null) {
                        ExperienceFragment.start(serviceDetail, this);
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0 is Activity.RESULT_CANCELED, so a cancelled login does nothing.
        if (resultCode == 0)
            return;

        switch (requestCode) {
            case REQUEST_LOGIN:
                if (serviceDetail != null) {
                    // Resumes the purchase that was stopped for login, with the same arguments as
                    // a direct tap.
                    TechUserSelectFragment.start(serviceDetail.productId, serviceDetail.type,
                                    serviceDetail.distinctFee, this);
                }
                break;

            default:
                break;
        }
    }

    // Links with the "dms" scheme open their "url" parameter in a separate web page.
    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Returns true only for a "dms" link that carries a "url" query parameter; any other URL,
        // or a "dms" link without that parameter, returns false and is left to the caller.
        Uri uri = Uri.parse(url);

        if (uri != null) {

            String scheme = uri.getScheme();

            if (scheme.equals("dms")) {
                String webViewUrl = uri.getQueryParameter("url");

                if (webViewUrl != null) {
                    Intent intent = new Intent(this,
                                    FragWebViewActivity.class);
                    // The new page's title is always the service set description string, whichever
                    // tab the link came from.
                    intent.putExtra("extra.title", getString(R.string.service_set_desc));
                    intent.putExtra("extra.url", webViewUrl);
                    startActivity(intent);

                    return true;
                }
            }
        }

        return false;
    }

    // Accessors used by the detail loading callback.
    public static ServiceDetail getServiceDetail(ServiceSetDetailActivity activity) {
        return activity.serviceDetail;
    }

    public static ServiceDetail setServiceDetail(ServiceSetDetailActivity activity, ServiceDetail detail) {
        // Assigns and returns the new detail; the header is not redrawn until refresh is called.
        return activity.serviceDetail = detail;
    }

    public static void refresh(ServiceSetDetailActivity activity) {
        activity.updateViews();
    }

    public static TabInfo getServiceOrderDescTab(ServiceSetDetailActivity activity) {
        return activity.serviceOrderDescTab;
    }

    public static TabFragmentActivity.TabState getTabState(ServiceSetDetailActivity activity) {
        // tabState is inherited from TabFragmentActivity.
        return activity.tabState;
    }

    public static TabInfo getServiceCaseTab(ServiceSetDetailActivity activity) {
        return activity.serviceCaseTab;
    }

    public static TabInfo getUserCommentTab(ServiceSetDetailActivity activity) {
        return activity.userCommentTab;
    }

    public static TabInfo getServiceSetDescTab(ServiceSetDetailActivity activity) {
        return activity.serviceSetDescTab;
    }

}
