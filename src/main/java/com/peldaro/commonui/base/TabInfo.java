package com.peldaro.commonui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One tab of a TabFragmentActivity: its id, title, icon, fragment class and arguments, and (once the
 * activity made it) the fragment.
 */
public class TabInfo {
    public final int id;
    public final String title;
    public final int iconRes;
    public final Class<? extends Fragment> fragmentClass;
    /**
     * args and fragment stay mutable, unlike the other fields; fragment stays null until the
     * activity creates it.
     */
    public Bundle args;
    public Fragment fragment;

    public TabInfo(int id, String title, int iconRes, Class<? extends Fragment> fragmentClass) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.fragmentClass = fragmentClass;
    }

    /**
     * Tab without an icon; iconRes is 0, which no Android resource id takes.
     */
    public TabInfo(int id, String title, Class<? extends Fragment> fragmentClass) {
        this(id, title, 0, fragmentClass);
    }
}
