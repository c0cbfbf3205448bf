package unnamed;

/**
 * TransferManager under the name IMMessage uses (getUploader, getDownloader).
 */
public class HttpTransferHelper extends TransferManager {
}
