package unnamed;

import android.os.Environment;

import java.io.File;

public class Constants {
    /** the app's folder on the external storage, relative to its root */
    public static final String ROOT_DIR = "vhealth";
    /** where photos taken for the avatar are saved (ends with a separator) */
    public static final String IMAGE_DOWNLOAD_DIR = Environment.getExternalStorageDirectory()
            + File.separator + ROOT_DIR + File.separator + "image" + File.separator;
}
