package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.load.DownloadFileRes;
import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.LinkToTemplateMgr;
import com.peldaro.baselibrary.load.UploadFileRes;

/**
 * Transfer operations whose results come back asynchronously through ResultCallback instead of
 * return values.
 */
public interface FileTransfer {

    public void uploadNewFile(Context ctx, HttpNewUploadInfo params,
                              ResultCallback<UploadFileRes> callback);

    public void uploadFile(Context ctx, HttpUploadInfo params,
                           ResultCallback<UploadFileRes> callback);

    public void convertLinkToTemplate(
            Context ctx, String link, ResultCallback<LinkToTemplateMgr.LinkConvertResult> callback);

    public void downloadFile(HttpDownloadInfo params, ResultCallback<DownloadFileRes> callback);

    /**
     * Like downloadFile, but the callback receives a String instead of a DownloadFileRes.
     */
    public void downloadFilePath(HttpDownloadInfo params, ResultCallback<String> callback);

}
