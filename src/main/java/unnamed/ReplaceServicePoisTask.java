/*
 * Transaction body that replaces the service-site rows of the current area with a new list.
 */
package unnamed;

import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.List;
import java.util.concurrent.Callable;

class ReplaceServicePoisTask implements Callable<Void> {
    final PoiDao dao;
    final List pois;

    ReplaceServicePoisTask(PoiDao dao, List pois) {
        this.dao = dao;
        this.pois = pois;
    }

    @Override
    public Void call() throws Exception {
        return doReplace();
    }

    public Void doReplace() throws Exception {
        DeleteBuilder<VHPoi, Integer> deleteBuilder = dao.deleteBuilder();
        Where<VHPoi, Integer> deleteWhere = deleteBuilder.where();
        // Only type 0 rows for the last chosen area are deleted; history rows and other areas'
        // sites stay.
        deleteWhere.eq("type", 0).and().eq("latitude", AppPrefs.getLastPoiName(VHApplication.getInstance()));
        deleteBuilder.delete();

        for (Object obj : this.pois) {
            VHPoi poi = (VHPoi) obj;
            // The type is set here so every inserted row counts as a service site.
            poi.type = 0;
            dao.create(poi);
        }
        return null;
    }
}
