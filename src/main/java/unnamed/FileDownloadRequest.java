/*
 * Downloads one block of a file with an HTTP Range GET and writes that block into the local file.
 * execute asks for the bytes that follow downloadInfo.endIndex, asking for a larger block on
 * Wi-Fi. The URL is taken whole from downloadInfo.hashCode. parseResponse reads Content-Range to
 * decide where the bytes go. It returns a DownloadFileRes with start, end, total, body length and
 * whether the last byte was reached.
 */
package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.load.DownloadFileRes;
import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.utils.MLog;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * 文件下载任务
 */
public class FileDownloadRequest extends ApiRequest<DownloadFileRes> {
    private final HttpDownloadInfo downloadInfo;
    private DownloadFileRes result;
    private static final String TAG = "loadfile";
    /**
     * Block sizes in bytes: 40960 (40 KiB) off Wi-Fi and 102400 (100 KiB) on Wi-Fi.
     */
    private static final int SMALL_BLOCK_SIZE = 40960;
    private static final int LARGE_BLOCK_SIZE = 102400;

    public FileDownloadRequest(HttpDownloadInfo dInfo,Context context,ResultCallback<DownloadFileRes> callback) {
        super(callback);
        this.downloadInfo = dInfo;
    }

    @Override
    public void execute(Object additionalInfo) {
        HashMap<String,String> headers = new HashMap<String, String>();
        int block_size = NetworkUtils.isWifi(GlobalState.appContext)? LARGE_BLOCK_SIZE:SMALL_BLOCK_SIZE;
        // HTTP ranges are inclusive, so the last byte is endIndex + size - 1. For example,
        // endIndex 0 on Wi-Fi gives bytes=0-102399, exactly 102400 bytes.
        headers.put("Range", String.format(Locale.getDefault(),"bytes=%d-%d",downloadInfo.endIndex,downloadInfo.endIndex + block_size - 1));
        doGet(additionalInfo, null, headers);
    }

    /**
     * The whole URL comes from the info's hashCode field, so no base URL or path is joined to it.
     */
    protected String getUrl(){
        return downloadInfo.hashCode;
    }

    protected String getPath() {
        return null;
    }

    /**
     * 把这一段写到文件中它的位置上
     */
    @Override
    protected DownloadFileRes parseResponse(HttpResponse response) throws Exception {
        // Nothing is written, and null is returned, when Content-Range is missing or does not
        // parse into a range. The body lands at the start index the server reports, not at the
        // offset that was asked for. Mode "rw" creates the file if it is absent, and the finally
        // block closes it even when the write throws.
        DownloadFileRes res = parseContentRange(response);
        if (res != null) {
            RandomAccessFile file = new RandomAccessFile(downloadInfo.filePath, "rw");
            try {
                file.seek(res.startIndex);
                file.write(EntityUtils.toByteArray(response.getEntity()));
            } finally {
                file.close();
            }
        }
        return res;
    }

    /**
     * Parses a header such as "bytes 0-102399/500000". The text after the space is split at the
     * slash into range and total, and the range is split at the dash into start and end. That
     * example gives start 0, end 102399, total 500000 and isfinished 0, since 102399 < 499999. A
     * range ending at 499999 sets isfinished to 1. Integer.parseInt throws NumberFormatException
     * on text that is not a number.
     */
    private DownloadFileRes parseContentRange(HttpResponse response) {
        DownloadFileRes result = null;
        if (response.containsHeader("Content-Range")) {
            String contentRange = response.getFirstHeader("Content-Range").getValue();
            if (!StringUtil.isEmpty(contentRange)) {
                String[] bytesRanges = contentRange.split(" ");
                if (bytesRanges.length > 1) {
                    String[] range = bytesRanges[1].split("/");
                    if(range.length >1){
                        result = new DownloadFileRes();

                        String[] indexRange = range[0].split("-");
                        result.startIndex = Integer.parseInt(indexRange[0]);
                        result.endIndex = Integer.parseInt(indexRange[1]);
                        result.totalSize = Integer.parseInt(range[1]);
                        long contentlength = response.getEntity().getContentLength();
                        // getContentLength returns a negative value when the length is unknown.
                        // Only a positive length is copied, so zero or unknown leaves
                        // contentLength as it was.
                        if(contentlength > 0){
                            result.contentLength = contentlength;
                        }
                        if(result.endIndex >= result.totalSize-1){
                            result.isfinished = 1;
                        }else {
                            result.isfinished = 0;
                        }
                    }
                }
            }

            if(result!=null)
        MLog.log(TAG,String.format("start:%d  end:%d  total:%d  contentlength:%d",
                result.startIndex,result.endIndex,result.totalSize, result.contentLength));
        }
        return result;
    }

}
