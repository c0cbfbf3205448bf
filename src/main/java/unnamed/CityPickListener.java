/*
 * Applies a city chosen in a selection dialog to the home screen. When the pick differs from the
 * city shown, it saves the city as the last location, updates the label, reloads the first home
 * tab and resyncs messages.
 */
package unnamed;

import android.text.TextUtils;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.data.VHCity;

import java.util.List;

public class CityPickListener implements SelectionDialog.OnItemSelectListener {
    final HomeTabActivity activity;
    final List cities;

    public CityPickListener(HomeTabActivity activity, List cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public void onSelect(int position) {
        VHCity city = (VHCity) cities.get(position);
        // Picking the city already shown does nothing, which avoids a needless reload.
        if (!TextUtils.equals(HomeTabActivity.getCityView(activity).getText(), city.name)) {
            VHPoi poi = new VHPoi();
            // The saved location carries only the city name.
            poi.name = city.name;
            AppPrefs.setLastPoi(activity, poi);
            HomeTabActivity.getCityView(activity).setText(poi.name);
            HomeTabFragment fragment = (HomeTabFragment) HomeTabActivity.getSubTabInfo(activity, 0).fragment;
            fragment.reload();
            MainMessageHelper.sync(activity, true);
        }
    }
}
