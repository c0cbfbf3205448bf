/*
 * Static file helpers for relative paths, extensions, name checks, copying, directory creation,
 * and recursive delete and move. The recursive methods walk listFiles depth first and fold each
 * child's success into one boolean, so callers learn that something failed but not which file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.StringTokenizer;

/**
 * File utility class.
 *
 */
public class FileUtils {

    /**
     * Characters isValidChar rejects: backslash, slash, colon, asterisk, question mark, quote,
     * angle brackets and pipe.
     */
    private static final String ILLEGAL_CHARS = "\\/:*?\"<>|";

    /**
     * Gives file1's path relative to file2's directory, using a file's parent when it is not a
     * directory. For /a/b/c/x.txt against /a/d/y.txt the shared prefix is a. b and d differ, which
     * gives ../, then b/ and c/ from the rest of file1, then the name: ../b/c/x.txt.
     */
    public static String getRelativePath(File file1, File file2) {
        String absPath1 = file1.getAbsolutePath();
        String absPath2 = file2.getAbsolutePath();
        if (!file1.isDirectory()) {
            int idx = absPath1.lastIndexOf(File.separator);
            if (idx != -1)
                absPath1 = absPath1.substring(0, idx);
        }
        if (!file2.isDirectory()) {
            int idx = absPath2.lastIndexOf(File.separator);
            if (idx != -1)
                absPath2 = absPath2.substring(0, idx);
        }

        StringTokenizer st1 = new StringTokenizer(absPath1, File.separator);
        StringTokenizer st2 = new StringTokenizer(absPath2, File.separator);
        String token1 = null;
        String token2 = null;
        while (st1.hasMoreTokens() && st2.hasMoreTokens()) {
            token1 = st1.nextToken();
            token2 = st2.nextToken();
            if (!token1.equals(token2)) {
                break;
            }
        }

        StringBuilder relPath = new StringBuilder();
        // When the walk stopped on a mismatch, file2's mismatched token needs its own step up, and
        // file1's mismatched token is written back further below.
        if (!token1.equals(token2)) {
            relPath.append("..").append(File.separator);
        }
        while (st2.hasMoreTokens()) {
            st2.nextToken();
            relPath.append("..").append(File.separator);
        }
        if (!token1.equals(token2)) {
            relPath.append(token1).append(File.separator);
        }
        while (st1.hasMoreTokens()) {
            String token = st1.nextToken();
            relPath.append(token).append(File.separator);
        }
        relPath.append(file1.getName());
        return relPath.toString();
    }

    public static File getRelativeFile(File file1, File file2) {
        String relPath = getRelativePath(file1, file2);
        return new File(relPath);
    }

    public static String getFilePath(File dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }

    public static String getExtension(String filename) {
        int i = filename.lastIndexOf('.');
        String ext = null;
        // The dot must be neither first nor last, so .profile and name. give null. An extension
        // containing a forbidden character also gives null, as dir.v1/file does with v1/file.
        if (i > 0 && i < filename.length() - 1) {
            ext = filename.substring(i + 1).trim();
            if(!isValidFileName(ext)) {
                return null;
            }
        }
        return ext;
    }

    /**
     * True when no character is in ILLEGAL_CHARS; an empty string counts as valid.
     */
    public static boolean isValidFileName(String aTag){
        boolean valid = false;

        for (int i=0;i<aTag.length();i++) {
            char c = aTag.charAt(i);
            boolean good = isValidChar(c);
            if(!good) {
                return valid;
            }
        }
        return true;
    }


    public static boolean isValidChar(char c) {
        return ILLEGAL_CHARS.indexOf(c)==-1;
    }

    public static void copyFile(File src, File dst) throws IOException {
        FileInputStream in=null;
        try {
            in = new FileInputStream(src);
            // Only the input stream is opened here, and it is closed in finally so it is released
            // even when the copy throws.
            StreamUtils.copyToFile(in,dst);
        }
        finally {
            if (in!=null) {
                in.close();
            }
        }
    }

    public static void createDirectory(File dir) throws IOException{
        // if the directory does not exist, create it
        if (!dir.exists()){
                 // mkdirs also creates missing parents; a false result becomes an IOException
                 // naming the directory.
                 if(!dir.mkdirs()) {
                     throw new IOException("Unable to create directory: " + dir.toString());
                 }
        }
    }

    /**
     * Recursively delete this file, be very careful.
     * @return return false is any path can't be deleted
     */
    public static boolean deleteRecursive(File path) {
        boolean result = true;
        if (path == null || !path.exists()) {
            return result;
        }
        if (!path.isFile()) {
            // Children go first because File.delete fails on a non-empty directory. The recursive
            // call comes before && so every child is tried even after one fails.
            for (File child : path.listFiles()) {
                result  = deleteRecursive(child) && result;
            }
            result = path.delete() && result;
        } else {
            result = path.delete();
        }
        return result;
    }


    /**
     * Deletes the plain files directly inside this directory; subdirectories are kept.
     * @return return false is any file can't be deleted
     */
    public static boolean deleteFiles(File path) {
        boolean result = true;
        if (path.isDirectory()) {
            for (File child : path.listFiles()) {
                if (child.isFile()) {
                    result = result && child.delete() ;
                }
            }
        }
        return result;
    }

    /**
     * Empties the directory, subdirectories included, but leaves the directory itself.
     */
    public static boolean canDeleteAll(File path) {
        boolean result = true;
        if (path.isDirectory()) {
            for (File child : path.listFiles()) {
                result = result && deleteRecursive(child);
            }
        }
        return result;
    }

    /**
     * Moves a file or a directory to the target file, excluding the files specified in the excluded
     * list.
     *
     * @return {@code false} is any file cannot be moved.
     */
    public static boolean moveExcluding(File src, File target, Collection<File> excluded) {
        boolean result = true;
        // A missing source counts as failure here, while deleteRecursive counts it as success.
        if (src == null || !src.exists()) {
            return false;
        }
        if (!src.isFile()) {
            boolean isExcluded = false;
            for (File child : src.listFiles()) {
                // contains relies on File.equals, which compares abstract paths, so excluded
                // entries must use the same path form as the children listed from src.
                if (excluded != null && excluded.contains(child)) {
                    isExcluded = true;
                } else {
                    File targetChild = new File(target, child.getName());
                    result = moveExcluding(child, targetChild, excluded) && result;
                }
            }
            // Delete the source folder unless it holds an excluded child.
            if (!isExcluded) {
                result = src.delete() && result;
            }
        } else {
            // Skip the file if it's in the excluded list.
            if (excluded != null && excluded.contains(src)) {
                return true;
            }
            // The target's parent directories are created first, since renameTo does not create
            // them.
            target.getParentFile().mkdirs();
            result = src.renameTo(target) && result;
        }
        return result;
    }

}
