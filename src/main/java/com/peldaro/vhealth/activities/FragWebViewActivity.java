/*
 * Hosts a single WebViewFragment under a fixed tag, with a title bar taken from the "extra.title"
 * extra. While the activity exists, a WebViewFinishReceiver bound to it listens for
 * ACTION_WEBVIEW_FINISH through LocalBroadcastManager. It is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.peldaro.vhealth.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.peldaro.commonui.base.SingleFragmentActivity;
import com.peldaro.vhealth.R;

import android.support.v4.content.LocalBroadcastManager;
import unnamed.TitleBarHelper;
import unnamed.WebViewFinishReceiver;
import unnamed.WebViewFragment;

/**
 *
 *     包含WebviewFragment的Activity
 *
 */
public class FragWebViewActivity extends SingleFragmentActivity {
    public final static String ACTION_WEBVIEW_FINISH = "com.peldaro.vhealth.action.WEBVIEW_FINISH";
    private static final String FRAGMENT_TAG = "WebViewFragment";

    private BroadcastReceiver finishReceiver = new WebViewFinishReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(getIntent().getStringExtra("extra.title"));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_WEBVIEW_FINISH);
        // Both registration and unregistration ask for the manager through the application
        // context, so both calls reach the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(finishReceiver, filter);
    }

    private void initContent(String title) {
        addFragment(
                R.id.fragment,
                FRAGMENT_TAG,
                WebViewFragment.class
        );
        // The title is null when the Intent carries no "extra.title".
        TitleBarHelper.createWithTitle(this, R.id.titlebar, title, this)
                .show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.single_fragment_activity;
    }

    @Override
    public void onTitleBackClicked() {
        finish();
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
