/*
 * Every helper runs through one copy loop with an 8 KB buffer. readString collects the stream as
 * UTF-8 text, copyToFile writes it into a file, and closeQuietly closes a stream without throwing.
 * None of them closes the input stream; copyToFile closes only the file stream it opens itself.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    /** Reads the whole stream as UTF-8 text. */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toString("UTF-8");
    }

    /** Writes the rest of the stream into the file, replacing it. */
    public static void copyToFile(InputStream in, File dst) throws IOException {
        OutputStream out = new FileOutputStream(dst);
        try {
            copy(in, out);
        } finally {
            // Closed in finally, so the file stream is released even when the copy fails.
            out.close();
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    public static void closeQuietly(Closeable c) {
        // Null is ignored, and any IOException from close is swallowed.
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
