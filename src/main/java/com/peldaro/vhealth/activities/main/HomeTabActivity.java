/*
 * Runs the app's four-tab main screen. It changes the shared title bar for each tab and tracks the
 * device's city. onCreate puts a segmented control and a city label into the title bar and starts
 * a LocationClient; its LocationHandler callback retries, stops, or hands a usable fix to
 * applyLocation. onCreate then posts MSG_INIT_LOCATION, so the update check and the message sync
 * run through handleMessage after setup. The static start methods relaunch this activity with
 * CLEAR_TOP and finish the caller, and onNewIntent turns the tab_id extra into a tab switch, a
 * sub-tab change or finishing. Leaving needs a second back press within 2500 ms, unless handleBack
 * has marked a sub page as shown.
 */
package com.peldaro.vhealth.activities.main;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.peldaro.commonui.base.TabFragmentActivity;
import com.peldaro.commonui.base.TabInfo;
import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.commonui.ui.SegmentedGroup;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.data.VHCity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLaunchPrefs;
import unnamed.AppPrefs;
import unnamed.BaseDialog;
import unnamed.CityPickListener;
import unnamed.CityRepository;
import unnamed.DisplayUtil;
import unnamed.LocateConfirmListener;
import unnamed.Logger;
import unnamed.MainHandler;
import unnamed.MainMessageHelper;
import unnamed.HomeTabFragment;
import unnamed.MyTabFragment;
import unnamed.NetworkUtils;
import unnamed.OrderCheckListener;
import unnamed.OrderListFragment;
import unnamed.OrderTabFragment;
import unnamed.SelectionDialog;
import unnamed.TitleBarHelper;
import unnamed.ToastUtil;
import unnamed.UpdateHelper;
import unnamed.UpdateManager;
import unnamed.UserStatus;

public class HomeTabActivity extends TabFragmentActivity implements OnClickListener, UpdateHelper.UpdateListener, MainHandler.HandlerCallback {

	/**
	 * These tab ids are used both in TabInfo and in the tab_id extra. TAB_EXIT names no tab;
	 * onNewIntent reacts to it by finishing the activity.
	 */
	public static final int TAB_MAIN = 0;
	public static final int TAB_HEALTH = 1;
	public static final int TAB_ORDER = 2;
	public static final int TAB_MY = 3;
	public static final int TAB_SPARE = 4;
	public static final int TAB_EXIT = 10;
	public static final int TAB_EXTRA = 5;

	private static final boolean DEBUG = false;
	private static final String TAG = "HomeTabActivity";

	/**
	 * Message codes for handleMessage. MSG_INIT_LOCATION does not locate: it runs the cached
	 * update check and then schedules MSG_LOCATE_DELAY.
	 */
	private static final int MSG_INIT_LOCATION = 1000;
	private static final int MSG_LOCATE_DELAY = 1001;
	private static final int MSG_EXIT_RESET = 1002;

	public static final String TAB_ID_EXTRA = "tab_id";
	public static final String SUB_TAB_ID_EXTRA = "sub_tab_id";

	private AppTitleBar titleBar;
	private SegmentedGroup segmentedGroup;
	private TextView cityView;

	//wether exit action is pending,reset after delay
	private boolean exitPending;
	/**
	 * MainHandler gets this activity and delivers its messages back to handleMessage through
	 * HandlerCallback.
	 */
	private Handler handler = new MainHandler(this);
	private Toast toast = null;

	/**
	 * Only handleBack sets or clears this flag. onBackPressed reads it to choose between the
	 * sub-page path and the double-press exit.
	 */
	private boolean subPageShown = false; //在子页面中时

	public static TextView getCityView(HomeTabActivity activity) {
		return activity.cityView;
	}

	public static TabInfo getTabInfo(HomeTabActivity activity, int tabId) {
		return activity.findTab(tabId);
	}

	public static TabInfo getSubTabInfo(HomeTabActivity activity, int tabId) {
		return activity.findTab(tabId);
	}

	public static TabInfo getTabInfoAt(HomeTabActivity activity, int index) {
		return activity.findTab(index);
	}

	/**
	 * CLEAR_TOP brings an existing instance to the top, so the tab id arrives in onNewIntent. The
	 * calling activity is finished.
	 */
	public static void startTab(Activity activity, int tabId) {
		Intent intent = new Intent(activity, HomeTabActivity.class);
		intent.putExtra(TAB_ID_EXTRA, tabId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * Here tabId is the sub tab inside the order tab. The main tab extra is always TAB_ORDER.
	 */
	public static void startSubTab(Activity activity, int tabId) {
		Intent intent = new Intent(activity, HomeTabActivity.class);
		intent.putExtra(TAB_ID_EXTRA, TAB_ORDER);
		intent.putExtra(SUB_TAB_ID_EXTRA, tabId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * The screen closes through the TAB_EXIT case in onNewIntent.
	 */
	public static void startExitTab(Activity activity) {
		Intent intent = new Intent(activity, HomeTabActivity.class);
		intent.putExtra(TAB_ID_EXTRA, TAB_EXIT);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabPager.setSmoothScroll(false);
		titleBar = getTitleBar();
		// Inflated with no parent, so its size comes only from the 200dp layout params given to
		// addCenterView below.
		this.segmentedGroup = (SegmentedGroup) this.getLayoutInflater().inflate(R.layout.seg_order, null);
		this.segmentedGroup.check(R.id.single_order_btn);
		this.segmentedGroup.setOnCheckedChangeListener(new OrderCheckListener(this));
		segmentedGroup.setTintColor(this.getResources().getColor(R.color.common_blue));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtil.dipToPx(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT);
		titleBar.addCenterView(segmentedGroup, params);

		cityView = new TextView(this);
		// The label starts with the name of the last saved place. applyLocation may later offer to
		// change it.
		VHPoi poi = AppPrefs.getLastPoi(this);
		cityView.setText(poi.name);
		cityView.setTextColor(getResources().getColor(android.R.color.white));
		cityView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		Drawable bg = getResources().getDrawable(R.drawable.arrow_down);
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
		// its minimum size.
		bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());
		cityView.setCompoundDrawables(null, null, bg, null);
		cityView.setCompoundDrawablePadding(DisplayUtil.dipToPx(this, 2));
		cityView.setOnClickListener(this);
		cityView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams alignParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		alignParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		alignParams.setMargins(DisplayUtil.dipToPx(this, 10), 0, 0, 0);
		titleBar.addView(cityView, alignParams);

		TitleBarHelper.applyStyle(titleBar);
		// initLocation builds the client only once. The posted message runs after onCreate
		// returns, because it goes through the handler queue.
		initLocation();
		handler.obtainMessage(MSG_INIT_LOCATION).sendToTarget();
	}

	// location support
	private LocationClient locationClient;
	private boolean locating;
	private LocationHandler locationListener;

	class LocationHandler implements BDLocationListener {

		private LocationHandler() {
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A retry happens only when a location arrived without a usable city and type, its
			// type is not 167, and the network is up. Every other case, including a null location
			// or a successful fix, stops the client.
			boolean needContinue = false;
			if (location != null) {
				int locType = location.getLocType();
				if (!TextUtils.isEmpty(location.getCity())
					&& (locType == 61 || locType == 161 || locType == 66 || locType == 68)) {
					applyLocation(location);
				} else if (locType != 167 && NetworkUtils.isNetworkAvailable(HomeTabActivity.this)) {
					needContinue = true;
				}
			}
			if (needContinue) {
				// Asks for another fix, so this callback runs again.
				locationClient.requestLocation();
			} else {
				locationClient.stop();
				locating = false;
			}
		}
	}

	private void initLocation() {
		if (locationClient == null) {
			locationClient = new LocationClient(getApplicationContext());

			LocationClientOption option = new LocationClientOption();
			option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
			option.setCoorType("gcj02");
			option.setScanSpan(500);
			option.setNeedDeviceDirect(false);
			option.setIsNeedAddress(true);
			locationClient.setLocOption(option);
			locationListener = new LocationHandler();
			locationClient.registerLocationListener(locationListener);
			// If there is no network at this point, locating stays false. onResume tries again
			// while no place is saved.
			startLocating();
		}
	}

	private void startLocating() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			locationClient.start();
			locationClient.requestLocation();
			locating = true;
		}
	}

	@Override
	protected int buildTabs(ArrayList<TabInfo> tabs) {
		tabs.add(new TabInfo(TAB_MAIN, getString(R.string.home_tab_main), R.drawable.sel_tab_home, HomeTabFragment.class));
		tabs.add(new TabInfo(TAB_HEALTH, getString(R.string.home_tab_health), R.drawable.sel_tab_vhealth, OrderListFragment.class));
		tabs.add(new TabInfo(TAB_ORDER, getString(R.string.home_tab_order), R.drawable.sel_tab_myorder, OrderTabFragment.class));
		tabs.add(new TabInfo(TAB_MY, getString(R.string.home_tab_my), R.drawable.sel_tab_mycount, MyTabFragment.class));

		return 0;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A missing extra counts as TAB_MAIN. Ids with no case here, such as TAB_SPARE, do
		// nothing.
		int tabId = intent.getIntExtra(TAB_ID_EXTRA, TAB_MAIN);
		switch (tabId) {
			case TAB_MAIN:
			case TAB_MY:
				switchToTab(tabId);
				break;
			case TAB_HEALTH:
				switchToTab(tabId);
				((OrderListFragment) findTab(TAB_HEALTH).fragment).reload();
				break;
			case TAB_ORDER:
				switchToTab(tabId);
				if (intent.hasExtra(SUB_TAB_ID_EXTRA)) {
					OrderTabFragment fragment = (OrderTabFragment) findTab(TAB_ORDER).fragment;
					// The tab's fragment may not exist yet. In that case the sub-tab change is
					// skipped.
					if (fragment != null) {
						fragment.onTabChanged(intent.getIntExtra(SUB_TAB_ID_EXTRA, 0), true);
					}
				}
				break;

			case TAB_EXIT:
				finish();
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_tab_home;
	}

	@Override
	public void onTabSelected(int tabId) {
		super.onTabSelected(tabId);
		// Each tab puts its own content in the title bar. The city label is visible only on the
		// main tab.
		switch (tabId) {
			case TAB_MAIN:
				titleBar.setTitleImage(R.drawable.title_logo);
				cityView.setVisibility(View.VISIBLE);
				break;

			case TAB_ORDER:
				titleBar.showCenterView(segmentedGroup);
				cityView.setVisibility(View.GONE);
				break;

			case TAB_HEALTH:
				try {
					// The fragment may not exist yet, so any exception is only logged and the
					// title stays as it was.
					titleBar.setTitle(((OrderListFragment) findTab(TAB_HEALTH).fragment).getTitle());
				} catch (Exception e) {
					Logger.warnWithException(TAG, "set vhealth tab title error: ", e);
				}
				cityView.setVisibility(View.GONE);
				break;

			case TAB_MY:
				titleBar.setTitle("我");
				cityView.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (subPageShown) {
			//在子页面中时
			handleBack(false, 1);
		} else {
			// A first press schedules MSG_EXIT_RESET in 2500 ms and shows a prompt. A second press
			// before the reset cancels the prompt and lets the activity close.
			if (!exitPending) {
				handler.sendEmptyMessageDelayed(MSG_EXIT_RESET, 2500);
				exitPending = true;
				toast = ToastUtil.makeToast(this, getString(R.string.exit_app_promt), Toast.LENGTH_SHORT);
			} else {
				if (toast != null) {
					toast.cancel();
					toast = null;
				}
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Locating restarts only when no place has been saved and no request is already running.
		if (!AppPrefs.hasLastPoi(this) && !locating) {
			startLocating();
		}
	}

	@Override
	protected void onDestroy() {
		// Pending messages are removed so none reach handleMessage after destruction.
		handler.removeCallbacksAndMessages(null);
		// Assumes locationClient was created, which initLocation does from onCreate.
		locationClient.unRegisterLocationListener(locationListener);
		locationClient.stop();
		locating = false;
		locationListener = null;
		locationClient = null;
		super.onDestroy();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_INIT_LOCATION:
				// handleBack with state 0 clears subPageShown and may run the update check.
				// MSG_LOCATE_DELAY is still queued 600 ms later either way.
				if (UpdateHelper.hasEnoughSpace(this)) {
					handleBack(false, 0);
				}
				handler.sendMessageDelayed(handler.obtainMessage(MSG_LOCATE_DELAY), 600);
				break;

			case MSG_LOCATE_DELAY:
				MainMessageHelper.sync(this, false);
				break;

			case MSG_EXIT_RESET:
				// The double-press window has ended, so the next back press shows the prompt
				// again.
				exitPending = false;
				toast = null;
				break;

		}
	}

	@Override
	public void onClick(View v) {
		if (v == cityView) {
			SelectionDialog dlg = new SelectionDialog(this);
			List<VHCity> items = CityRepository.getInstance().getCityDao().getProvinces();
			List<String> menu = new ArrayList<String>(items.size());
			// selection ends as the index of the province whose name matches the label, or stays
			// -1. Example: if the label matches item 3, the dialog opens at 3; with no match it
			// opens at 0.
			int selection = -1;
			for (VHCity city : items) {
				menu.add(city.name);
				selection = (selection < 0 && TextUtils.equals(cityView.getText(), city.name)) ? items.indexOf(city) : selection;
			}
			dlg.setItemsFromList(menu);
			dlg.setSelection(selection <= 0 ? 0 : selection);
			dlg.setItemClickListener(new CityPickListener(HomeTabActivity.this, items));
			dlg.show();
		}
	}

	/**
	 * Does nothing unless UpdateHelper reports enough space. A non-zero state marks a sub page as
	 * shown and returns. State 0 clears that mark and goes on to the update check when a user
	 * status exists and any of these holds: the check is forced, the status state is 1 or 2, or an
	 * update is pending.
	 */
	private void handleBack(boolean forceCheck, int state) {
		if (!UpdateHelper.hasEnoughSpace(this)) {
			return;
		}
		UserStatus st = UpdateManager.getInstance(this).getUserStatus();
		try {
			if (0 != state) {
				subPageShown = true;
				return;
			}
			subPageShown = false;
		} catch (Exception e) {
			return;
		}

		boolean needNotify = AppLaunchPrefs.isPendingUpdate(this);
		if (st != null && (forceCheck || st.state == 1 || st.state == 2 || needNotify)) {
			// A pending update notice cancels notification 3 and clears the flag, so the notice is
			// handled only once.
			if (needNotify) {
				((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(3);
				AppLaunchPrefs.setPendingUpdate(HomeTabActivity.this, false);
			}
			// The second argument is the opposite of forceCheck, so a forced check passes false.
			UpdateHelper.checkCachedUpdate(this, !forceCheck, this);
		}
	}

	@Override
	public void onResult(int what, boolean hasUpdate) {
		// Only result code 2 closes the activity; every other result is ignored.
		if (what == 2) {
			finish();
		}
	}

	/**
	 * 定位成功，将结果存储
	 */
	private void applyLocation(BDLocation location) {
		VHPoi vhPoi = new VHPoi();
		vhPoi.name = location.getCity();
		// A trailing "市" is dropped so the name can match the province list. Example: "北京市"
		// becomes "北京".
		if (!TextUtils.isEmpty(vhPoi.name)
			&& vhPoi.name.endsWith("市")) {
			vhPoi.name = vhPoi.name.substring(0, vhPoi.name.length() - 1);
		}
		vhPoi.latitude = String.valueOf(location.getLatitude());
		vhPoi.longitude = String.valueOf(location.getLongitude());
		boolean found = false;
		// found is true only when the trimmed name exactly equals one of the province names.
		List<VHCity> cities = CityRepository.getInstance().getCityDao().getProvinces();
		for (VHCity city : cities) {
			if (city.name.equals(vhPoi.name)) {
				found = true;
				break;
			}
		}
		if (found) {
			// If the city differs from the label, the user is asked once; isLocPrompted blocks
			// later dialogs, and LocateConfirmListener handles the answer. If the city matches the
			// label, it is saved only when no place is stored yet.
			if (!TextUtils.equals(cityView.getText(), vhPoi.name)) {
				if (!AppPrefs.isLocPrompted(this)) {
					AppPrefs.setLocPrompted(this, true);
					BaseDialog dlg = new BaseDialog(this);
					dlg.setTitle(R.string.app_name);
					dlg.setMessage((CharSequence) String.format(getString(R.string.locate_city_hint), vhPoi.name));
					dlg.setPositiveButton(R.string.common_sure, new LocateConfirmListener(this, vhPoi));
					dlg.setNegativeButton(R.string.common_cancel, null);
					dlg.show();
				}
			} else if (!AppPrefs.hasLastPoi(this)) {
				AppPrefs.setLastPoi(HomeTabActivity.this, vhPoi);
			}
		} else if (!AppPrefs.isLocPrompted(this)) {
			AppPrefs.setLocPrompted(this, true);
		}
	}

}
