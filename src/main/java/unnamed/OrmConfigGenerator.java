/*
 * Writes the ORMLite table configuration file used by the load database. It finds the raw
 * resources directory, then scans the source folder matching this class's package for annotated
 * classes and writes ormlite_config_load.txt there.
 */
package unnamed;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

public class OrmConfigGenerator extends OrmLiteConfigUtil {

	private static final String CONFIG_FILE_NAME = "ormlite_config_load.txt";

	public static void generate(String[] args) throws SQLException, IOException {

		File rawDir = findRawDir(new File("./res/raw"));
		File configFile = new File(rawDir, CONFIG_FILE_NAME);
		String classSimpleName = OrmConfigGenerator.class.getSimpleName();
		String classCanonicalName = OrmConfigGenerator.class.getCanonicalName();
		// Strips the dot and simple name from the canonical name, leaving the package, so
		// "unnamed.OrmConfigGenerator" becomes "unnamed" and the scan covers ./src/unnamed.
		String baseDirPath = classCanonicalName.substring(0,
				classCanonicalName.length() - classSimpleName.length() - 1);

		writeConfigFile(configFile, new File("./src/" + baseDirPath.replace(".", "/")));
	}
}
