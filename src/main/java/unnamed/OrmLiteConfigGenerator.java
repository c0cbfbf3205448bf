/*
 * Writes the ORMLite table config file by scanning the source folder for this class's package. The
 * folder comes from the class's own package name, turned into a path under ./src, and the result
 * is written into the raw resource folder found from ./res/raw.
 */
package unnamed;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

public class OrmLiteConfigGenerator extends OrmLiteConfigUtil {
    private static final String CONFIG_FILE_NAME = "ormlite_config_load_new.txt";

    public static void generateConfig(String[] args) throws SQLException, IOException {
        File baseDir = findRawDir(new File("./res/raw"));
        File config_file = new File(baseDir, CONFIG_FILE_NAME);

        String outerClazzName = OrmLiteConfigGenerator.class.getSimpleName();
        String currentSrcDir = OrmLiteConfigGenerator.class.getCanonicalName();
        // The simple name and its dot are cut from the end of the canonical name:
        // "unnamed.OrmLiteConfigGenerator" has 30 characters, less 22 and 1 leaves "unnamed", so
        // currentSrcPath becomes "./src/unnamed".
        String currentPkg = currentSrcDir.substring(0, currentSrcDir.length() - outerClazzName.length() - 1).replace(".", "/");
        String currentSrcPath = "./src/" + currentPkg;

        File source_dir = new File(currentSrcPath);

        writeConfigFile(config_file, source_dir);
    }
}
