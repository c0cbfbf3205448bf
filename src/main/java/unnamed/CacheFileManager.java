package unnamed;

import com.peldaro.baselibrary.utils.MLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CacheFileManager {

    private static final String LOG_TAG = "kbfile";

    private static final Object LOCK = new Object();

    private static CacheFileManager instance;

    private final File rootDir;

    public static CacheFileManager getInstance() {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new CacheFileManager();
                }
            }
        }

        return instance;
    }

    private CacheFileManager() {
        rootDir = new File(FileManager.getBaseDir() + File.separator + AppPreferences.getInstance().getUserId());

        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        MLog.a(LOG_TAG, "root dir: " + rootDir.getAbsolutePath());
    }

    /**
     * get directory to hold unzipped files
     * 本函数会创建文件夹
     */
    public File getUnzipDir(String target) {
        File directory = new File(rootDir, target);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        MLog.a(LOG_TAG, "get unzipped dir: " + directory.getAbsolutePath());

        return directory;
    }

    public String getRootPath() {
        MLog.a(LOG_TAG, "root dir: " + rootDir.getAbsolutePath());
        return rootDir.getAbsolutePath();
    }

    /**
     * 本函数只创建tmp目录，不创建目标文件
     */
    public File getTempFile(String target) {
        File dir = new File(rootDir, TEMP_DIR_NAME);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, target);

        MLog.a(LOG_TAG, "tmp dir: " + dir.getAbsolutePath());

        return file;
    }

    public static void deleteRecursively(File file) throws IOException {
        if (file.isDirectory()) {
            if (file.list().length == 0) {
                file.delete();
            } else {
                for (String temp : file.list()) {
                    File fileDelete = new File(file, temp);
                    deleteRecursively(fileDelete);
                }

                if (file.list().length == 0) {
                    file.delete();
                }
            }
        } else {
            file.delete();
        }
    }


    public static boolean unzip(File file, String targetPath) {
        return Unzipper.unzip(file, targetPath);
    }

    private static final String TEMP_DIR_NAME = "tmp";

    static class Unzipper {

        private static final int BUFFER_SIZE = 1024;

        private Unzipper() {
        }

        public static boolean unzip(File file, String targetPath) {
            boolean result = true;

            CheckedInputStream checkedInputStream = null;
            ZipInputStream zipInputStream = null;

            try {
                checkedInputStream = new CheckedInputStream(new FileInputStream(file), new CRC32());
                zipInputStream = new ZipInputStream(checkedInputStream);

                File targetDir = new File(targetPath);
                result = extractEntries(targetDir, zipInputStream);
            } catch (FileNotFoundException e) {
                result = false;
                MLog.b(LOG_TAG, e.getMessage(), e);
            } finally {
                if (null != checkedInputStream) {
                    try {
                        checkedInputStream.close();
                    } catch (Exception e) {
                        MLog.b(LOG_TAG, e.getMessage(), e);
                    }
                }

                if (null != zipInputStream) {
                    try {
                        zipInputStream.close();
                    } catch (Exception e) {
                        MLog.b(LOG_TAG, e.getMessage(), e);
                    }
                }
            }

            return result;
        }

        // true once at least one entry has been extracted
        private static boolean extractEntries(File targetDir, ZipInputStream zipInputStream) {
            boolean result = false;

            try {
                ZipEntry entry = null;

                while ((entry = zipInputStream.getNextEntry()) != null) {
                    String fileName = targetDir.getPath() + File.separator + entry.getName();
                    File file = new File(fileName);
                    if (!isInsideDir(targetDir, file)) {
                        MLog.b(LOG_TAG, "skip zip entry outside target dir: " + entry.getName(), null);
                        zipInputStream.closeEntry();
                        continue;
                    }
                    ensureParentDir(file);

                    if (entry.isDirectory()) {
                        file.mkdirs();
                    } else if (!writeEntry(file, zipInputStream)) {
                        break;
                    }

                    zipInputStream.closeEntry();
                    result = true;
                }
            } catch (IOException e) {
                MLog.b(LOG_TAG, e.getMessage(), e);
            }

            return result;
        }

        private static boolean isInsideDir(File dir, File file) throws IOException {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        }

        private static boolean writeEntry(File file, ZipInputStream zipInputStream) {
            BufferedOutputStream bufferedOutputStream = null;

            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));

                byte[] buf = new byte[BUFFER_SIZE];
                int readBytes = -1;

                while ((readBytes = zipInputStream.read(buf, 0, BUFFER_SIZE)) != -1) {
                    bufferedOutputStream.write(buf, 0, readBytes);
                }

                return true;
            } catch (FileNotFoundException e) {
                MLog.b(LOG_TAG, e.getMessage(), e);
            } catch (IOException e) {
                MLog.b(LOG_TAG, e.getMessage(), e);
            } finally {
                if (null != bufferedOutputStream) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception e) {
                        MLog.b(LOG_TAG, e.getMessage(), e);
                    }
                }
            }

            return false;
        }

        private static void ensureParentDir(File file) {
            File parentFile = file.getParentFile();

            if (!parentFile.exists()) {
                ensureParentDir(parentFile);
                parentFile.mkdir();
            }
        }
    }
}
