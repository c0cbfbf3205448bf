/*
 * DAO for LinkToTemplateInfo rows. Each of the three constructors forwards to BaseInfoDao: one
 * with the data class alone, one with a connection source and the class, and one with a connection
 * source and a table config. Any SQLException from the base is passed on to the caller.
 */
package unnamed;

import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class LinkToTemplateDao extends BaseInfoDao<LinkToTemplateInfo> {

    public LinkToTemplateDao(Class<LinkToTemplateInfo> dataClass) throws SQLException {
        super(dataClass);
    }

    public LinkToTemplateDao(ConnectionSource connectionSource, Class<LinkToTemplateInfo> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    public LinkToTemplateDao(ConnectionSource connectionSource, DatabaseTableConfig<LinkToTemplateInfo> tableConfig)
            throws SQLException {
        super(connectionSource, tableConfig);
    }
}
