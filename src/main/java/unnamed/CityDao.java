/*
 * Stores the city hierarchy in the local database. Provinces are rows whose pid is -1, and
 * districts point at their province through pid. replaceCities swaps the whole table in one
 * transaction through CityReplaceTask. The two getters each read one level, sorted by id.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.data.VHCity;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class CityDao extends BaseDaoImpl<VHCity, Integer> {
	public CityDao(Class<VHCity> dataClass) throws SQLException {
		super(dataClass);
	}

	public CityDao(ConnectionSource connectionSource, Class<VHCity> dataClass)
			throws SQLException {
		super(connectionSource, dataClass);
	}

	public CityDao(ConnectionSource connectionSource,
			DatabaseTableConfig<VHCity> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}
	
	/**
	 * The delete and inserts run in one transaction. A failure is logged and not rethrown, and the
	 * rows from before the call remain.
	 */
	public void replaceCities(List<VHCity> cities) {
		try {
			TransactionManager.callInTransaction(getConnectionSource(), new CityReplaceTask(this, cities));
		} catch (SQLException e) {
			Logger.errorWithException(CityRepository.TAG, "replaceCitiesInfo failed", e);
		}
	}
	
	/**
	 * Returns null, not an empty list, when the query throws.
	 */
	public List<VHCity> getProvinces() {
		List<VHCity> result = null;
		try {
			QueryBuilder<VHCity, Integer> queryBuilder = queryBuilder();
			Where<VHCity, Integer> where = queryBuilder.where();
			where.eq("pid", -1);
			
			queryBuilder.orderBy("id", true);
			
			result = queryBuilder.query();
		} catch (SQLException e) {
		}
		return result;
	}
	
	/**
	 * Lists the rows whose pid equals parentId, so passing a province's id gives its districts.
	 * Returns null when the query throws.
	 */
	public List<VHCity> getDistricts(int parentId) {
		List<VHCity> result = null;
		try {
			QueryBuilder<VHCity, Integer> queryBuilder = queryBuilder();
			Where<VHCity, Integer> where = queryBuilder.where();
			where.eq("pid", parentId);
			
			queryBuilder.orderBy("id", true);
			
			result = queryBuilder.query();
		} catch (SQLException e) {
		}
		return result;
	}
}
