/*
 * Radio-group listener that toggles the order tab between its two lists whenever the checked
 * button changes. It skips the toggle while the fragment at tab index 2 has not been created yet.
 */
package unnamed;

import android.widget.RadioGroup;

import com.peldaro.vhealth.activities.main.HomeTabActivity;

public class OrderCheckListener implements RadioGroup.OnCheckedChangeListener {
    final HomeTabActivity activity;

    public OrderCheckListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        OrderTabFragment fragment = (OrderTabFragment) HomeTabActivity.getTabInfo(activity, 2).fragment;
        if (fragment != null) {
            fragment.switchTab();
        }
    }
}
