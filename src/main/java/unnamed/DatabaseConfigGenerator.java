/*
 * Stand-alone program that writes the OrmLite table config for VHCity and VHPoi into
 * ormlite_data_config.txt. CityRepository loads that file as a raw resource.
 */
package unnamed;

import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.data.VHCity;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.IOException;
import java.sql.SQLException;

public class DatabaseConfigGenerator extends OrmLiteConfigUtil {
    public static void main(String[] argv) throws SQLException, IOException {
        writeConfigFile("ormlite_data_config.txt",
                new Class[]{
                        VHCity.class,
                        VHPoi.class
                });
    }
}
