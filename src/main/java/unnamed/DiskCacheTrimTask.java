package unnamed;

import java.util.concurrent.Callable;

/**
 * Trims the disk cache and rebuilds its journal when required.
 *
 */
class DiskCacheTrimTask implements Callable<Void> {

    final DiskLruCache cache;

    DiskCacheTrimTask(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public Void call() throws Exception {
        return trimCache();
    }

    public Void trimCache() throws Exception {
        // Locks on the cache itself so the trim and journal rebuild do not interleave with other
        // code synchronized on that cache.
        synchronized (this.cache) {
            // A null journal writer means there is nothing to trim.
            if (this.cache.journalWriter != null) {
                // trim the cache to its maximum size
                this.cache.trimToSize();
                if (this.cache.journalRebuildRequired()) {
                    this.cache.rebuildJournal();
                    // The rebuilt journal has no redundant entries, so the counter starts again.
                    this.cache.redundantOpCount = 0;
                }
            }
            return null;
        }
    }
}
