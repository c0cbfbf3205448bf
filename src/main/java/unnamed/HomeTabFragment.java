/*
 * Builds the home tab: an auto-scrolling banner, a horizontal row of teacher cards, and two
 * shortcut views that open the product and health screens. Pull-to-refresh runs TeacherListTask
 * for the last saved location name and reports back through TeacherListCallback. Data that reaches
 * onDataLoaded is bound to the banner and to the teacher adapter. The banner scrolls only between
 * onStart and onStop.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.peldaro.vhealth.engine.task.TeacherListTask;
import com.peldaro.vhealth.widget.BannerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class HomeTabFragment extends BaseDataFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TeacherAdapter teacherAdapter;

    private View productView;
    private View healthView;

    private BannerView bannerView;

    @Override
    protected View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Delegates to inflateLayout, so a subclass can change the layout as long as its root
        // stays a ScrollView.
        return inflateLayout(inflater, savedInstanceState);
    }

    @Override
    protected void onDataLoaded(Serializable data) {
        // The cast matches the type declared by getDataType.
        bindData((TeacherListTask.Data) data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first; every lookup below searches it, so these lookups
        // must follow this call.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        ((ScrollView) findView(R.id.root)).setVerticalScrollBarEnabled(false);
        bannerView = (BannerView) findView(R.id.banner);
        recyclerView = (RecyclerView) findView(R.id.recyclerview);
        // Item size does not depend on the adapter's contents, so RecyclerView need not re-measure
        // itself when the items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new SpacingItemDecoration2(getResources().getDimensionPixelSize(R.dimen.home_expert_item_margin)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.b(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no items and reports zero rows until bindData supplies a list.
        teacherAdapter = new TeacherAdapter();
        recyclerView.setAdapter(teacherAdapter);
        recyclerView.setItemAnimator(new np());
        // Both shortcut views send their clicks to onClick, which tells them apart by reference.
        productView = findView(R.id.iv_product);
        productView.setOnClickListener(this);
        healthView = findView(R.id.frag_main_v_health);
        healthView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-scroll runs only while the fragment is started; onStop halts it before the base
        // teardown.
        bannerView.startAutoScroll();
    }

    @Override
    public void onStop() {
        bannerView.stopAutoScroll();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (v == productView) {
            // The product screen gets a one-space title, not a string resource.
            Intent intent = CommonFragmentActivity.newIntentWithTitle(getActivity(), " ", ProductFragment.class, null);
            startIntent(intent);
        } else if (v == healthView) {
            Intent intent = CommonFragmentActivity.newIntentWithTitle(getActivity(), getString(R.string.home_tab_health), VHealthFragment.class, null);
            startIntent(intent);
        }
    }

    protected ScrollView inflateLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params declared on the XML root are not applied.
        return (ScrollView) inflater.inflate(R.layout.frag_main, null);
    }

    protected void bindData(TeacherListTask.Data data) {
        // Banner and teacher cards come from one response; data.liliao supplies the teacher list.
        bannerView.setData(data.banner);
        teacherAdapter.setItems(data.liliao);
        teacherAdapter.d();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        TeacherListTask task = new TeacherListTask(new TeacherListCallback(this),
                AppPrefs.getLastPoi(getActivity()).name);
        task.execute(this);
    }

    @Override
    protected String getCacheKey() {
        // Uses the runtime class name, so a subclass caches under its own key.
        return getClass().getName();
    }

    @Override
    protected Type getDataType() {
        // A TypeToken subclass keeps the generic type so cached data can be deserialized.
        return new TeacherListType(this).getType();
    }

    /**
     * Adapter for the horizontal teacher row: holders are inflated from item_teacher and rebound
     * by position.
     */
    public static class TeacherAdapter extends RecyclerView.a {
        private List<VHUser> items;

        @Override
        public RecyclerView.s a(ViewGroup parent, int viewType) {
            return newViewHolder(parent, viewType);
        }

        @Override
        public void a(RecyclerView.s holder, int position) {
            bindViewHolder((TeacherViewHolder) holder, position);
        }

        public void setItems(List<VHUser> items) {
            // Stores the reference as given; a null list yields a count of zero.
            this.items = items;
        }

        public TeacherViewHolder newViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's own root params are dropped.
            final View view = View.inflate(parent.getContext(), R.layout.item_teacher, null);
            return new TeacherViewHolder(view);
        }

        public void bindViewHolder(TeacherViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int a() {
            // Returns 0 while items is still null, before the first bind; otherwise returns the
            // list size.
            return items == null ? 0 : items.size();
        }

        public static class TeacherViewHolder extends RecyclerView.s implements View.OnClickListener {
            private TextView nameView;
            private ImageView avatarView;
            /**
             * Kept from the latest bind, so a click opens the profile of the user now shown even
             * after the holder is reused.
             */
            private VHUser user;

            public TeacherViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                nameView = (TextView) itemView.findViewById(R.id.name);
                avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            }

            @Override
            public void onClick(View v) {
                TechUserProfileFragment.start(user, v.getContext());
            }

            public void bind(VHUser user) {
                this.user = user;
                nameView.setText(user.name);
                ImageLoader.getInstance().displayImage(user.avatarUrl, avatarView);
            }
        }
    }
}
