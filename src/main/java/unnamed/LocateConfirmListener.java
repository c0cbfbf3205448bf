/*
 * Click handler that accepts a located place. It stores the place as the last location, shows its
 * name in the city label and reloads the fragment at tab 0, without comparing it to the current
 * city.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;

public class LocateConfirmListener implements View.OnClickListener {
    final HomeTabActivity activity;
    final VHPoi poi;

    public LocateConfirmListener(HomeTabActivity activity, VHPoi poi) {
        this.activity = activity;
        this.poi = poi;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.setLastPoi(activity, poi);
        HomeTabActivity.getCityView(activity).setText(poi.name);
        HomeTabFragment fragment = (HomeTabFragment) HomeTabActivity.getTabInfoAt(activity, 0).fragment;
        fragment.reload();
    }
}
