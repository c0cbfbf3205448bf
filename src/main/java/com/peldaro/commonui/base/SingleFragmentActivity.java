/*
 * Fragment-hosting base activity with the same per-class instance registry, current-activity
 * reporting and slide transitions as the plain base activity, plus tracking of the selected tab.
 * onCreate removes the title bar, sets the layout from getLayoutId, and restores the selected tab
 * from saved state or falls back to the default tab. The default tab is the fragment tag that
 * subclasses must supply. addFragment and showFragment look up fragments by tag and create one
 * only when it is absent. finish and back presses go to the default-tab fragment first.
 */
package com.peldaro.commonui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.AppConfig2;
import unnamed.BaseFragment;
import android.support.v4.app.FragmentTransaction;
import unnamed.R2;
import unnamed.TitleBarCallback;

public abstract class SingleFragmentActivity extends FragmentActivity implements TitleBarCallback {

    private static final String TAG = "SingleFramentActivity";
    private final static boolean DEBUG = AppConfig2.DEBUG;

    /**
     * A separate map from the plain base activity's, so entries for the two base types never
     * collide.
     */
    private static WeakHashMap<String, WeakReference<SingleFragmentActivity>> activeActivities =
            new WeakHashMap<String, WeakReference<SingleFragmentActivity>>();

    private static final String SELECT_TAB_KEY = "select_tab";
    /**
     * Holds the last tag passed to addFragment or showFragment, or the restored value; it is
     * written into saved state.
     */
    protected String selectedTab;
    /**
     * Filled with the class name on the first call to getExistingInstance.
     */
    public String activityName;
    private boolean hasAnim = false;

    /**
     * By default this delegates to getLayoutResId, which returns 0; a subclass overrides one of
     * the two to supply a real layout.
     */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected String getDefaultTab() {
        return getFragmentTag();
    }

    protected abstract String getFragmentTag();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DEBUG) {
            Log.d(TAG, "==== onCreate"
                    + getExistingInstance());
        }
        super.onCreate(savedInstanceState);

        // The platform requires window features to be requested before content is added, so this
        // call comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());

        // This lookup also fills activityName, which the put below uses as its key.
        SingleFragmentActivity oldInstance = getExistingInstance();
        if (oldInstance != null) {
            oldInstance.finish();
        }
        synchronized (activeActivities) {
            activeActivities.put(this.activityName,
                    new WeakReference<SingleFragmentActivity>(this));
        }

        try {
            hasAnim = getIntent().getBooleanExtra(SingleActivity.EXTRA_HAS_ANIM, false);
        } catch (Exception e) {
        }

        // A saved value takes priority, so a recreated activity keeps its last tab; a fresh launch
        // uses the default tab.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getString(SELECT_TAB_KEY);
        } else {
            selectedTab = getDefaultTab();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        BaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    private SingleFragmentActivity getExistingInstance() {
        if (activityName == null) {
            activityName = getClass().getName();
        }

        WeakReference<SingleFragmentActivity> ref = activeActivities
                .get(activityName);

        return ref != null ? ref.get() : null;
    }

    /**
     * 在容器中加入指定tag的Fragment，已存在时直接返回
     */
    public Fragment addFragment(int containerId, String tag, Class<? extends Fragment> fragmentCls) {
        // selectedTab is updated even when the fragment already exists.
        selectedTab = tag;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // Fragment.instantiate builds the fragment from its class name with the no-argument
            // constructor. commit is asynchronous, so a lookup by tag made immediately afterwards
            // may not find the fragment yet.
            fragment = Fragment.instantiate(this, fragmentCls.getName());
            getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
        }
        return fragment;
    }

    /**
     * 在容器中显示指定tab的Fragment，不存在时新建
     */
    public Fragment showFragment(int containerId, String tab, Class<? extends Fragment> fragmentCls) {
        selectedTab = tab;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab);
        // Records whether a fragment had to be created here, which decides the animation below.
        boolean isNewFragment = false;
        if (fragment == null) {
            try {
                fragment = fragmentCls.newInstance();
                isNewFragment = true;
            } catch (InstantiationException e) {
                e.printStackTrace();
                isNewFragment = true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                isNewFragment = true;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: an existing default-tab fragment gets the hold and slide-out pair, a newly
        // created default-tab fragment gets no custom animation, and any other tab slides in from
        // the right.
        if (tab.equals(getDefaultTab())) {
            if (!isNewFragment) {
                transaction.setCustomAnimations(R2.Anim.app_slide_hold, R2.Anim.app_slide_right_out);
            }
        } else {
            transaction.setCustomAnimations(R2.Anim.app_slide_right_in, R2.Anim.app_slide_hold);
        }
        // replace removes the fragments currently in the container, and the unnamed back-stack
        // entry records the change so it can be popped later.
        transaction.replace(containerId, fragment, tab);
        transaction.addToBackStack((String) null);
        transaction.commit();
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tab is written before super, matching the key that onCreate reads.
        outState.putString(SELECT_TAB_KEY, selectedTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Log.d(TAG,
                    "==== onDestroy"
                            + getExistingInstance());

        }

        super.onDestroy();

        // Same guard as the plain base activity: an older instance cannot remove its replacement's
        // registry entry.
        if (getExistingInstance() == this) {
            synchronized (activeActivities) {
                activeActivities.remove(this.activityName);
            }
        }
    }

    @Override
    public void finish() {
        // If the default-tab fragment is a BaseFragment, it gets onBackPressed before the activity
        // finishes.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getDefaultTab());
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressed();
        }

        super.finish();
        if (hasAnim) {
            overridePendingTransition(R2.Anim.app_slide_hold, R2.Anim.app_slide_right_out);
        }
    }

    public void startActivityWithAnim(Intent intent) {
        intent.putExtra(SingleActivity.EXTRA_HAS_ANIM, true);
        startActivity(intent);
        overridePendingTransition(R2.Anim.app_slide_right_in, R2.Anim.app_slide_hold);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getDefaultTab());
        // super.onBackPressed is never called, so the platform does not pop the back stack here;
        // the default-tab fragment or onTitleBackClicked handles back instead.
        if (fragment instanceof TitleBarCallback) {
            ((TitleBarCallback) fragment).onTitleBackClicked();
        } else {
            onTitleBackClicked();
        }
    }

}
