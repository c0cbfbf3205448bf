package unnamed;

import android.support.v4.util.LruCache;

/**
 * This cache has the weight being set based on actual string memory
 * consumption. A string consumes 2 bytes per character
 *
 */
class WeightedStringCache extends LruCache<String, String> {

    final KeyValueStore owner;

    WeightedStringCache(KeyValueStore keyValueStore, int maxMemory) {
        super(maxMemory);
        this.owner = keyValueStore;
    }

    @Override
    protected int sizeOf(String key, String value) {
        return estimateSize(key, value);
    }

    /**
     * if x = the string length, Total size consumed inside Strings in bytes=
     * (((x*2)+45) / 8) * 8
     */
    protected int estimateSize(String key, String value) {
        // The key is not counted. Integer division rounds down to a multiple of 8, e.g. 10 chars:
        // (20 + 45) / 8 * 8 = 64. An empty string gives 40.
        return ((((value.length() * 2) + 45) / 8) * 8);
    }
}
