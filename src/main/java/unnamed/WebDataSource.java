/*
 * Storage and network backend for page loading: the cache folder, cached entries by id, saving
 * downloaded pages, fetching fresh data and clearing the cache.
 */
package unnamed;

import com.peldaro.vhealth.im.dto.info.ZHWebviewData;

import java.io.File;

public interface WebDataSource {
	File getCacheDir();

	WebCacheEntry getCachedEntry(String id);

	void saveData(String id, String path, long size, long maxAge, long timestamp,
				  ZHWebviewData data);

	void fetchData(long classId, long articleId, String url, long ifModifTime,
				   ResultCallback<ZHWebviewData> dataCallback);

	void clearCache();
}
