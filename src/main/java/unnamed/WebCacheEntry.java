package unnamed;

import com.peldaro.vhealth.im.dto.info.ZHWebviewData;

/**
 * A web page kept on disk: the html file, its time stamp and the data it was made from.
 */
public class WebCacheEntry {
    public String localPath;
    public long timestamp;
    public ZHWebviewData webviewData;

    /**
     * Keeps the three values as given; nothing here checks the path or the data.
     */
    public WebCacheEntry(String localPath, long timestamp, ZHWebviewData webviewData) {
        this.localPath = localPath;
        this.timestamp = timestamp;
        this.webviewData = webviewData;
    }
}
