/*
 * A generic activity that hosts whatever Fragment class its Intent names. The static factories
 * pack an activity name, an optional title text or title icon, the fragment class and any extra
 * bundle into the Intent. Most of them go through buildIntent, while newIntentWithInfo fills its
 * extras directly. onCreate reads these extras back, adds the fragment under a tag and passes the
 * Intent extras on as the fragment's arguments. The title bar then shows the title, else the icon,
 * else it is hidden.
 */
package com.peldaro.vhealth.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.peldaro.commonui.base.SingleFragmentActivity;
import com.peldaro.vhealth.R;

import unnamed.TitleBarHelper;

/**
 * <p>
 * use a single fragment as one activity in this in your business logic
 * </p>
 */
public class CommonFragmentActivity extends SingleFragmentActivity {
    private static final String DEFAULT_FRAGMENT_INFO = "DefaultFragment";
    /**
     * The fragment tag used by addFragment and returned by getFragmentTag. It falls back to
     * DEFAULT_FRAGMENT_INFO when the Intent has no "extra.fraginfo".
     */
    private String fragInfo;

    /*
     * Generate Intent with common info
     */
    public static Intent newIntent(Context ctx, String actName,
                                   Class<? extends Fragment> c) {
        // A titleRes of 0 means no title, and an icon of 0 means no icon.
        return newIntentByRes(ctx, actName, 0, 0, c);
    }

    /*
     * Generate Intent with a icon
     */
    public static Intent newIntentWithIcon(
            Context ctx, int icon, Class<? extends Fragment> c
    ) {
        // The empty activity name makes buildIntent fall back to the fragment's class name.
        return newIntentByRes(ctx, "", 0, icon, c);
    }

    /*
     * Generate Intent with all info
     */
    public static Intent newIntentWithInfo(
            Context ctx, String actName,
            String title, int icon,
            String frgInfo, Class<? extends Fragment> c
    ) {
        // Unlike buildIntent, this always writes the title and icon extras, even when they are
        // null or 0. It is the only factory that sets "extra.fraginfo", and it takes no bundle.
        Intent intent = new Intent(ctx, CommonFragmentActivity.class);
        intent.putExtra("extra.activityname",
                TextUtils.isEmpty(actName) ? c.getName() : actName);
        intent.putExtra("extra.title",
                title);
        intent.putExtra("extra.title_icon",
                icon);
        intent.putExtra("extra.fraginfo",
                frgInfo);
        intent.putExtra("extra.fragcls",
                c);
        return intent;
    }

    /*
     * Generate Intent with common info, but title in string resource id
     */
    public static Intent newIntentByRes(
            Context ctx, String actName,
            int titleRes, int icon,
            Class<? extends Fragment> c
    ) {
        return newIntentByResBundle(ctx, actName, titleRes, icon, c, null);
    }

    /*
     * Generate Intent with common info, but title in string resource id
     */
    public static Intent newIntentByResBundle(
            Context ctx, String actName,
            int titleRes, int icon,
            Class<? extends Fragment> c,
            Bundle bundle
    ) {
        // The resource is resolved here because onCreate reads the title as a String, not as a
        // resource id.
        return buildIntent(ctx, actName,
                (titleRes != 0) ? ctx.getString(titleRes) : null,
                icon,
                c, bundle);
    }

    /*
     * Generate Intent with a title
     */
    public static Intent newIntentWithTitle(Context ctx, CharSequence title,
                                            Class<? extends Fragment> c, Bundle bundle) {
        return buildIntent(ctx, null, title, 0, c, bundle);
    }


    /**
     * The title extra is left out when empty and the icon extra when 0, so onCreate then reads
     * null and 0. The bundle is merged last, so its keys override any same-named extras set above.
     */
    public static Intent buildIntent(Context ctx, String actName,
                                     CharSequence title, int icon,
                                     Class<? extends Fragment> c, Bundle bundle) {
        Intent result = new Intent(ctx, CommonFragmentActivity.class);
        result.putExtra("extra.activityname",
                TextUtils.isEmpty(actName) ? c.getName() : actName);
        if (!TextUtils.isEmpty(title)) {
            result.putExtra("extra.title",
                    title);
        }
        if (0 != icon)
            result.putExtra("extra.title_icon",
                    icon);
        result.putExtra("extra.fragcls",
                c);

        if (null != bundle)
            result.putExtras(bundle);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the inherited field already holds the name while the
        // base class runs.
        activityName = getIntent().getStringExtra("extra.activityname");
        super.onCreate(savedInstanceState);
        fragInfo = getIntent().getStringExtra("extra.fraginfo");
        if (null == fragInfo)
            fragInfo = DEFAULT_FRAGMENT_INFO;

        String title = getIntent().getStringExtra("extra.title");
        int titleIcon = getIntent().getIntExtra("extra.title_icon", 0);
        @SuppressWarnings("unchecked")
        Class<? extends Fragment> fragCls = (Class<? extends Fragment>) getIntent().getSerializableExtra("extra.fragcls");

        Fragment fragment = this.addFragment(R.id.fragment, fragInfo, fragCls);
        Bundle bundle = getIntent().getExtras();
        // All Intent extras, including the "extra." keys, become the fragment's arguments, but
        // only when it has no arguments yet.
        if (bundle != null && fragment.getArguments() == null)
            fragment.setArguments(bundle);
        // The title text takes precedence over the icon. For example, an empty title with icon 5
        // shows the icon bar, and an empty title with icon 0 hides the bar.
        if (TextUtils.isEmpty(title)
                && titleIcon == 0) {
            TitleBarHelper.getTitleBar(
                    this,
                    R.id.titlebar
            )
                    .setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(title)) {
            TitleBarHelper.createWithTitle(
                    this,
                    R.id.titlebar,
                    title, this
            ).show();
        } else if (titleIcon != 0) {
            TitleBarHelper.createWithIcon(
                    this,
                    R.id.titlebar,
                    titleIcon, this
            ).show();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.single_fragment_activity;
    }

    @Override
    protected String getFragmentTag() {
        return fragInfo;
    }

    @Override
    public void onTitleBackClicked() {
        finish();
    }
}
