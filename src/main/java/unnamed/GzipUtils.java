/*
 * Compresses and decompresses byte ranges in memory with GZIP streams. The whole-array methods
 * call the range methods with offset 0. Failures are logged or printed and return null, and close
 * errors during cleanup are ignored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
	private static final int BUFFER_SIZE = 4096;
	private static final int COMPRESSION_RATIO = 5;

	public static byte[] gunzipRange(byte[] gzipped, int offset, int length) {
		byte[] ungziped = null;
		ByteArrayInputStream inputStream = null;
		GZIPInputStream gzipStream = null;
		ByteArrayOutputStream outputStream = null;
		int inUse = 0;
		try {
			inputStream      = new ByteArrayInputStream(gzipped, offset, length);
			gzipStream       = new GZIPInputStream(inputStream);
			outputStream     = new ByteArrayOutputStream(gzipped.length);
			// Reads in 4096-byte chunks until read returns -1. The output starts with room for the
			// whole input array, not just the range, and grows as needed.
			byte[] buffer    = new byte[BUFFER_SIZE];
			while (inUse != -1) {
				inUse = gzipStream.read(buffer, 0, BUFFER_SIZE);
				if (inUse != -1) {
					outputStream.write(buffer, 0, inUse);
				}
			}
			ungziped         = outputStream.toByteArray();
		} catch (IOException ioEx) {
			Logger2.error("GZipUtil", "Could not ungzip. Heartbeat will not be working. " + ioEx.getMessage());
		} finally {
			try {
				if (gzipStream != null)
					gzipStream.close();
				if (inputStream != null)
					inputStream.close();
				if (outputStream != null)
					outputStream.close();
			} catch (IOException ioEx) { }
		}
		return ungziped;
	}

	public static byte[] gunzip(byte[] gzipped) {
		return gunzipRange(gzipped, 0, gzipped.length);
	}

	public static byte[] gzipRange(byte[] ungziped, int offset, int length) {
		byte[] gzipped = null;
		GZIPOutputStream gzipStream = null;
		ByteArrayOutputStream outputStream = null;
		try {
			// The initial capacity is a fifth of the whole input array, e.g. 10000 bytes reserve
			// 2000. Inputs under 5 bytes give capacity 0, which is allowed.
			outputStream = new ByteArrayOutputStream(ungziped.length / COMPRESSION_RATIO);
			gzipStream   = new GZIPOutputStream(outputStream);
			gzipStream.write(ungziped, offset, length);
			// Closing finishes the deflater and writes the GZIP trailer, so it must come before
			// toByteArray. The second close in finally then does nothing.
			gzipStream.close();
			gzipped      = outputStream.toByteArray();
		} catch (IOException ioEx) {
			ioEx.printStackTrace();
		} finally {
			try {
				if (gzipStream != null)
					gzipStream.close();
				if (outputStream != null)
					outputStream.close();
			} catch (IOException ioEx) { }
		}
		return gzipped;
	}

	public static byte[] gzip(byte[] ungziped) {
		return gzipRange(ungziped, 0, ungziped.length);
	}

}
