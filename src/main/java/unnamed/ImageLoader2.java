/*
 * Loads images into ImageViews using a memory cache and background tasks. displayBitmap serves
 * cache hits at once; on a miss it attaches a LoadTask to the view through an AsyncDrawable
 * showing a placeholder and submits the task to AppExecutor. The task loads from cache, downloader
 * or the subclass's decodeBitmap on a worker thread and posts start and done messages to a handler
 * on the thread that built it. There the bitmap is applied only if the view still carries that
 * task and nothing was cancelled; the view's current AsyncDrawable is the shared link between view
 * and task for both deduplication and stale-result checks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.vhealth.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.apache.http.HttpResponse;

public abstract class ImageLoader2 {
    private static final String LOG_TAG = "freeimg";

    private static final int TRANSITION_DURATION = 200;
    private static final String RESOURCE_PREFIX = "Resource:";
    /**
     * Global switch read by downloadBitmap; any value below 1 makes it return null without
     * connecting.
     */
    public static int downloadEnabled = 1;

    /**
     * displayBitmap, getCachedBitmap and loadBitmap skip caching when this is null, but
     * decodeResourceBitmap needs it set.
     */
    protected ImageCache cache;
    protected Context context;
    /**
     * Loader-wide flag: while true, loadBitmap neither reads the cache nor downloads and
     * onPostExecute drops every result; LoadTask.setCancelled writes it.
     */
    private boolean cancelled = false;

    protected ImageLoader2(Context context) {
        this.context = context;
    }

    public void displayResource(ImageView view, int resId) {
        view.setImageBitmap(decodeResourceBitmap(resId));
    }

    /**
     * R.id.invalidResId means no placeholder, since decodeResourceBitmap returns null for it.
     */
    public void display(String url, ImageView view) {
        displayWithOptions(url, view, R.id.invalidResId, null, true, false);
    }

    public void display(String url, ImageView view, int resId) {
        displayWithOptions(url, view, resId, null, true, false);
    }

    public void display(String url, ImageView view, int resId, boolean animate) {
        displayWithOptions(url, view, resId, null, true, animate);
    }

    public void display(String url, ImageView view, boolean animate) {
        displayWithOptions(url, view, R.id.invalidResId, null, animate, false);
    }

    public void display(String url, ImageView view, int resId, ImageListener listener,
                        boolean animate) {
        displayWithOptions(url, view, resId, listener, animate, false);
    }

    /**
     * The given bitmap is the placeholder; the result is set as the image, without animation.
     */
    public void display(String url, ImageView view, Bitmap bitmap) {
        displayBitmap(url, view, bitmap, null, false, false);
    }

    public void displayImage(String url, ImageView view, int resId) {
        display(url, view, resId);
    }

    public void displayImage(String url, ImageView view, int resId, ImageListener listener, boolean animate) {
        display(url, view, resId, listener, animate);
    }

    public void loadImage(String url, ImageView view, int resId) {
        display(url, view, resId);
    }

    public void displayWithOptions(String url, ImageView view, int resId, ImageListener listener,
                                   boolean animate, boolean toBackground) {
        Bitmap bitmap = decodeResourceBitmap(resId);
        displayBitmap(url, view, bitmap, listener, animate, toBackground);
    }

    /**
     * Caches decoded resources under "Resource:" plus the id, e.g. id 42 is keyed "Resource:42",
     * so an id is decoded once while it stays cached; decode exceptions are swallowed and leave
     * null.
     */
    public Bitmap decodeResourceBitmap(int resId) {
        Bitmap bitmap = null;
        if (resId != R.id.invalidResId) {
            String url = RESOURCE_PREFIX + resId;
            bitmap = cache.get(url);

            if (bitmap == null) {
                try {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                    cache.put(url, bitmap);
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }

    public void displayBitmap(String url, ImageView imageView, Bitmap loading,
                              ImageListener listener, boolean animate, boolean toBackground) {

        // The same key is used for the cache lookup and given to the LoadTask, so
        // cancelPotentialWork compares like with like.
        String cacheKey = StringUtil.toCacheKey(url);
        Bitmap cached = null;
        if (cache != null) {
            cached = cache.get(cacheKey);
        }

        if (cached != null) {
            MLog.d(LOG_TAG, "cache hit: " + imageView.hashCode());
            if (toBackground) {
                BitmapDrawable drawable =
                        new BitmapDrawable(GlobalState.appContext.getResources(), cached);
                imageView.setBackgroundDrawable(drawable);
            } else {
                imageView.setImageBitmap(cached);
            }
            if (listener != null) {
                listener.onResult(cacheKey, 1);
            }
        } else {
            // False only when the view already carries a task for this same key, so a repeated
            // call on one view does not start a second load.
            if (cancelPotentialWork(cacheKey, imageView)) {
                MLog.d(LOG_TAG, "will: " + cacheKey);
                MLog.d(LOG_TAG, "will load: " + imageView.hashCode());

                final LoadTask task = new LoadTask(cacheKey, imageView, listener, animate,
                        toBackground);
                // The AsyncDrawable shows the placeholder while holding the task, which is how
                // later calls and the task itself find the view's current load.
                AsyncDrawable drawable = new AsyncDrawable(context.getResources(), loading, task);

                if (toBackground) {
                    imageView.setBackgroundDrawable(drawable);
                } else {
                    imageView.setImageDrawable(drawable);
                }

                AppExecutor.getInstance().submit(task, 6);
            } else {
                MLog.d(LOG_TAG, "has run: " + imageView.hashCode());
            }
        }
    }

    public Bitmap getCachedBitmap(String url) {
        String cacheKey = StringUtil.toCacheKey(url);
        Bitmap cached = null;
        if (cache != null) {
            cached = cache.get(cacheKey);
        }

        return cached;
    }

    public void setCache(ImageCache cache) {
        this.cache = cache;
    }

    public ImageCache getCache() {
        return cache;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Marks the view's pending task cancelled so its result is not applied; the worker may still
     * run to completion.
     */
    public static void cancelWork(ImageView imageView) {
        final LoadTask loadTask = getBitmapWorkerTask(imageView);
        if (loadTask != null) {
            loadTask.cancel();
            MLog.d(LOG_TAG, "cancelWork - cancelled work for " + loadTask.url);
        }
    }

    /**
     * Returns true when a new load should start: no task on the view, or a task for another key,
     * which is marked cancelled first. E.g. a view loading key A asked for B cancels A and returns
     * true; asked for A again it returns false.
     */
    public static boolean cancelPotentialWork(Object data, ImageView imageView) {
        final LoadTask loadTask = getBitmapWorkerTask(imageView);

        if (loadTask != null) {
            final String bitmapData = loadTask.url;
            if (bitmapData == null || !bitmapData.equals(data)) {
                loadTask.setCancelled(false);
                MLog.d(LOG_TAG, "cancelPotentialWork - cancelled work for " + data);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The image drawable is checked before the background, so a view with AsyncDrawables in both
     * places reports the image's task.
     */
    private static LoadTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }

            final Drawable background = imageView.getBackground();
            if (background instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) background;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }

    /**
     * With animate, the view gets a TransitionDrawable fading from a ColorDrawable layer into the
     * bitmap over TRANSITION_DURATION milliseconds; otherwise the bitmap is set directly.
     */
    private void applyBitmap(ImageView imageView, Bitmap bitmap, boolean animate,
                             boolean toBackground) {
        if (animate) {
            final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(android.R.color.transparent),
                    new BitmapDrawable(context.getResources(), bitmap)
            });
            if (toBackground) {
                imageView.setBackgroundDrawable(td);
            } else {
                imageView.setImageDrawable(td);
            }
            td.startTransition(TRANSITION_DURATION);
        } else if (toBackground) {
            imageView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * One load of one key for one view: run executes on an executor thread, handleMessage on the
     * looper of the thread that created the task.
     */
    public class LoadTask implements Runnable, ObserverHandler.Callback {
        private static final int ACTION_DONE = 0;
        private static final int ACTION_START = 1;

        /**
         * Weak, so a queued task does not keep the view or listener in memory; either may be gone
         * when the result arrives.
         */
        private final WeakReference<ImageView> viewRef;
        public int state = -1;
        private final String url;
        private final WeakReference<ImageListener> listenerRef;
        private final boolean showAnim;
        private final boolean useBackground;
        /**
         * Creation time, logged against the run start to show how long the task waited.
         */
        private final long startTime;
        private boolean cancelled = false;

        private Handler handler;

        public LoadTask(String url, ImageView image, ImageListener listener, boolean showAnim) {
            this(url, image, listener, showAnim, false);
        }

        public LoadTask(String url, ImageView image, ImageListener listener, boolean showAnim,
                        boolean useBackground) {
            this.url = url;
            this.viewRef = new WeakReference<ImageView>(image);
            this.listenerRef = new WeakReference<ImageListener>(listener);
            this.showAnim = showAnim;
            this.useBackground = useBackground;
            startTime = System.currentTimeMillis();
            // The handler binds to the constructing thread's looper, and run posts to it, so
            // create tasks on a thread with a looper; the view passed in must also be non-null.
            if (Looper.myLooper() != null) {
                handler = new ObserverHandler(this);
            }
            ImageLoadTracker.track(this, image.getContext());

        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            try {
                // Both messages go through the handler, so onPreExecute and onPostExecute run on
                // the creating thread in that order; if loading throws, the error is logged and no
                // done message is sent.
                handler.obtainMessage(ACTION_START).sendToTarget();
                Bitmap bitmap = loadBitmap();
                handler.obtainMessage(ACTION_DONE, bitmap).sendToTarget();
                MLog.d(LOG_TAG, "3---" + (System.currentTimeMillis() - ts) + "  " +
                        (ts - startTime) + "  " + url);
            } catch (Exception e) {
                MLog.d(LOG_TAG, url + "   " + e.getMessage());
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Unknown message codes return false so they count as unhandled.
            switch (msg.what) {
                case ACTION_START:
                    onPreExecute();
                    break;
                case ACTION_DONE:
                    onPostExecute((Bitmap) msg.obj);
                    break;
                default:
                    return false;
            }
            return true;
        }

        protected void onPreExecute() {
        }

        /**
         * Tries the cache, then a download or decodeBitmap, and caches any success under the same
         * key; each step is skipped once the view is rebound to another task or the loader is
         * cancelled, leaving null.
         */
        protected Bitmap loadBitmap() {
            Bitmap b = null;
            String cacheKey = String.valueOf(url);
            ImageView imageView = getImageView();

            if (cache != null && imageView != null && !ImageLoader2.this.cancelled) {
                b = cache.getBitmap(cacheKey);
            }

            if (b == null) {
                MLog.d(LOG_TAG, "cache not hit");
            }
            if (b == null && imageView != null && !ImageLoader2.this.cancelled) {
                MLog.d(LOG_TAG, "start download " + url);
                // Keys LinkHandler.isLink rejects go to ImageDownloader with a target width of a
                // third of the screen, e.g. 360 for 1080 pixels; the rest go to the subclass's
                // decodeBitmap.
                if (!LinkHandler.isLink(String.valueOf(url))) {
                    b = ImageDownloader.download(url, DisplayUtil.getScreenWidth() / 3);
                } else {
                    b = decodeBitmap(url);
                }
            }

            if (b == null) {
                MLog.e(LOG_TAG, "download failture");
            }
            if (b != null && cache != null) {
                cache.put(cacheKey, b);
            }
            return b;
        }

        protected Bitmap decodeResponse(HttpResponse response) {
            return null;
        }

        /**
         * Results are dropped when the task or loader is cancelled; getImageView also yields null
         * when the view now carries another task or was collected.
         */
        protected void onPostExecute(Bitmap bitmap) {
            if (cancelled || ImageLoader2.this.cancelled) {
                MLog.d(LOG_TAG, "cancel or exist " + url);
                return;
            }

            ImageView imageView = getImageView();

            if (bitmap != null && imageView != null) {
                // The listener is read before applyBitmap replaces the AsyncDrawable; afterwards
                // getBitmapWorkerTask finds no task and getListener would return null.
                ImageListener listener = getListener();
                applyBitmap(imageView, bitmap, showAnim, useBackground);
                if (listener != null) {
                    MLog.d(LOG_TAG, "listener is invoked " + url);
                    // 1 reports success and 0 below reports failure, matching the cache-hit path
                    // in displayBitmap.
                    listener.onResult(url, 1);
                } else {
                    MLog.d(LOG_TAG, "listener is null " + url);
                }
            } else {
                // Reached for a null bitmap or a stale view; in the stale case getListener also
                // returns null, so only a still-current view's listener hears of failure.
                ImageListener listener = getListener();
                if (listener != null) {
                    MLog.d(LOG_TAG, "listener is invoked with null" + url);
                    listener.onResult(url, 0);
                } else {
                    MLog.d(LOG_TAG, "listener is null and bitmap is null" + url);
                }
            }
        }

        public void cancel() {
            setCancelled(false);
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = true;
            ImageLoader2.this.cancelled = cancelled;
        }

        /**
         * Returns the view only while its current AsyncDrawable holds this task, so a view reused
         * for another load is not overwritten.
         */
        private ImageView getImageView() {
            ImageView imageView = viewRef.get();
            LoadTask loadTask = getBitmapWorkerTask(imageView);

            if (this == loadTask) {
                return imageView;
            } else {
                return null;
            }
        }

        private ImageListener getListener() {
            ImageView imageView = viewRef.get();
            ImageListener listener = listenerRef.get();
            LoadTask loadTask = getBitmapWorkerTask(imageView);

            if (this == loadTask) {
                return listener;
            } else {
                return null;
            }
        }
    }

    /**
     * Saves to a file in the app's files directory named by a random UUID followed by the URL and
     * returns it, or null when downloads are disabled or the connection throws; the connection is
     * disconnected on every path.
     */
    protected File downloadBitmap(Context context, String urlString) {
        File file = null;
        if (downloadEnabled < 1) {
            return null;
        }
        file = new File(FileUtils.getFilePath(context.getFilesDir(),
                UUID.randomUUID().toString() + urlString));
        MLog.d(LOG_TAG, "downloadBitmap - downloading - " + urlString);
        HttpURLConnection urlConnection = null;
        CacheHelper.init();
        try {
            // The connection opens the cache-key form of urlString rather than urlString itself.
            URL url = new URL(StringUtil.toCacheKey(urlString));
            urlConnection = (HttpURLConnection) url.openConnection();
            MLog.d(LOG_TAG, "start write stream to file " + urlString);
            writeStreamToFile(urlConnection.getInputStream(), file);
            MLog.d(LOG_TAG, "end write stream to file " + urlString);
        } catch (final IOException e) {
            MLog.e(LOG_TAG, "Error in downloadBitmap - " + e);
            return null;
        } catch (final Exception e) {
            MLog.e(LOG_TAG, "Error in downloadBitmap - " + e);
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return file;
    }

    /**
     * Copies byte by byte through 8 KB buffers on both sides; copy and close errors are logged
     * here, not thrown to the caller.
     */
    protected void writeStreamToFile(InputStream in, File dstFile) throws Exception {
        BufferedOutputStream out = null;

        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(in, 8 * 1024);

            out = new BufferedOutputStream(new FileOutputStream(dstFile), 8 * 1024);

            int b;
            while ((b = bis.read()) != -1) {
                out.write(b);
            }
        } catch (Exception e) {
            MLog.e(LOG_TAG, "Error in write file - " + e);
        } finally {
            try {
                bis.close();
            } catch (Exception e) {
                MLog.e(LOG_TAG, "Error in close input stream - " + e);
            }
            try {
                out.close();
            } catch (Exception e) {
                MLog.e(LOG_TAG, "Error in close out stream - " + e);
            }
        }
    }

    /**
     * Called on the worker thread by loadBitmap for keys LinkHandler.isLink accepts.
     */
    protected abstract Bitmap decodeBitmap(Object arg);

    /**
     * Skips null and already recycled bitmaps, so repeated calls on one bitmap do nothing.
     */
    protected static void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        bitmap.recycle();
    }
}
