/*
 * Command-line tool that writes the ORMLite config file into the raw resource directory, scanning
 * the source folder of this class's package for database classes.
 */
package com.dratera.lannono.data;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    private static final String CONFIG_NAME = "ormlite_config.txt";

    public static void main(String[] args) throws SQLException, IOException {
        File dir = findRawDir(new File("./res/raw"));
        File file = new File(dir, CONFIG_NAME);

        String className = DatabaseConfigUtil.class.getSimpleName();
        String fullName = DatabaseConfigUtil.class.getCanonicalName();
        // Cuts the simple name and its dot, turning the canonical name into
        // ./src/com/dratera/lannono/data.
        int length = fullName.length() - className.length() - 1;
        String path = fullName.substring(0, length);
        String srcPath = "./src/" + path.replace(".", "/");

        writeConfigFile(file, new File(srcPath));
    }

}
