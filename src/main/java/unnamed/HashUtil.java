/*
 * Every result is 32 characters long, two upper-case hex digits for each of MD5's 16 bytes. Files
 * are streamed through the digest in 8 KB chunks. A missing algorithm or charset becomes an
 * IllegalStateException, while an unreadable file yields null.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as upper-case hex: of a string (UTF-8), of bytes, of a file's content.
 */
public class HashUtil {

    public static String hash(String text) {
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            return hash(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(byte[] data) {
        MessageDigest md = md5();
        md.update(data);
        return toHex(md.digest());
    }

    /** The digest of the file at the path, or null when it can't be read. */
    public static String getHash(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            MessageDigest md = md5();
            byte[] buf = new byte[8192];
            int n;
            // Each chunk goes into the digest as it is read, so the whole file is never held in
            // memory.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on both the success and the null paths, and it is still null
            // here if opening the file failed.
            StreamUtils.closeQuietly(in);
        }
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xff turns a negative byte such as -1 into 255, which prints as "FF"
            // rather than as a sign-extended value.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
