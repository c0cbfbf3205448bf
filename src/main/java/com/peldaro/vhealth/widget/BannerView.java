/*
 * Banner carousel: a ViewPager filled by BannerPagerAdapter over a very large page range, with a
 * bottom strip that holds a title TextView and one dot per banner. AutoScrollTask is posted on the
 * pager every 3000 ms whenever there is more than one banner. Touching the pager pauses the
 * scrolling and lifting the finger schedules it again. onPageSelected turns a page position into a
 * banner index with modulo to move the disabled dot, and onClick opens the clicked banner's url in
 * FragWebViewActivity. setData must supply the banners before any paging or auto-scroll can
 * happen.
 */
package com.peldaro.vhealth.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.engine.dto.Banner;

import java.util.List;

import unnamed.BannerPagerAdapter;
import unnamed.AutoScrollTask;

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

	public static final int AUTO_SCROLL_INTERVAL = 3000;

	private ViewPager viewPager;

	private List<Banner.Data> banners;
	private int currentPosition;
	private LinearLayout indicatorContainer;
	private TextView titleView;
	/**
	 * Built with this view; the static getters below expose banners and viewPager to code outside
	 * the class.
	 */
	public Runnable autoScrollRunnable = new AutoScrollTask(this);

	public static List getBanners(BannerView view) {
		return view.banners;
	}

	public static ViewPager getViewPager(BannerView view) {
		return view.viewPager;
	}

	public BannerView(Context context) {
		super(context);

		initViews();
	}

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public BannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	void initViews() {
		viewPager = new BannerViewPager(getContext());
		addView(viewPager);

		indicatorContainer = new LinearLayout(getContext());
		indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
		// ARGB value: alpha 0x1a, about 10% opacity, over black, giving a faint shade behind the
		// strip.
		indicatorContainer.setBackgroundColor(0x1a000000);
		indicatorContainer.setPadding(25, 0, 30, 0);
		// A strip 100 px high pinned to the bottom; it is added after the pager, so it draws on
		// top of it.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100,
				Gravity.BOTTOM);
		addView(indicatorContainer, lp);
	}

	public void setData(Banner banners) {
		// A null Banner is ignored and the previous data stays. The dots are built before the
		// pager, so the dot views exist when pages change.
		if (banners != null) {
			this.banners = banners.list;
			setupIndicators();
			setupPager();
		}
	}

	public void stopAutoScroll() {
		viewPager.removeCallbacks(autoScrollRunnable);
	}

	public void startAutoScroll() {
		// Removing first means repeated calls never stack more than one pending scroll.
		viewPager.removeCallbacks(autoScrollRunnable);

		if (banners != null && banners.size() > 1) {
			viewPager.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
		}
	}

	private void setupPager() {
		viewPager.removeCallbacks(autoScrollRunnable);

		viewPager.setAdapter(new BannerPagerAdapter(this));
		// start far into the pages so the user can swipe both ways
		viewPager.setCurrentItem(65535 * banners.size());
		viewPager.setOnPageChangeListener(this);

		if (banners.size() > 1) {
			viewPager.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
		}
	}

	private void setupIndicators() {
		indicatorContainer.removeAllViews();

		// Zero width with weight 1 lets the title take whatever space the fixed 20 px dots leave.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

		titleView = new TextView(getContext());
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		indicatorContainer.addView(titleView, lp);

		// Child 0 is the title, so the dot for banner i is child i+1; onPageSelected relies on
		// that offset.
		for (int i = 0; i < banners.size(); i++) {
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(20, 20);
			lp1.setMargins(10, 10, 10, 10);
			lp1.gravity = Gravity.CENTER_VERTICAL;

			View v = new View(getContext());
			v.setBackgroundResource(R.drawable.banner_point);
			if (i == 0) {
				v.setEnabled(false);
			}
			indicatorContainer.addView(v, lp1);
		}
	}

	class BannerViewPager extends ViewPager {

		BannerViewPager(Context ctx) {
			super(ctx);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_UP:
					// Lifting the finger schedules the next auto-scroll; every other action,
					// including down, move and cancel, removes the pending scroll.
					viewPager.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
					break;

				default:
					viewPager.removeCallbacks(autoScrollRunnable);
					break;
			}
			return super.onTouchEvent(ev);
		}
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Re-enables the old dot, then disables the new one. Example with 3 banners: position
		// 196606 gives index 1, so child 2 is disabled.
		View prevIndicator = indicatorContainer.getChildAt(currentPosition + 1);
		if (prevIndicator != null) {
			prevIndicator.setEnabled(true);
		}

		currentPosition = position % banners.size();
		View currIndicator = indicatorContainer.getChildAt(currentPosition + 1);
		if (currIndicator != null) {
			currIndicator.setEnabled(false);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	@Override
	public void onClick(View v) {
		// Expects the clicked view's tag to be an Integer index into banners; an empty url does
		// nothing.
		int tag = (Integer) v.getTag();
		String url = banners.get(tag).url;

		if (!TextUtils.isEmpty(url)) {
			Intent intent = new Intent(getContext(), FragWebViewActivity.class);
			String title = banners.get(tag).title;
			// A non-empty banner title is sent as the page title; without one, the extra.webtitle
			// flag is sent instead.
			if (!TextUtils.isEmpty(title)) {
				intent.putExtra("extra.title", title);
			} else {
				intent.putExtra("extra.webtitle", true);
			}
			intent.putExtra("extra.url", url);
			getContext().startActivity(intent);
		}
	}
}
