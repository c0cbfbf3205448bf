package unnamed;

import android.support.v4.util.LruCache;
import com.jakewharton.disklrucache.DiskLruCache;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stores string values in a memory cache and a disk cache
 */
public class KeyValueStore {

	/**
	 * Logging tag
	 */
	private static final String TAG = "AppCacheManager";
	/**
	 * In memory cache size is 4 MB
	 */
	private static final int MEMORY_CACHE_SIZE = 4194304;
	/**
	 * 32 MB cache
	 */
	private static final int DISK_CACHE_SIZE = 33554432;
	private static volatile KeyValueStore instance = null;
	private LruCache<String, String> memoryCache;
	private DiskLruCache diskCache;

	/**
	 * Gets the singleton instance of app cache manager
	 */
	public static KeyValueStore getInstance(Context context) {
		if (instance == null) {
			synchronized (KeyValueStore.class) {
				if (instance == null) {
					instance = new KeyValueStore(context);
				}
			}
		}
		return instance;
	}

	private KeyValueStore(Context context) {
		// The 4194304 limit equals 4 * 1024 * 1024 estimated bytes, not a number of entries.
		this.memoryCache = new WeightedStringCache(this, MEMORY_CACHE_SIZE);
		try {
			// prepare disk cache directory
			File cacheDir = CacheDirUtil.getDiskCacheDir(context, "file");
			if (!cacheDir.exists()) {
				// create the directory
				cacheDir.mkdirs();
			}
			// prepare disk cache
			this.diskCache = DiskLruCache.open(cacheDir, DeviceInfo.getVersionCode(context), 1, DISK_CACHE_SIZE);
		} catch (IOException e) {
			Logger2.logError(TAG, "open disk cache failed", e);
		}
	}

	private String hashKey(String key) {
		// Memory and disk caches both use the hashed form, so a raw key never reaches either
		// cache.
		return HashUtil.hash(key);
	}

	/**
	 * Gets value from the disk cache for the specified key
	 */
	public String get(String key) {
		String hashedKey = hashKey(key);
		return readDiskCache(hashedKey);
	}

	private String readDiskCache(String hashedKey) {
		try {
			DiskLruCache.Snapshot snapshot = this.diskCache.get(hashedKey);
			if (snapshot != null) {
				return snapshot.getString(0);
			}
		} catch (IOException e) {
			Logger2.logError(TAG, "get disk cache failed", e);
		}
		return null;
	}

	/**
	 * Saves the value to disk cache for specified key.
	 */
	public void put(String key, String value) {
		String hashedKey = hashKey(key);
		writeDiskCache(hashedKey, value);
	}

	private void writeDiskCache(String hashedKey, String value) {
		try {
			DiskLruCache.Editor editor = this.diskCache.edit(hashedKey);
			// edit returns null while another edit of the same key is open; in that case the value
			// is not written.
			if (editor != null) {
				editor.set(0, value);
				editor.commit();
				// The journal is flushed after every commit, so each put costs a disk write.
				this.diskCache.flush();
			}
		} catch (IOException e) {
			Logger2.logError(TAG, "save disk cache failed", e);
		}
	}

	/**
	 * Removes the value from disk cache associated with specified key
	 */
	public void remove(String key) {
		String hashedKey = hashKey(key);
		removeDiskCache(hashedKey);
	}

	private void removeDiskCache(String key) {
		try {
			this.diskCache.remove(key);
		} catch (IOException e) {
			Logger2.logError(TAG, "remove disk cache failed", e);
		}
	}

	/**
	 * Gets value from memory cache for specified key
	 */
	public String getFromMemory(String key) {
		String hashedKey = hashKey(key);
		return memoryCache.get(hashedKey);
	}

	/**
	 * Puts the value to memory cache for specified key
	 */
	public void putToMemory(String key, String value) {
		String hashedKey = hashKey(key);
		memoryCache.put(hashedKey, value);
	}

	/**
	 * Removes the value from memory cache for specified key
	 */
	public void removeFromMemory(String key) {
		String hashedKey = hashKey(key);
		this.memoryCache.remove(hashedKey);
	}

	/**
	 * First looks into memory cache, only then looks into disk cache for the
	 * specified key
	 */
	public String getWithFallback(String key) {
		String hashedKey = hashKey(key);
		String value = this.memoryCache.get(hashedKey);
		if (value == null) {
			// A memory miss falls through to disk, and a disk hit is copied into memory so the
			// next lookup skips the disk.
			value = readDiskCache(hashedKey);
			if (value != null) {
				this.memoryCache.put(hashedKey, value);
			}
		}
		return value;
	}

	/**
	 * Saves the value in both memory and disk cache
	 */
	public void putToBothCaches(String key, String value) {
		String hashedKey = hashKey(key);
		// Memory is updated first and keeps the value even if the disk write fails.
		this.memoryCache.put(hashedKey, value);
		writeDiskCache(hashedKey, value);
	}

	/**
	 * Removes the value from both caches
	 */
	public void removeFromBothCaches(String key) {
		String hashedKey = hashKey(key);
		this.memoryCache.remove(hashedKey);
		removeDiskCache(hashedKey);
	}
}
