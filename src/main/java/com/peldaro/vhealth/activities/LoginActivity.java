/*
 * Hosts a LoginFragment under a fixed tag, below a title bar that shows the login_title string.
 * Pressing back on the title bar finishes the activity.
 */
package com.peldaro.vhealth.activities;

import android.os.Bundle;

import com.peldaro.commonui.base.SingleFragmentActivity;
import com.peldaro.vhealth.R;

import unnamed.LoginFragment;
import unnamed.TitleBarHelper;

/**
 * 登录Activity
 */
public class LoginActivity extends SingleFragmentActivity {
    private static final String FRAGMENT_TAG = "LoginFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
    }

    private void initContent() {
        addFragment(
                R.id.fragment,
                FRAGMENT_TAG,
                LoginFragment.class
        );
        TitleBarHelper.createWithTitle(this, R.id.titlebar, getString(R.string.login_title), this)
                .show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.single_fragment_activity;
    }

    @Override
    protected String getFragmentTag() {
        // Returns the same tag that initContent passes to addFragment.
        return FRAGMENT_TAG;
    }

    @Override
    public void onTitleBackClicked() {
        finish();
    }
}
