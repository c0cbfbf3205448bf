/*
 * Transaction body that empties the city table and then writes the given provinces, each followed
 * by its districts.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.data.VHCity;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.util.List;
import java.util.concurrent.Callable;

class CityReplaceTask implements Callable<Void> {
	final CityDao dao;
	/**
	 * Kept as a raw List; each element is cast to VHCity when it is written.
	 */
	final List cities;

	CityReplaceTask(CityDao dao, List cities) {
		this.dao = dao;
		this.cities = cities;
	}

	@Override
	public Void call() throws Exception {
		return doReplace();
	}
	
	public Void doReplace() throws Exception {
		DeleteBuilder<VHCity, Integer> deleteBuilder = dao.deleteBuilder();
		// With no where clause, every row in the table is deleted.
		deleteBuilder.delete();

		for (Object obj : this.cities) {
			VHCity city = (VHCity) obj;
			dao.create(city);
			
			if(city.districts != null) {
				for(VHCity district : city.districts) {
					// Links each district to its province using the id the province holds after
					// create.
					district.parentId = city.id;
					dao.create(district);
				}
			}
		}
		return null;
	}
}
