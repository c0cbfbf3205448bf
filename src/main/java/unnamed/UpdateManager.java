/*
 * Keeps one manager per process, built on the application context. checkUpdate posts the installed
 * version code to the server, saves the answer together with the check time in SharedPreferences,
 * and hands the stored copy to the caller; getCachedUpdate reads it back. startDownload fetches
 * the apk on a background thread into the update folder, reports progress and a final result code
 * to the registered listeners and the notification callback, and opens the installer on success.
 * onNetworkChanged restarts a download lost with the network and runs the daily check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.peldaro.baselibrary.async.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's updates: asks the server for a newer version (AppConfig.UPGRADE_URL), keeps the answer, downloads
 * the new apk with progress reports and opens the installer. A check also runs by itself once a day when
 * the network comes up; a newer version found that way is announced by the NEW_UPDATE broadcast.
 */
public class UpdateManager {

    /**
     * Sent only to this app's own package, with the priority, version name and size as extras.
     */
    public static final String ACTION_NEW_UPDATE = "com.dianxinos.appupdate.intent.NEW_UPDATE";

    /** download results, as DownloadListener2.onFinished reports them */
    public static final int RESULT_OK = 0;
    public static final int RESULT_CANCELED = 1;
    public static final int RESULT_NO_NETWORK = 3;
    public static final int RESULT_NO_SPACE = 6;
    public static final int RESULT_HTTP_ERROR = 7;
    public static final int RESULT_CHECKSUM_FAILURE = 8;

    private static final String PREFS = "app_update";
    private static final String KEY_INFO = "info";
    private static final String KEY_LAST_CHECK = "last_check";
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms between automatic checks.
     */
    private static final long CHECK_INTERVAL_MS = 24L * 3600 * 1000;

    private static UpdateManager instance;

    private final Context context;
    private final List<DownloadListener2> listeners = new ArrayList<DownloadListener2>();
    private DownloadListener2 downloadCallback;
    /**
     * Written by the download thread and read from others, hence volatile; downloading keeps
     * startDownload from running two downloads, and cancelRequested is polled between reads.
     */
    private volatile boolean downloading;
    private volatile boolean cancelRequested;
    /**
     * Set only when a download ended for lack of network; onNetworkChanged then restarts it.
     */
    private boolean retryOnNetwork;

    /** What the server says about the newest version. */
    public static class UpdateInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /** 0 up to date, 1 an update is offered, 2 an update is required */
        @SerializedName("state")
        public int state;
        @SerializedName("version_code")
        public int versionCode;
        @SerializedName("version_name")
        public String versionName;
        @SerializedName("url")
        public String url;
        @SerializedName("size")
        public long size;
        @SerializedName("md5")
        public String md5;
        @SerializedName("desc")
        public String desc;
    }

    /** The update check request. */
    static class CheckRequest extends ApiRequest<UpdateInfo> {
        private final int versionCode;

        CheckRequest(int versionCode, ResultCallback<UpdateInfo> callback) {
            super(callback);
            this.versionCode = versionCode;
        }

        @Override
        public void execute(Object tag) {
            RequestParams params = new RequestParams();
            params.put("version_code", versionCode);
            doPost(tag, params, null);
        }

        @Override
        protected String getUrl() {
            return AppConfig.UPGRADE_URL;
        }

        @Override
        protected Type getResultType() {
            // A Gson type token for the server's wrapped answer, since the generic type would
            // otherwise be erased.
            return new TypeToken<ResponseWrapper<UpdateInfo>>() {
            }.getType();
        }
    }

    private UpdateManager(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls cannot build two managers; the context of the first call is
     * the one kept.
     */
    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Asks the server; the answer is kept (see {@link #getCachedUpdate}) before the callback gets it.
     */
    public void checkUpdate(final ResultCallback<UpdateInfo> callback) {
        logEvent(UpdateStats.EVENT_DL_CHECK);
        // The request is tagged with this manager, and the installed version code goes to the
        // server.
        new CheckRequest(DeviceInfo.getVersionCode(context), new ResultCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo result) {
                saveUpdate(result);
                if (callback != null) {
                    // The caller gets the copy read back from preferences, not the raw answer, so
                    // an offer that is not newer already reads as state 0.
                    callback.onSuccess(getCachedUpdate());
                }
            }

            @Override
            public void onFailure(ApiError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        }).execute(this);
    }

    private void saveUpdate(UpdateInfo info) {
        if (info == null) {
            // A null answer is stored as an empty UpdateInfo with state 0, so later reads return
            // "up to date" rather than null.
            info = new UpdateInfo();
        }
        // An offer not newer than the installed app, such as version 12 when 12 is installed, is
        // saved as state 0.
        if (info.state > 0 && info.versionCode <= DeviceInfo.getVersionCode(context)) {
            info.state = 0;
        }
        // The check time is saved with the answer; onNetworkChanged measures the daily interval
        // from it.
        PrefsCompat.applyEditor(prefs().edit()
                .putString(KEY_INFO, JsonUtils.getGson().toJson(info))
                .putLong(KEY_LAST_CHECK, System.currentTimeMillis()));
    }

    /**
     * The last answer of the server, or null before the first check.
     */
    public UpdateInfo getCachedUpdate() {
        String json = prefs().getString(KEY_INFO, null);
        UpdateInfo info = json == null ? null : JsonUtils.getGson().fromJson(json, UpdateInfo.class);
        // Compared again on each read, because the app may have been upgraded since the answer was
        // saved.
        if (info != null && info.state > 0 && info.versionCode <= DeviceInfo.getVersionCode(context)) {
            info.state = 0;
        }
        return info;
    }

    /**
     * The update state the last check found, or null before the first check.
     */
    public UserStatus getUserStatus() {
        UpdateInfo info = getCachedUpdate();
        if (info == null) {
            return null;
        }
        UserStatus status = new UserStatus();
        // Only the state is copied.
        status.state = info.state;
        return status;
    }

    public void logEvent(String event) {
        UpdateStats.report(event);
    }

    public synchronized void addListener(DownloadListener2 listener) {
        // A listener already registered is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(DownloadListener2 listener) {
        listeners.remove(listener);
    }

    /**
     * The listener that shows the download in the notification bar.
     */
    public synchronized void setDownloadCallback(DownloadListener2 callback) {
        downloadCallback = callback;
    }

    /**
     * Listeners are copied under the lock so callbacks may add or remove listeners while a loop
     * runs; the notification callback comes last.
     */
    private synchronized List<DownloadListener2> allListeners() {
        List<DownloadListener2> all = new ArrayList<DownloadListener2>(listeners);
        if (downloadCallback != null) {
            all.add(downloadCallback);
        }
        return all;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public File getApkFile(UpdateInfo info) {
        // One file per version code, so version 12 and version 13 are kept in different files of
        // UpdateHelper's update folder.
        return new File(UpdateHelper.getDownloadDir(context), "vhealth_" + info.versionCode + ".apk");
    }

    /**
     * Downloads the apk of this update in the background and opens the installer when it is complete.
     */
    public synchronized void startDownload(final UpdateInfo info) {
        // A running download, a null update or one without a url is ignored.
        if (downloading || info == null || info.url == null) {
            return;
        }
        downloading = true;
        // Flags are reset before the thread starts, so a cancel or retry left from an earlier
        // download does not affect this one.
        cancelRequested = false;
        retryOnNetwork = false;
        logEvent(UpdateStats.EVENT_DL_START);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the apk-download thread, so listeners are called off the main thread.
                download(info);
            }
        }, "apk-download").start();
    }

    public void cancelDownload() {
        // Takes effect at the next read in fetch, and stops an automatic restart when the network
        // returns.
        cancelRequested = true;
        retryOnNetwork = false;
    }

    private void download(UpdateInfo info) {
        File apk = getApkFile(info);
        int result;
        try {
            result = fetch(info, apk);
            // A complete file whose MD5 differs from the published one, compared without regard to
            // case, becomes RESULT_CHECKSUM_FAILURE; with no md5 given, the check is skipped.
            if (result == RESULT_OK && info.md5 != null && !info.md5.equalsIgnoreCase(md5Of(apk))) {
                result = RESULT_CHECKSUM_FAILURE;
            }
        } catch (IOException e) {
            // An I/O error counts as RESULT_NO_NETWORK when no network is connected and as
            // RESULT_HTTP_ERROR otherwise.
            result = isNetworkConnected(context) ? RESULT_HTTP_ERROR : RESULT_NO_NETWORK;
        }
        if (result != RESULT_OK) {
            // Any failed or cancelled download deletes its partial file.
            apk.delete();
        }
        retryOnNetwork = result == RESULT_NO_NETWORK;
        // downloading is cleared before the listeners hear the result, so a listener may start
        // another download.
        downloading = false;
        logEvent(UpdateStats.EVENT_DL_STATUS);
        for (DownloadListener2 l : allListeners()) {
            l.onFinished(context, apk.getAbsolutePath(), result == RESULT_OK, info.versionCode, info.md5, result);
        }
        if (result == RESULT_OK) {
            install(apk);
        }
    }

    private int fetch(UpdateInfo info, File apk) throws IOException {
        // ApiClient.resolve turns the server's url into the one that is opened.
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiClient.resolve(info.url)).openConnection();
        try {
            // Any final status of 300 or above ends as RESULT_HTTP_ERROR before a file is written.
            if (conn.getResponseCode() >= 300) {
                return RESULT_HTTP_ERROR;
            }
            // A missing content length falls back to the size the server announced: a length of -1
            // with a size of 5,000,000 gives a total of 5,000,000. If both are unknown, the total
            // is 0 and the space check is skipped.
            long total = conn.getContentLength() > 0 ? conn.getContentLength() : info.size;
            if (total > 0 && apk.getParentFile().getUsableSpace() < total) {
                return RESULT_NO_SPACE;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                for (DownloadListener2 l : allListeners()) {
                    // Listeners first get 0 of total, before any byte arrives.
                    l.onProgressChanged(context, 0, total);
                }
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                // Reads to the end of the stream in chunks of up to 8192 bytes and reports
                // progress after every write.
                while ((n = in.read(buf)) > 0) {
                    if (cancelRequested) {
                        // The finally block closes both streams, and download then deletes the
                        // partial file.
                        return RESULT_CANCELED;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    for (DownloadListener2 l : allListeners()) {
                        l.onProgress(context, apk.getAbsolutePath(), done, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return RESULT_OK;
        } finally {
            conn.disconnect();
        }
    }

    private static String md5Of(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new java.io.FileInputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    digest.update(buf, 0, n);
                }
            } finally {
                in.close();
            }
            // The sign of 1 makes BigInteger read the digest as positive, and %032x pads it to 32
            // hex digits so leading zero bytes survive the comparison.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (java.security.NoSuchAlgorithmException e) {
            // A platform without MD5 is reported as an I/O error.
            throw new IOException(e);
        }
    }

    private void install(File apk) {
        logEvent("ins");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The apk is opened through a file uri with the package archive type; NEW_TASK is needed
        // because the context is the application context, not an activity.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer may open a file uri here; the apk stays in the download folder
        }
    }

    static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The network changed: a download cut off by the lost network starts again, and once a day the server
     * is asked for a newer version; one is announced by the NEW_UPDATE broadcast.
     */
    public void onNetworkChanged(Context ctx, Intent intent) {
        // Nothing happens while offline.
        if (!isNetworkConnected(ctx)) {
            return;
        }
        final UpdateInfo cached = getCachedUpdate();
        // The stored offer is downloaded again only when the last download ended for lack of
        // network.
        if (retryOnNetwork && cached != null && cached.state > 0) {
            startDownload(cached);
        }
        // The check runs once 24 hours have passed since the last saved check; with no saved check
        // the stored time reads as 0, so the first connection checks.
        if (System.currentTimeMillis() - prefs().getLong(KEY_LAST_CHECK, 0) >= CHECK_INTERVAL_MS) {
            checkUpdate(new ResultCallback<UpdateInfo>() {
                @Override
                public void onSuccess(UpdateInfo info) {
                    if (info != null && info.state > 0) {
                        Intent update = new Intent(ACTION_NEW_UPDATE);
                        // The size is sent as a decimal string.
                        update.setPackage(context.getPackageName());
                        update.putExtra("update-pri", info.state);
                        update.putExtra("new-vn", info.versionName);
                        update.putExtra("update-file-size", String.valueOf(info.size));
                        context.sendBroadcast(update);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                }
            });
        }
    }
}
