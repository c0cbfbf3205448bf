/*
 * Keeps two kinds of POI rows in one table, told apart by type: 0 for service sites of the chosen
 * area and 1 for the user's history. Writes run in transactions through ReplaceServicePoisTask and
 * InsertHistoryPoiTask, and failures are logged rather than thrown. Reads return null when the
 * query throws.
 */
package unnamed;

import com.peldaro.vhealth.VHApplication;

import com.peldaro.vhealth.engine.dto.VHPoi;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class PoiDao extends BaseDaoImpl<VHPoi, Integer> {

    private static final int MAX_HISTORY_COUNT = 20;

    public PoiDao(Class<VHPoi> dataClass) throws SQLException {
        super(dataClass);
    }

    public PoiDao(
            ConnectionSource connectionSource, Class<VHPoi> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    public PoiDao(ConnectionSource connectionSource,
                  DatabaseTableConfig<VHPoi> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public void replaceServicePois(List<VHPoi> pois) {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new ReplaceServicePoisTask(this, pois));
        } catch (SQLException e) {
            Logger.errorWithException(CityRepository.TAG, "replaceServiceSiteInfo failed", e);
        }
    }

    public List<VHPoi> getServiceSites() {
        List<VHPoi> result = null;
        try {
            QueryBuilder<VHPoi, Integer> queryBuilder = queryBuilder();
            Where<VHPoi, Integer> where = queryBuilder.where();
            where.eq("type", 0).and().eq("latitude", AppPrefs.getLastPoiName(VHApplication.getInstance()));
            queryBuilder.orderBy("id", true);

            result = queryBuilder.query();
        } catch (SQLException e) {
        }
        return result;
    }

    public void insertHistoryPoi(VHPoi poi) {
        try {
            TransactionManager.callInTransaction(getConnectionSource(), new InsertHistoryPoiTask(this, poi));
        } catch (SQLException e) {
            Logger.errorWithException(CityRepository.TAG, "insertHistoryPoi failed", e);
        }
    }

    public List<VHPoi> getHistoryPois() {
        List<VHPoi> result = null;
        try {
            QueryBuilder<VHPoi, Integer> queryBuilder = queryBuilder();
            queryBuilder.where().eq("type", 1);
            // Sorted newest first: higher ids were inserted later, and a re-added address gets a
            // fresh id.
            queryBuilder.orderBy("id", false);

            result = queryBuilder.query();
        } catch (SQLException e) {
        }
        return result;
    }
}
