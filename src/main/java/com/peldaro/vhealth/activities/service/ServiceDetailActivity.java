/*
 * Shows one service's details and lets the user choose a quantity and start an order. The service
 * comes from the launching intent's "extra.service" extra, which is either a ServiceDetail or a
 * plain Service wrapped into one. The header is drawn from it at once, and a ProductDetailRequest
 * with a ServiceDetailCallback is started to fetch the full record. The static helpers at the
 * bottom let the callback replace the detail, redraw the header and reach the four tabs. The
 * quantity buttons recompute the unit price from the detail's price set. Purchase either starts
 * the order at once or first asks for login, and resumes the order when login returns a result
 * other than cancelled.
 */
package com.peldaro.vhealth.activities.service;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.commonui.base.TabFragmentActivity;
import com.peldaro.commonui.base.TabInfo;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.Service;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.TitleBarListener;
import unnamed.CommentListFragment;
import unnamed.ServiceDetailCallback;
import unnamed.ProductDetailRequest;
import unnamed.LoginFragment;
import unnamed.WebViewFragment;
import unnamed.OrderStepOneFragment;
import unnamed.UserProfileHelper;
import unnamed.FormatUtils;
import unnamed.DisplayUtil;
import unnamed.TitleBarHelper;
import unnamed.UserSession;

public class ServiceDetailActivity extends TabFragmentActivity implements TitleBarListener, View.OnClickListener {

    /**
     * Tab ids; each one equals the position at which initTabs adds its tab.
     */
    public static final int TAB_SERVICE_DESC = 0;
    public static final int TAB_SERVICE_ORDER_DESC = 3;
    public static final int TAB_FORBIDDEN_DESC = 2;
    public static final int TAB_USER_COMMENT = 1;

    /**
     * Request code for the login screen, matched again in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;

    private ImageView logoView;
    private TextView priceView;
    private TextView durationView;

    private TextView countView;

    /**
     * Null until loadData finds a usable extra; setServiceDetail replaces it when the fetched
     * record arrives.
     */
    private ServiceDetail serviceDetail;

    private TabInfo serviceDescTab;
    private TabInfo userCommentTab;
    private TabInfo forbiddenDescTab;
    private TabInfo serviceOrderDescTab;
    /**
     * Unit fee last drawn by showPrice; purchase passes this per-unit value, not a total, to the
     * order screen along with quantity.
     */
    private float displayedPrice;

    /**
     * Starts at 1 and stays at 1 or above, because the minus button only decrements when the value
     * is above 1; there is no upper bound.
     */
    private int quantity = 1;

    @Override
    protected int initTabs(ArrayList<TabInfo> result) {
        // Each tab gets an empty args Bundle here and nothing in this class fills it; the TabInfo
        // getters below expose the tabs so their arguments can be set from outside.
        serviceDescTab = new TabInfo(TAB_SERVICE_DESC,
                        getString(R.string.service_desc), WebViewFragment.class);

        serviceDescTab.args = new Bundle();
        result.add(serviceDescTab);

        userCommentTab = new TabInfo(TAB_USER_COMMENT,
                        getString(R.string.user_comment), CommentListFragment.class);

        userCommentTab.args = new Bundle();
        result.add(userCommentTab);

        forbiddenDescTab = new TabInfo(TAB_FORBIDDEN_DESC,
                        getString(R.string.forbidden_desc), WebViewFragment.class);

        forbiddenDescTab.args = new Bundle();
        result.add(forbiddenDescTab);

        serviceOrderDescTab = new TabInfo(TAB_SERVICE_ORDER_DESC,
                        getString(R.string.service_order_desc), WebViewFragment.class);

        serviceOrderDescTab.args = new Bundle();
        result.add(serviceOrderDescTab);

        return 0;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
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
        logoView = (ImageView) findViewById(R.id.service_logo);

        priceView = (TextView) findViewById(R.id.service_price);
        durationView = (TextView) findViewById(R.id.service_duration);

        countView = (TextView) findViewById(R.id.count_text);

        Button addBtn = (Button) findViewById(R.id.btn_add);
        addBtn.setOnClickListener(this);

        Button minusBtn = (Button) findViewById(R.id.btn_minus);
        minusBtn.setOnClickListener(this);

        Button purchaseBtn = (Button) findViewById(R.id.btn_purchase);
        purchaseBtn.setOnClickListener(this);

    }

    private void loadData() {

        Intent intent = getIntent();

        // If the extra is missing or is of another type, serviceDetail stays null: updateViews
        // draws nothing, no title is set and no request is sent.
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
            // The title bar is set up only here, so a screen opened without a usable extra has no
            // title or back button.
            TitleBarHelper.setup(this, R.id.titlebar,
                            serviceDetail.name, this).showBackButton();

            // Fetches the full record by productId; the callback receives this activity so it can
            // use the static helpers below.
            ProductDetailRequest thread = new ProductDetailRequest(serviceDetail.productId, new ServiceDetailCallback(this));

            thread.execute(this);

        }

    }

    // Unit price for the given count; the last entry of the price set applies to larger counts.
    private float getFeeForCount(int count) {
        // A count of 1 always uses distinctFee. Larger counts index the price set at count - 1:
        // with three entries, count 2 reads entry 1 and count 3 reads entry 2. Count 5 gives index
        // 4, which is past the last index 2, so entry 2 is used. A missing or empty set falls back
        // to distinctFee.
        float f = 0;
        if (count == 1) {
            f = serviceDetail.distinctFee;
        } else {
            int index = count - 1;

            if ((serviceDetail.distinctSet == null)
                            || (serviceDetail.distinctSet.size() == 0)) {
                f = serviceDetail.distinctFee;

            } else if (index > serviceDetail.distinctSet.size() - 1) {
                f = serviceDetail.distinctSet.get(serviceDetail.distinctSet.size() - 1);
            } else {
                f = serviceDetail.distinctSet.get(index);
            }

        }

        return f;
    }

    private void updateViews() {
        if (serviceDetail != null) {

            final ImageLoader dsLoader = ImageLoader.getInstance();
            dsLoader.displayImage(serviceDetail.logo, logoView,
                            UserProfileHelper.getDefaultAvatar(this));

            // Uses the current quantity, so a redraw after the fetch keeps the price for the count
            // already chosen.
            showPrice(getFeeForCount(quantity));

            // Shows serviceTime divided by 60, followed by a fixed unit label.
            durationView.setText(getString(R.string.service_duration_prefix)
                            + serviceDetail.serviceTime / 60 + "分钟");
        }
    }

    private void showPrice(final float price) {
        // Stored first so that purchase sends exactly the value the user sees.
        displayedPrice = price;

        final String prefix = getString(R.string.service_price_prefix);

        String distinctPriceText = FormatUtils.formatPrice(price);
        String originPriceText = FormatUtils.formatPrice(serviceDetail.fee);

        // The text is the prefix, the unit price, a space, then the list fee. With a prefix of
        // length 3 and a unit price text of length 5, the blue span covers 3 to 8, the space sits
        // at 8 and the list fee starts at 9.
        SpannableStringBuilder spannableText = new SpannableStringBuilder(
                        prefix + distinctPriceText + " " + originPriceText);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(0, 160, 233));
        int start = prefix.length();
        spannableText.setSpan(blueSpan, start, start + distinctPriceText.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The list fee is drawn gray, at 12dp, and struck through.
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
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_add:
                // No upper limit; each tap redraws the count and the price.
                quantity++;

                updateQuantity();

                break;
            case R.id.btn_minus:
                if (quantity > 1) {
                    quantity--;

                    updateQuantity();
                }
                break;
            case R.id.btn_purchase:
                // When not logged in, the order is not started here; it is started from
                // onActivityResult after login succeeds.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginFragment.startLoginForResult(this, REQUEST_LOGIN);
                } else {

                    if (serviceDetail != null) {
                        // Passes the chosen quantity and the unit price currently shown.
                        OrderStepOneFragment.startProductOrder(quantity, serviceDetail.productId,
                                        displayedPrice, this);
                    }
                }
                break;

            default:
                break;
        }

    }

    private void updateQuantity() {
        // The count text is updated first, then the price is recomputed for the new quantity.
        countView.setText(String.valueOf(quantity));

        showPrice(getFeeForCount(quantity));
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
                    // Resumes the purchase that was stopped for login, using the current quantity
                    // and displayedPrice.
                    OrderStepOneFragment.startProductOrder(quantity, serviceDetail.productId,
                                    displayedPrice, this);
                }
                break;

            default:
                break;
        }
    }

    // Accessors used by the detail loading callback.
    public static ServiceDetail setServiceDetail(ServiceDetailActivity activity, ServiceDetail detail) {
        // Assigns and returns the new detail; the header is not redrawn until refresh is called.
        return activity.serviceDetail = detail;
    }

    public static void refresh(ServiceDetailActivity activity) {
        activity.updateViews();
    }

    public static ServiceDetail getServiceDetail(ServiceDetailActivity activity) {
        return activity.serviceDetail;
    }

    public static TabInfo getServiceDescTab(ServiceDetailActivity activity) {
        return activity.serviceDescTab;
    }

    public static TabInfo getUserCommentTab(ServiceDetailActivity activity) {
        return activity.userCommentTab;
    }

    public static TabInfo getForbiddenDescTab(ServiceDetailActivity activity) {
        return activity.forbiddenDescTab;
    }

    public static TabInfo getServiceOrderDescTab(ServiceDetailActivity activity) {
        return activity.serviceOrderDescTab;
    }

    public static TabFragmentActivity.TabState getTabState(ServiceDetailActivity activity) {
        // tabState is inherited from TabFragmentActivity.
        return activity.tabState;
    }

}
