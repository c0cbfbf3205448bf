package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to a file, making its directory first.
 */
public class FileSaver {

    /** Saves data as dir/name; true when written. */
    public static boolean save(String dir, String name, byte[] data) {
        File folder = new File(dir);
        // An existing directory is used as it is. mkdirs also creates missing parents, and if it
        // fails, false is returned before any file is opened.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            // Opened without append, so an existing file of that name is overwritten.
            out = new FileOutputStream(new File(folder, name));
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
