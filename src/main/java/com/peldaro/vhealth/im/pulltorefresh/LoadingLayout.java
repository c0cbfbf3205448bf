/*
 * Draws the header or footer of a pull-to-refresh view as a row with a small spinner and a label.
 * The pull label depends on the mode passed in; the release and refreshing labels are the same for
 * both. reset, pullToRefresh, releaseToRefresh and refreshing change the label and spinner as the
 * owner moves through its states. The label setters only store text, so the owner must call a
 * state method to show it.
 */
package com.peldaro.vhealth.im.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldaro.vhealth.R;

/**
 * The header (or footer) of a pull-to-refresh view: a spinner and a line of text that follows the pull state.
 */
public class LoadingLayout extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;
    private String pullLabel;
    private String releaseLabel;
    private String refreshingLabel;

    public LoadingLayout(Context context, int mode) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 10 dp cut down to whole pixels; the same value is used for the gap between spinner and
        // text.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        // The spinner stays hidden in every state except refreshing.
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        text = new TextView(context);
        text.setPadding(pad, 0, 0, 0);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Only MODE_PULL_UP_TO_REFRESH gets the pull-up wording; any other mode gets the pull-down
        // one.
        pullLabel = context.getString(mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH
                ? R.string.pull_up_to_refresh_pull_label : R.string.pull_to_refresh_pull_label);
        releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
        refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
        reset();
    }

    /**
     * Back to the starting look: pull text with the spinner hidden. The constructor calls this
     * too.
     */
    public void reset() {
        text.setText(pullLabel);
        progress.setVisibility(View.GONE);
    }

    /**
     * Changes only the text; the spinner keeps whatever visibility it had.
     */
    public void releaseToRefresh() {
        text.setText(releaseLabel);
    }

    public void pullToRefresh() {
        text.setText(pullLabel);
    }

    public void refreshing() {
        text.setText(refreshingLabel);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the text without showing it; it appears on the next reset or pullToRefresh.
     */
    public void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }
}
