/*
 * Shows a banner and a list of services, and opens the detail screen for a tapped service.
 * onRefresh starts GetServiceListTask, and its ServiceListCallback reports back through
 * onDataFetched and onLoadError. Data given to onDataLoaded is drawn by showServiceList.
 * getCacheKey and getCacheType give the key and Gson type for the cached copy. The services field
 * links each row's integer tag to its Service for onClick.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.service.ServiceDetailActivity;
import com.peldaro.vhealth.engine.dto.product.Service;
import com.peldaro.vhealth.engine.task.service.GetServiceListTask;
import com.peldaro.vhealth.widget.BannerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 产品列表的Fragment
 *
 */
public class ProductFragment extends BaseDataFragment implements View.OnClickListener {
    private static final String TAG = "ProductFragment";
    private static final boolean DEBUG = false;

    /**
     * Kept from onCreate so that showServiceList can inflate rows whenever data arrives.
     */
    private LayoutInflater inflater;

    private LinearLayout productList;
    private BannerView bannerView;
    /**
     * The list drawn last, whose indexes match the row tags. showServiceList replaces it together
     * with the rows so that the two stay in step.
     */
    private List<Service> services;

    @Override
    protected View onCreateContentView(LayoutInflater inflater,
                     Bundle savedInstanceState) {
        // createContentView is protected and supplies the layout, which must be a ScrollView
        // because of the cast there.
        View view = createContentView(inflater, savedInstanceState);

        return view;
    }

    @Override
    protected void onDataLoaded(Serializable data) {
        GetServiceListTask.Data serviceList = (GetServiceListTask.Data) data;
        showServiceList(serviceList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView sets rootView, and initBinding must run after it because it looks
        // up views inside rootView.
        rootView = super.onCreateView(inflater ,container, savedInstanceState);

        initBinding();

        return rootView;
    }

    /**
     * 初始化Views
     */
    private void initBinding() {
        productList = (LinearLayout) rootView.findViewById(R.id.list_product);
        bannerView = (BannerView) rootView.findViewById(R.id.banner);

        TextView hintTextView = (TextView) rootView.findViewById(R.id.hint);
        String originalText = this.getString(R.string.product_list_hint);
        SpannableString spanText = new SpannableString(originalText);
        // Bold italic covers the whole hint, from index 0 to the string's length.
        spanText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, originalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        hintTextView.setText(spanText);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The banner scrolls only between onStart and onStop, which stops it again.
        bannerView.startAutoScroll();
    }

    @Override
    public void onStop() {
        bannerView.stopAutoScroll();

        super.onStop();
    }

    protected ScrollView createContentView(
            LayoutInflater inflater, Bundle savedInstanceState) {
        ScrollView view = (ScrollView) inflater.inflate(R.layout.frag_product, null);

        return view;
    }

    protected void showServiceList(GetServiceListTask.Data data) {
        // Called on every load, so removeAllViews first drops the old rows to keep a refresh from
        // adding duplicates. A null or empty service list leaves the list empty while the banner
        // is still set.
        bannerView.setData(data.banner);

        services = data.serviceList;
        productList.removeAllViews();
        if ((services != null) && services.size() > 0) {
            int tag = 0;
            for (Service service : services) {
                View view = inflater.inflate(R.layout.item_frag_product, null);
                // The tag is the row's position in services: the first row gets 0 and the third
                // gets 2, so onClick can look up the Service.
                view.setTag(tag);
                view.setOnClickListener(this);

                TextView titleTextView = (TextView) view.findViewById(R.id.title);
                TextView infoTextView = (TextView) view.findViewById(R.id.info);
                ImageView iconImageView = (ImageView) view.findViewById(R.id.cover);
                titleTextView.setText(service.name);
                infoTextView.setText(service.title);

                // ImageLoader loads service.logo into the cover view.
                ImageLoader.getInstance().displayImage(service.logo, iconImageView);

                productList.addView(view);

                tag++;
            }
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Each refresh creates a new task, with this fragment as the execute tag.
        GetServiceListTask task = new GetServiceListTask(new ServiceListCallback(this));
        task.execute(this);
    }

    @Override
    protected String getCacheKey() {
        // The runtime class name is the cache key, so a subclass gets its own cache entry.
        return this.getClass().getName();
    }

    @Override
    protected Type getCacheType() {
        return new ServiceListTypeToken(this).getType();
    }

    @Override
    public void onClick(View v) {
        // The Integer tag indexes services, and the chosen Service goes to ServiceDetailActivity
        // under "extra.service".
        int tag = (Integer) v.getTag();
        Service service = services.get(tag);

        Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
        intent.putExtra("extra.service", service);

        startActivity(intent);
    }
}
