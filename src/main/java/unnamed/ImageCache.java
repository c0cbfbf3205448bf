/*
 * The memory level is limited by byte size and the disk level has no limit. Writes go to both
 * levels. A disk read decodes the file and copies the bitmap into memory, so the next memory
 * lookup hits. A null key behaves as absent in every method.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import java.io.File;
import java.io.IOException;

/**
 * Bitmap cache of {@link ImageLoader2}: a memory cache in front of a disk cache (universal-image-loader's).
 * {@link #get} looks in memory only (UI thread), {@link #getBitmap} also reads the disk.
 */
public class ImageCache {
    private final MemoryCache memory;
    private final DiskCache disk;

    public ImageCache(int memoryBytes, File dir) {
        memory = new LruMemoryCache(memoryBytes);
        disk = new UnlimitedDiskCache(dir);
    }

    public Bitmap get(String key) {
        // Does no file I/O, so a miss here may still be on disk.
        return key == null ? null : memory.get(key);
    }

    public Bitmap getBitmap(String key) {
        Bitmap bitmap = get(key);
        if (bitmap == null && key != null) {
            File file = disk.get(key);
            if (file != null && file.exists()) {
                // An undecodable file yields null, which is returned without being cached.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    memory.put(key, bitmap);
                }
            }
        }
        return bitmap;
    }

    public void put(String key, Bitmap bitmap) {
        // A null key or bitmap is ignored without error.
        if (key == null || bitmap == null) {
            return;
        }
        memory.put(key, bitmap);
        try {
            disk.save(key, bitmap);
        } catch (IOException e) {
            // the memory copy still serves
        }
    }

    public boolean contains(String key) {
        if (get(key) != null) {
            return true;
        }
        // A key found only on disk counts as contained, even though get returns null for it.
        File file = key == null ? null : disk.get(key);
        return file != null && file.exists();
    }

    public void remove(String key) {
        if (key != null) {
            memory.remove(key);
            disk.remove(key);
        }
    }
}
