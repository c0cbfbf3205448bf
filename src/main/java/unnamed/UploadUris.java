/*
 * Builds and matches the content URIs that label upload change notifications. Each path template
 * ends in the '#' number wildcard and maps to codes 1 to 4 in the order add, start, finish, fail.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;

public class UploadUris {

	public static final String AUTHORITY = "com.dratera.com";

	public static final String PATH_ADD = "upload/tcp/add/#";

	public static final String PATH_START = "upload/tcp/start/#";

	public static final String PATH_FINISH = "upload/tcp/finish/#";

	public static final String PATH_FAIL = "upload/tcp/fail/#";

	public static final int CODE_ADD = 1;

	public static final int CODE_START = CODE_ADD + 1;
	
	public static final int CODE_FINISH = CODE_START + 1;

	public static final int CODE_FAIL = CODE_FINISH + 1;

	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		URI_MATCHER.addURI(AUTHORITY, PATH_ADD, CODE_ADD);
		URI_MATCHER.addURI(AUTHORITY, PATH_START, CODE_START);
		URI_MATCHER.addURI(AUTHORITY, PATH_FINISH, CODE_FINISH);
		URI_MATCHER.addURI(AUTHORITY, PATH_FAIL, CODE_FAIL);
	}

	public static final Uri buildUri(String pathFormat, long id) {
		String path = pathFormat.contains("#") ? pathFormat.replace("#", String.valueOf(id)) : pathFormat + "/" + id;
		return Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY + "/" + path);
	}
	
	public static final int matchCode(Uri uri){
	    // Returns NO_MATCH for unknown paths; a negative id yields a segment that '#' does not
	    // match.
	    return URI_MATCHER.match(uri);
	}
}
