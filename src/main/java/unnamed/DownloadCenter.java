package unnamed;

/**
 * TransferManager under the name IMAttachment and ImagePreviewHolder use (getTaskStore, getDownloader).
 */
public class DownloadCenter extends TransferManager {
}
