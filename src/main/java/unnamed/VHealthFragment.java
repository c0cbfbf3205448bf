/*
 * Builds the health home screen: a scrolling page with an auto-scrolling banner, four service
 * columns, two information columns, a bottom hint and a hotline button in the title bar. The
 * service set comes from the base class's cache, stored under the class name and read with
 * ServiceSetTypeToken, and reaches bindServiceSet through onDataLoaded. Pull-to-refresh runs
 * GetServiceSetListTask, whose ServiceSetCallback reports back to the base class. The last data
 * bound is kept in a field, and the column click handler checks it before opening a service, so
 * taps made before any data loads do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.activities.service.ServiceSetDetailActivity;
import com.peldaro.vhealth.engine.task.service.GetServiceSetListTask;
import com.peldaro.vhealth.widget.BannerView;
import com.peldaro.vhealth.widget.VHealthColumn;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.lang.reflect.Type;

public class VHealthFragment extends BaseDataFragment implements View.OnClickListener {
    private static final String HOTLINE_NUMBER = "5550100000";

    private GetServiceSetListTask.Data data;
    private VHealthColumn firstServiceColumn;
    private VHealthColumn secondServiceColumn;
    private VHealthColumn thirdServiceColumn;
    private VHealthColumn fourthServiceColumn;

    private BannerView bannerView;
    /**
     * Size factor for the one enlarged hint character: it is drawn at 1.8 times the normal size.
     */
    private final float hintTextScale = 1.8f;

    @Override
    protected View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflateLayout(inflater, savedInstanceState);
    }

    @Override
    protected void onDataLoaded(Serializable data) {
        bindServiceSet((GetServiceSetListTask.Data) data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is the field inherited from the base class. The base class builds it through
        // createContentView, which here inflates the ScrollView layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        TextView hintTextView = (TextView) contentView.findViewById(R.id.frag_vhealth_bottom_hint);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(getString(R.string.vhealth_bottom_hint));
        // Enlarges only the fourth character from the end. For a 20-character hint the span covers
        // [16, 17). A hint shorter than 4 characters gives a negative start, and setSpan then
        // throws IndexOutOfBoundsException.
        spannable.setSpan(new RelativeSizeSpan(hintTextScale), spannable.length() - 4, spannable.length() - 3, 0);
        hintTextView.setText(spannable);

        View explainColumn = contentView.findViewById(R.id.vhealth_column_v_explain);
        firstServiceColumn = (VHealthColumn) contentView.findViewById(R.id.vhealth_column_v_zhi);
        View healthColumn = contentView.findViewById(R.id.vhealth_column_v_jiankang);
        secondServiceColumn = (VHealthColumn) contentView.findViewById(R.id.vhealth_column_v_yue);
        thirdServiceColumn = (VHealthColumn) contentView.findViewById(R.id.vhealth_column_v_xiao);
        fourthServiceColumn = (VHealthColumn) contentView.findViewById(R.id.vhealth_column_v_zhong);
        bannerView = (BannerView) contentView.findViewById(R.id.banner);

        explainColumn.setOnClickListener(this);
        firstServiceColumn.setOnClickListener(this);
        healthColumn.setOnClickListener(this);
        secondServiceColumn.setOnClickListener(this);
        thirdServiceColumn.setOnClickListener(this);
        fourthServiceColumn.setOnClickListener(this);

        TextView callHotlineTitleView = AppTitleBar.createTextButton(R.string.one_key_call, this.getActivity(), new CallHotlineClickListener(this));
        RelativeLayout.LayoutParams hotlineViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Sits at the right of the title bar at full height, with a 10dp right margin.
        hotlineViewLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        hotlineViewLp.setMargins(0, 0, DisplayUtil.dipToPx(this.getActivity(), 10f), 0);
        AppTitleBar titleBarLayout = TitleBarHelper.getTitleBar(getActivity(), R.id.titlebar);
        titleBarLayout.addView(callHotlineTitleView, hotlineViewLp);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-scroll runs only while the fragment is started, and onStop stops it again.
        bannerView.startAutoScroll();
    }

    @Override
    public void onStop() {
        bannerView.stopAutoScroll();
        super.onStop();
    }

    protected ScrollView inflateLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // The root of frag_vhealth must be a ScrollView, or the cast throws.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.frag_vhealth, null);
        return root;
    }

    protected void bindServiceSet(GetServiceSetListTask.Data data) {
        // Kept for onClick, which opens the service at the column's index.
        this.data = data;
        // The banner is always updated. The column titles change only when at least four services
        // arrive, so a list of three leaves all four columns with their earlier text.
        bannerView.setData(data.banner);
        if (this.data.serviceList != null && this.data.serviceList.size() >= 4) {
            firstServiceColumn.setDescribe(this.data.serviceList.get(0).title);
            secondServiceColumn.setDescribe(this.data.serviceList.get(1).title);
            thirdServiceColumn.setDescribe(this.data.serviceList.get(2).title);
            fourthServiceColumn.setDescribe(this.data.serviceList.get(3).title);
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        new GetServiceSetListTask(new ServiceSetCallback(this)).execute(this);
    }

    @Override
    protected String getCacheKey() {
        // The cache key is the runtime class name, so a subclass gets its own cache entry.
        return getClass().getName();
    }

    @Override
    protected Type getDataType() {
        return new ServiceSetTypeToken(this).getType();
    }

    // True when the loaded service list contains an entry at the given index.
    private boolean hasService(int index) {
        // Example: with three services, hasService(2) is true and hasService(3) is false, so
        // tapping the fourth column does nothing.
        return data != null && data.serviceList != null && data.serviceList.size() > index;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The four service columns map to list indexes 0 to 3. Each opens
            // ServiceSetDetailActivity with the service object and its name as the title.
            case R.id.vhealth_column_v_zhi:
                if (this.hasService(0)) {
                    intent = new Intent(this.getActivity(), ServiceSetDetailActivity.class);
                    intent.putExtra("extra.title", data.serviceList.get(0).name);
                    intent.putExtra("extra.service", data.serviceList.get(0));
                    this.startActivity(intent);
                }
                break;
            case R.id.vhealth_column_v_yue:
                if (this.hasService(1)) {
                    intent = new Intent(this.getActivity(), ServiceSetDetailActivity.class);
                    intent.putExtra("extra.service", data.serviceList.get(1));
                    intent.putExtra("extra.title", data.serviceList.get(1).name);
                    this.startActivity(intent);
                }

                break;
            case R.id.vhealth_column_v_xiao:
                if (this.hasService(2)) {
                    intent = new Intent(this.getActivity(), ServiceSetDetailActivity.class);
                    intent.putExtra("extra.service", data.serviceList.get(2));
                    intent.putExtra("extra.title", data.serviceList.get(2).name);
                    this.startActivity(intent);
                }
                break;
            case R.id.vhealth_column_v_zhong:
                if (this.hasService(3)) {
                    intent = new Intent(this.getActivity(), ServiceSetDetailActivity.class);
                    intent.putExtra("extra.service", data.serviceList.get(3));
                    intent.putExtra("extra.title", data.serviceList.get(3).name);
                    this.startActivity(intent);
                }
                break;
            // The two information columns do not depend on loaded data. They open fixed pages
            // taken from ApiHost in the web view activity.
            case R.id.vhealth_column_v_explain:
                intent = new Intent(this.getActivity(), FragWebViewActivity.class);
                intent.putExtra("extra.title", this.getString(R.string.vhealth_column_v_explain_title));
                intent.putExtra("extra.url", ApiHost.explainUrl);
                this.startActivity(intent);
                break;
            case R.id.vhealth_column_v_jiankang:
                intent = new Intent(this.getActivity(), FragWebViewActivity.class);
                intent.putExtra("extra.title", this.getString(R.string.v_health_desc));
                intent.putExtra("extra.url", ApiHost.healthDescUrl);
                this.startActivity(intent);
                break;
        }
    }
}
