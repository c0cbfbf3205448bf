/*
 * Implements the base library's FileTransfer by handing each call to a request object. New-style
 * uploads, message uploads and ranged downloads go to app requests, while link conversion fetches
 * the page itself. downloadFilePath calls downloadFile repeatedly, feeding each chunk's end index
 * and total size back into the same download info until the server marks the file finished.
 * LinkPageRequest runs a plain GET and scrapes the title, the description and the first image with
 * regular expressions.
 */
package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.load.DownloadFileRes;
import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.LinkToTemplateMgr;
import com.peldaro.baselibrary.load.UploadFileRes;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * 基础库的文件传输: 上传和分段下载走应用的接口, 链接转换直接读取网页
 */
public class FileTransferDelegate implements FileTransfer {
    /**
     * Kept for downloadFile, whose interface method receives no context of its own.
     */
    private final Context context;

    public FileTransferDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void uploadNewFile(Context ctx, HttpNewUploadInfo params, ResultCallback<UploadFileRes> callback) {
        new FileUploadRequest(params, callback).execute(ctx);
    }

    @Override
    public void uploadFile(Context ctx, HttpUploadInfo params, ResultCallback<UploadFileRes> callback) {
        new MessageSendRequest(params, ctx, callback).execute(ctx);
    }

    @Override
    public void convertLinkToTemplate(Context ctx, String link,
                                      ResultCallback<LinkToTemplateMgr.LinkConvertResult> callback) {
        new LinkPageRequest(link, callback).execute(ctx);
    }

    @Override
    public void downloadFile(HttpDownloadInfo params, ResultCallback<DownloadFileRes> callback) {
        new FileDownloadRequest(params, context, callback).execute(context);
    }

    /**
     * 逐段下载整个文件, 完成后回调文件路径
     */
    @Override
    public void downloadFilePath(final HttpDownloadInfo params, final ResultCallback<String> callback) {
        downloadFile(params, new ResultCallback<DownloadFileRes>() {
            @Override
            public void onSuccess(DownloadFileRes result) {
                // When the server reports isfinished as 1, the caller gets the file path stored in
                // the download info.
                if (result != null && result.isfinished == 1) {
                    callback.onSuccess(params.filePath);
                } else if (result != null) {
                    // The next request continues from the returned end index. Passing this
                    // re-enters the same callback, so the loop runs until the server reports
                    // finished or a request fails, with no cap on the number of rounds.
                    params.endIndex = result.endIndex;
                    params.totalSize = result.totalSize;
                    downloadFile(params, this);
                } else {
                    // A null result is reported as a failure instead of starting another round.
                    callback.onFailure(new ApiError("no Content-Range", null));
                }
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 读取链接的网页, 取出标题, 描述和第一张图片
     */
    private static class LinkPageRequest extends BaseRequest<LinkToTemplateMgr.LinkConvertResult> {
        /**
         * DOTALL lets a title or tag span several lines, and case-insensitive matching also
         * accepts forms like <TITLE>.
         */
        private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
        private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", FLAGS);
        /**
         * Matches only meta tags in which name comes before content, and stops the content at the
         * first quote.
         */
        private static final Pattern DESCRIPTION = Pattern.compile(
                "<meta[^>]+name=[\"']description[\"'][^>]+content=[\"']([^\"']*)", FLAGS);
        private static final Pattern IMAGE = Pattern.compile("<img[^>]+src=[\"']([^\"']+)", FLAGS);

        private final String link;

        LinkPageRequest(String link, ResultCallback<LinkToTemplateMgr.LinkConvertResult> callback) {
            super(callback);
            this.link = link;
        }

        @Override
        public void execute(Object tag) {
            doGet(tag, null, null);
        }

        @Override
        protected String getUrl() {
            return link;
        }

        @Override
        protected LinkToTemplateMgr.LinkConvertResult parseResponse(HttpResponse response) throws Exception {
            String html = EntityUtils.toString(response.getEntity(), "UTF-8");
            LinkToTemplateMgr.LinkConvertResult result = new LinkToTemplateMgr.LinkConvertResult();
            result.title = find(TITLE, html);
            result.description = find(DESCRIPTION, html);
            String image = find(IMAGE, html);
            // A relative src is resolved against the page link: img/a.png on a page at /p/q
            // becomes /p/img/a.png on the same host.
            result.thumbnail = image == null ? null : new URL(new URL(link), image).toString();
            return result;
        }

        private static String find(Pattern pattern, String html) {
            Matcher m = pattern.matcher(html);
            // Only the first match is used, trimmed of surrounding whitespace; the result is null
            // when there is no match.
            return m.find() ? m.group(1).trim() : null;
        }
    }
}
