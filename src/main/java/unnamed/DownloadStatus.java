/*
 * Download state codes matched against a download info's status in ImagePreviewHolder.
 */
package unnamed;

public interface DownloadStatus {
    int STATE_WAITING = 1;
    int STATE_DOWNLOADING = 10;
    int STATE_FAILED = 20;
    int STATE_DONE = 30;
}
