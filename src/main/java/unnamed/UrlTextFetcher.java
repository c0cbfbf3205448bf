/*
 * Fetches the body of a URL as one trimmed string and returns empty text if anything fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class UrlTextFetcher {

	public static String fetchText(String url) {
		String result = "";
		try {
			URL dataUrl = new URL(url);
			URLConnection tc = dataUrl.openConnection();
			// A null connection or a null stream leaves the result as empty text.
			if (tc == null)
				return result;
			tc.connect();

			InputStream ins = tc.getInputStream();

			if (ins != null) {
				result = readStream(ins);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * Lines are joined with no separator because readLine strips line ends; for example, "a\nb "
	 * becomes "ab". The whole result is then trimmed.
	 */
	private static String readStream(InputStream in) throws IOException {
		// No charset is given, so the platform default charset decodes the bytes.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String line = "";
		String s = "";
		while ((s = br.readLine()) != null) {
			line += s;
		}

		return line.trim();
	}
}
