/*
 * Click listener that forwards any click, from whichever view it is attached to, to the callback's
 * onTitleBackClicked.
 */
package unnamed;

import android.view.View;

import com.peldaro.commonui.ui.AppTitleBar;

public class TitleBarClickListener implements View.OnClickListener {
    final AppTitleBar titleBar;
    final TitleBarCallback callback;

    public TitleBarClickListener(AppTitleBar titleBar, TitleBarCallback callback) {
        this.titleBar = titleBar;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onTitleBackClicked();
    }
}
