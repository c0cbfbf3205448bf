package unnamed;

import android.content.Context;

/**
 * Told of the app update download (called on the download thread).
 */
public interface DownloadListener2 {
    /** some more bytes of the apk arrived */
    void onProgress(Context context, String apkPath, long downloadedSize, long totalSize);

    /** the download (re)started with this much already there */
    void onProgressChanged(Context context, long downloadedSize, long totalSize);

    /**
     * The download ended.
     *
     * @param success     whether the complete apk is there
     * @param versionCode the version downloaded
     * @param checksum    the md5 the server announced, or null
     * @param result      UpdateManager.RESULT_OK, or the reason it failed
     */
    void onFinished(Context context, String apkPath, boolean success, int versionCode, String checksum, int result);
}
