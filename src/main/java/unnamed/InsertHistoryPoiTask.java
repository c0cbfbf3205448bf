/*
 * Transaction body that records a POI in history, stored as type 1. If an entry with the same
 * address exists, it is removed, so the new row with a higher id sorts first. Otherwise the oldest
 * entry is trimmed once the history is long.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.VHPoi;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.List;
import java.util.concurrent.Callable;

class InsertHistoryPoiTask implements Callable<Void> {
    final PoiDao dao;
    final VHPoi poi;

    InsertHistoryPoiTask(PoiDao dao, VHPoi poi) {
        this.dao = dao;
        this.poi = poi;
    }

    @Override
    public Void call() throws Exception {
        return doInsert();
    }

    public Void doInsert() throws Exception {
        QueryBuilder<VHPoi, Integer> queryBuilder = dao.queryBuilder();
        queryBuilder.where().eq("type", 1).and().eq("address", this.poi.address);
        List<VHPoi> result = queryBuilder.query();
        if (result != null && result.size() > 0) {
            int count = dao.delete(result);
            Logger.debug(CityRepository.TAG, "delete row : " + count);
        }
        else {
            // The same builder is reused, so its where clause is reset before all history rows are
            // counted.
            queryBuilder.where().reset().eq("type", 1);
            long count = queryBuilder.countOf();
            // keep at most 20 history entries, dropping the oldest
            if (count > 20L) {
                QueryBuilder<VHPoi, Integer> deleteBuilder = dao.queryBuilder();
                deleteBuilder.where().eq("type", 1);
                deleteBuilder.orderBy("id", true);
                // Only one row is removed per insert: the lowest id, which is the oldest entry.
                deleteBuilder.limit(1L);
                dao.delete(deleteBuilder.query());
            }
        }

        // The type is forced to 1 so the row lands in history whatever the caller set.
        this.poi.type = 1;
        dao.create(poi);
        return null;
    }
}
