/*
 * Copies files and streams, resolves image paths from media content URIs, lists image paths from
 * the device's media store, and builds and creates directories under external storage. Most path
 * helpers start from the external storage root plus baseDir, which the static initializer sets
 * once from AppConfig2.BASE_DIR. The audio and private helpers add a per-user folder from
 * UserSession's current user id. The emotion helpers build asset-relative paths and probe the
 * app's assets for them. Failures are mostly reported as false or null instead of thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileManager {

    private static final String LOG_TAG = "FileManager";


    /**
     * Returns false when src cannot be opened, when dst cannot be created (for example, its parent
     * directory is missing), or when the copy fails. Streams that were opened are closed in
     * finally whatever the outcome.
     */
    public static boolean copyFile(File src, File dst) {
        FileInputStream icis = null;
        FileOutputStream out = null;
        boolean bSuc = false;
        try {
            icis = new FileInputStream(src);
            out = new FileOutputStream(dst);
            bSuc = copyStream(icis, out);
        } catch (FileNotFoundException ex) {
            Logger2.debug(LOG_TAG, "copy photo", ex);
        } finally {
            try {
                if (icis != null) {
                    icis.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                Logger2.debug(LOG_TAG, "close inputstream: ", ex);
            }
        }
        return bSuc;
    }

    /**
     * Closes neither stream, since the caller owns both. Returns true only after StreamUtils.copy
     * and flush both complete.
     */
    public static boolean copyStream(InputStream in, OutputStream out) {
        try {
            StreamUtils.copy(in, out);
            out.flush();
            return true;
        } catch (FileNotFoundException ex) {
            Logger2.debug(LOG_TAG, "copy photo", ex);
        } catch (IOException ex) {
            Logger2.debug(LOG_TAG, "copy photo", ex);
        }
        return false;
    }


    /**
     * 得到照片的绝对路径
     */
    public static String getPathFromUri(Activity context,
                                        Uri uri) {
        // Reads the DATA column of the first row through an Activity-managed cursor, which the
        // Activity closes. Any failure, including a null cursor, a missing column or no rows, is
        // logged and gives null.
        String path = null;
        try {
            String[] compat_projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.managedQuery(uri, compat_projection, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            return path;
        } catch (Throwable ex) {
            Logger2.debug(LOG_TAG, "exception happened", ex);
        }
        return path;

    }

    final public static String IMAGES_DIR = "images";
    final public static String TMP_DIR = "tmp";
    final public static String LOG_DIR = "log";
    final public static String APKS_DIR = "apks";
    final public static String UPLOAD_DIR = "upload";
    final public static String CHAT_DIR = "chat";
    final public static String SHARE_FILE_DIR = "sharefile";

    /**
     * 获取本地图片路径（外部存储中的缩略图目录除外）
     */
    public ArrayList<String> listLocalImages(Context context) {

        //为避免中途检查不到消息，扫描所有的图片地址。
        Cursor cursor = null;
        Cursor system_cursor = null;
        // Created lazily on the first row, so the method returns null when neither store has any
        // rows.
        ArrayList<String> picPaths = null;
        try {
            if (AppConfig2.DEBUG) {
                Logger2.debug(LOG_TAG, "start collect local files");
            }
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN
            };
            Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri system_content_uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

            ContentResolver contentResolver = context.getContentResolver();
            // The empty selection and sort order are passed as given. The external store is
            // scanned before the internal one, so external paths come first in the result.
            cursor = contentResolver.query(mediaUri, projection, "", null, "");
            system_cursor = contentResolver.query(system_content_uri, projection, "", null, "");
            if (cursor != null) {
                if (AppConfig2.DEBUG) {
                    Logger2.debug(LOG_TAG, "start collect SD files");
                }

                if (cursor.moveToFirst()) {
                    int dataIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    do {
                        String path = cursor.getString(dataIdx);
                        if (picPaths == null) {
                            picPaths = new ArrayList<String>();
                        }
                        ArrayList<String> exclueDirs = new ArrayList<String>();
                        // Skips images whose parent folder is exactly <external
                        // storage>/fireweed/thumpnail. Its subfolders still pass, since whole
                        // strings are compared.
                        exclueDirs.add(Environment.getExternalStorageDirectory() + File.separator + "fireweed" + File.separator + "thumpnail");

                        // The folder is everything before the last separator, e.g.
                        // /storage/emulated/0/DCIM/a.jpg gives /storage/emulated/0/DCIM. A path
                        // with no separator makes substring throw, which ends the scan in the
                        // catch below.
                        String folder = path.substring(0, path.lastIndexOf(File.separator));
                        if (!exclueDirs.contains(folder)) {
                            picPaths.add(path);
                        }
                    } while (cursor.moveToNext());
                }
            }
            if (system_cursor != null) {
                if (AppConfig2.DEBUG) {
                    Logger2.debug(LOG_TAG, "start collect System files");
                }

                // Internal-store paths get no folder filter, and paths are not de-duplicated.
                if (system_cursor.moveToFirst()) {
                    int dataIdx = system_cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    do {
                        String path = system_cursor.getString(dataIdx);
                        if (picPaths == null) {
                            picPaths = new ArrayList<String>();
                        }

                        picPaths.add(path);
                    } while (system_cursor.moveToNext());
                }
            }

            if (AppConfig2.DEBUG) {
                Logger2.debug(LOG_TAG, "end collect files");
            }
            return picPaths;
        } catch (Exception ex) {
            // The cursors are still closed in finally, and the line after it returns the list
            // gathered so far, or null.
            Logger2.warn(LOG_TAG, "exception happened", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (system_cursor != null) {
                system_cursor.close();
            }
        }
        return picPaths;
    }


    /**
     * Only builds the path and creates nothing, unlike the base-dir helpers.
     */
    public static final String getDcimDir() {
        String sdCard = Environment.getExternalStorageDirectory() + File.separator + "DCIM";
        return sdCard;
    }




    /**
     * If AppConfig2.BASE_DIR is null, string concatenation makes the last path segment the text
     * "null".
     */
    public static String getBaseDir() {
        return Environment.getExternalStorageDirectory() + File.separator + baseDir;
    }

    /**
     * Null or empty input gives null instead of a hash.
     */
    public static String hashString(String in) {
        if (TextUtils.isEmpty(in)) {
            return null;
        }
        return HashUtil.hash(in);
    }

    /**
     * Builds <external>/<baseDir>/audio/<userId>/<startTs>, e.g. user 42 and startTs 1000 end in
     * audio/42/1000. The mkdirs result is ignored, so the returned File may not exist.
     */
    public static File getAudioDir(long startTs) {
        String audioDir = Environment.getExternalStorageDirectory() + File.separator + baseDir + File.separator + "audio" + File.separator + String.valueOf(UserSession.getInstance().getUserId()) + File.separator + String.valueOf(startTs);
        File subDir = new File(audioDir);
        subDir.mkdirs();
        return subDir;
    }

    /**
     * The per-user parent of the folders that getAudioDir creates.
     */
    public static File getAudioRootDir() {
        String audioDir = Environment.getExternalStorageDirectory() + File.separator + baseDir + File.separator + "audio" + File.separator + String.valueOf(UserSession.getInstance().getUserId());
        File subDir = new File(audioDir);
        subDir.mkdirs();
        return subDir;
    }

    /**
     * Creates the folder only if it is missing and returns its path as a String. A failed creation
     * is not reported.
     */
    public static String getPrivateDir() {
        String privateDir = Environment.getExternalStorageDirectory() + File.separator + baseDir + File.separator + "private" + File.separator + String.valueOf(UserSession.getInstance().getUserId());
        File subDir = new File(privateDir);
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        return privateDir;
    }

    /**
     * The static block below runs after this initializer because it comes later in the source, so
     * baseDir holds BASE_DIR before any static method can read it.
     */
    private static String baseDir = null;

    static {
        baseDir = AppConfig2.BASE_DIR;
    }

    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory.
     * The count covers every existing entry visited, whether or not its delete succeeded, so a
     * directory with two files gives 3. A null or missing path gives 0, and a null from listFiles
     * just skips the children.
     */
    public static int deleteRecursively(File path) {
        int nDeletedCount = 0;
        if (path != null && path.exists()) {
            if (path.isDirectory()) {
                File[] childs = path.listFiles();
                if (childs != null) {
                    for (File child : childs) {
                        nDeletedCount += deleteRecursively(child);
                    }
                }
            }
            path.delete();
            ++nDeletedCount;
        }
        return nDeletedCount;
    }

    /**
     * Returns false both when the file is absent and when the delete fails.
     */
    public static boolean deleteFile(String path) {
        File fileToDelete = new File(path);
        if (fileToDelete.exists()) {
            return fileToDelete.delete();
        }
        return false;
    }

    /**
     * Returns the File even if mkdirs failed.
     */
    public static File getOrCreateDir(String dirName) {
        String dir = getBaseDir() + File.separator + dirName;
        File target = new File(dir);
        if (!target.exists()) {
            target.mkdirs();
        }
        return target;
    }

    /**
     * Creates the directory as a side effect, but not the file itself.
     */
    public static String getFilePath(String dirName, String fileName) {
        return new StringBuilder()
                .append(getOrCreateDir(dirName).getAbsolutePath())
                .append(File.separator)
                .append(fileName).toString();
    }

    /**
     * Builds an asset-relative path. With name smile and product p1 it gives
     * custom_emotions/p1/smile.png, and with no product id it gives big_emotion/smile.png. A null
     * or empty name gives null.
     */
    public static String getEmotionPath(String emotionName, String productId) {
        if (TextUtils.isEmpty(emotionName)) {
            return null;
        }
        return !TextUtils.isEmpty(productId)
                ? new StringBuilder().append("custom_emotions/").append(productId).append("/").append(emotionName).append(".png").toString()
                : new StringBuilder().append("big_emotion/").append(emotionName).append(".png").toString();
    }

    /**
     * The probe opens the asset and closes it at once. Any IOException, including a missing asset,
     * counts as absent.
     */
    public static boolean assetExists(Context context, String assetName) {
        boolean bExists = false;
        try {
            context.getAssets().open(assetName).close();
            bExists = true;
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
        return bExists;
    }

    public static boolean emotionExists(Context context, String emotionName, String productId) {
        String emotionPath = getEmotionPath(emotionName, productId);
        if (emotionPath == null) {
            return false;
        }
        return assetExists(context, emotionPath);
    }


}
