/*
 * Writes a downloaded data exchange into local storage. Each part present in the result first
 * records its version and then replaces the matching rows. Cities replace the whole city table.
 * Service sites replace only the rows for the area the user last chose.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.VHPair;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.data.ExchangeData;

import java.util.ArrayList;
import java.util.List;

class ExchangeDataApplier implements Runnable {

    final ExchangeDataCallback callback;
    final ExchangeData data;

    ExchangeDataApplier(ExchangeDataCallback callback, ExchangeData data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {

        if (data.citiesInfo != null) {
            ConfigVersions.setVersion(
                    callback.context, CacheConfig.cityConfigKey, data.citiesInfo.version);
            CityRepository.getInstance().getCityDao().replaceCities(data.citiesInfo.cities);
        }
        if (data.serviceSites != null) {
            String poi = AppPrefs.getLastPoiName(callback.context);
            ConfigVersions.setVersion(callback.context,
                    CacheConfig.serviceSiteConfigKey + poi, data.serviceSites.version);

            List<VHPoi> pois = new ArrayList<>(data.serviceSites.sites.size());
            for (VHPair site : data.serviceSites.sites) {
                VHPoi vhPoi = new VHPoi();
                // The area name goes into latitude, the column that getServiceSites and
                // ReplaceServicePoisTask filter on.
                vhPoi.latitude = poi;
                vhPoi.name = site.key;
                vhPoi.address = site.value;
                pois.add(vhPoi);
            }
            CityRepository.getInstance().getPoiDao().replaceServicePois(pois);
        }
    }
}
