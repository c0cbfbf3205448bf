/*
 * Base activity for tabbed pages. onCreate lets the subclass fill the tab list, creates or
 * recovers one fragment per tab, and connects a TabState to the ViewPager as both adapter and
 * page-change listener. It then builds one text button per tab in the tab bar, and onPostCreate
 * selects the default tab. Page switches from a swipe or a button end in onTabSelected, which
 * marks the matching button as selected. TabPager wraps the pager so callers can choose smooth or
 * instant moves.
 */
package com.peldaro.commonui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.R;

import java.util.ArrayList;

/**
 * An activity of tabs: a pager (R.id.pager) shows one fragment a tab, a bar (R.id.tab_bar) holds one button a
 * tab. All tab fragments are made when the activity starts, so that {@link TabInfo#fragment} is always set.
 */
public abstract class TabFragmentActivity extends FragmentActivity {

    private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
    private final ArrayList<View> tabViews = new ArrayList<View>();
    private int defaultTab;
    protected TabPager tabPager;
    protected TabState tabState;

    protected abstract int getLayoutId();

    /**
     * Fills the list of tabs; returns the index of the tab shown first.
     */
    protected int buildTabs(ArrayList<TabInfo> tabs) {
        // By default this calls initTabs, which adds nothing and returns 0; a subclass overrides
        // either one. onPostCreate clamps the returned index.
        return initTabs(tabs);
    }

    protected int initTabs(ArrayList<TabInfo> tabs) {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        defaultTab = buildTabs(tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo tab = tabs.get(i);
            // The tag follows FragmentPagerAdapter's naming for position i (pager id, then
            // position). After recreation, the fragment the FragmentManager restored is reused
            // instead of a second copy being made.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + pager.getId() + ":" + i);
            // A new fragment is built from the class name with tab.args as its arguments, so
            // fragmentClass must be set for each tab.
            tab.fragment = restored != null ? restored
                    : Fragment.instantiate(this, tab.fragmentClass.getName(), tab.args);
        }

        tabState = new TabState();
        tabPager = new TabPager(pager);
        // Keeps every other tab alive: with 4 tabs the limit is 3, so switching never destroys a
        // page. With one or two tabs the limit is 1.
        pager.setOffscreenPageLimit(Math.max(1, tabs.size() - 1));
        pager.setAdapter(tabState);
        pager.setOnPageChangeListener(tabState);
        buildTabBar();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!tabs.isEmpty()) {
            // Clamps the default: with 3 tabs, 5 becomes 2 and -1 becomes 0. onTabSelected is
            // called directly because moving to the page already shown, 0 at first, fires no
            // page-selected event.
            int index = Math.max(0, Math.min(defaultTab, tabs.size() - 1));
            tabPager.setCurrentItem(index);
            onTabSelected(tabs.get(index).id);
        }
    }

    private void buildTabBar() {
        LinearLayout bar = (LinearLayout) findViewById(R.id.tab_bar);
        // Without a tab_bar in the layout no buttons are made; tabViews stays empty and
        // onTabSelected marks nothing.
        if (bar == null) {
            return;
        }
        bar.removeAllViews();
        tabViews.clear();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (final TabInfo tab : tabs) {
            TextView view = new TextView(this);
            view.setText(tab.title);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.setPadding(0, pad, 0, pad);
            // iconRes 0 means no icon; otherwise the icon goes above the text.
            if (tab.iconRes != 0) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, tab.iconRes, 0, 0);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchToTab(tab.id);
                }
            });
            bar.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            tabViews.add(view);
        }
    }

    public AppTitleBar getTitleBar() {
        return (AppTitleBar) findViewById(R.id.titlebar);
    }

    public ArrayList<TabInfo> getTabs() {
        return tabs;
    }

    public TabInfo findTab(int tabId) {
        for (TabInfo tab : tabs) {
            if (tab.id == tabId) {
                return tab;
            }
        }
        return null;
    }

    public TabInfo getCurrentTab() {
        int index = tabPager.getCurrentItem();
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void switchToTab(int tabId) {
        TabInfo tab = findTab(tabId);
        if (tab != null) {
            int index = tabs.indexOf(tab);
            // Tapping the tab already shown only re-marks the buttons, since the pager would send
            // no page-selected event.
            if (index == tabPager.getCurrentItem()) {
                onTabSelected(tabId);
            } else {
                tabPager.setCurrentItem(index);
            }
        }
    }

    /**
     * The tab with this id is now shown.
     */
    public void onTabSelected(int tabId) {
        // Bounded by both lists, so it also works when the bar was never built. The selected state
        // drives the buttons' selector drawables and colours.
        for (int i = 0; i < tabs.size() && i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(tabs.get(i).id == tabId);
        }
    }

    /**
     * Moves the pager, smoothly or not.
     */
    public static class TabPager {
        private final ViewPager pager;
        /**
         * Starts as smooth; setSmoothScroll(false) makes tab switches jump without animation.
         */
        private boolean smoothScroll = true;

        TabPager(ViewPager pager) {
            this.pager = pager;
        }

        public void setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
        }

        public void setCurrentItem(int index) {
            pager.setCurrentItem(index, smoothScroll);
        }

        public int getCurrentItem() {
            return pager.getCurrentItem();
        }

        public ViewPager getViewPager() {
            return pager;
        }
    }

    /**
     * The pages of the tabs; {@link #update} rebuilds the shown fragments' views after their arguments changed.
     */
    public class TabState extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        TabState() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment made in onCreate; FragmentPagerAdapter asks for it only when no
            // fragment with its tag is attached yet.
            return tabs.get(position).fragment;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        public void update() {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            boolean changed = false;
            for (TabInfo tab : tabs) {
                // Detaching and re-attaching in one transaction makes each attached fragment tear
                // down and rebuild its view, which picks up changed arguments. Fragments not
                // added, or already detached, are skipped. commitAllowingStateLoss lets this run
                // even after the activity state was saved.
                if (tab.fragment != null && tab.fragment.isAdded() && !tab.fragment.isDetached()) {
                    ft.detach(tab.fragment);
                    ft.attach(tab.fragment);
                    changed = true;
                }
            }
            if (changed) {
                ft.commitAllowingStateLoss();
            }
            // Runs whether or not any fragment was rebuilt.
            notifyDataSetChanged();
        }

        @Override
        public void onPageSelected(int position) {
            // position is always a valid index, since getCount returns tabs.size().
            onTabSelected(tabs.get(position).id);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
