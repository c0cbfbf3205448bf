/*
 * Drives a preview panel made of a progress bar, thumbnail and error icon for an image message's
 * attachment. showThumbnail decodes the attachment's stored thumbnail bytes, while
 * updateDownloadState looks the download up in the download center by the attachment's token,
 * updates progress or the error icon, and on completion writes the local file path back to the
 * database. The optional PreviewCallback is told when a download fails or finishes, so its owner
 * can redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;

public class ImagePreviewHolder {
    private final PreviewCallback listener;
    private final View rootView;
    private final ProgressBar progressBar;
    private final ImageView thumbView;
    private final ImageView errorView;

    public ImagePreviewHolder(View rootView, PreviewCallback listener) {
        this.listener = listener;
        this.rootView = rootView;
        progressBar = (ProgressBar) rootView.findViewById(R.id.prg_preview);
        thumbView = (ImageView) rootView.findViewById(R.id.iv_preview_thumb);
        errorView = (ImageView) rootView.findViewById(R.id.iv_preview_error);
        // Lifts the progress bar by three sevenths of the screen height: on a 1920-pixel-tall
        // screen, 1920 * 3 / 7 gives 822.
        EmojiParser.setMargins(progressBar, 0, 0, 0, DisplayUtil.getScreenHeight() * 3 / 7);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void setProgress(int progress){
        progressBar.setProgress(progress);
    }

    public void showThumbnail(IMMessage message) {
        IMAttachment attachment = message.getAttachMent();
        rootView.setVisibility(View.VISIBLE);
        // decodeByteArray returns null for bytes it cannot decode, which sends the view to the
        // placeholder below.
        Bitmap thumb = BitmapFactory.decodeByteArray(attachment.getThumbnail(), 0,
                attachment.getThumbnail().length);
        if (thumb != null) {
            // The bitmap's pixel width and height are passed to dpToPx as if they were dp, so the
            // thumbnail is scaled by the screen density.
            EmojiParser.setSize(thumbView,
                    DisplayUtil.dpToPx(thumb.getWidth()),
                    DisplayUtil.dpToPx(thumb.getHeight()));
            thumbView.setImageBitmap(thumb);
        } else {
            thumbView.setImageResource(R.drawable.ph_album_list_item);
        }
    }

    public void updateDownloadState(IMMessage message) {
        AttachmentDao attachmentDao = DatabaseHelper.getHelper()
                .getAttachmentDao();
        IMAttachment attachment = message.getAttachMent();
        // The token identifies this attachment's download; when no info comes back, the panel is
        // left untouched.
        HttpDownloadInfo downloadInfo = (HttpDownloadInfo) DownloadCenter.getInstance().getDownloader()
                .getInfo(attachment.getDownload_token());
        if (downloadInfo != null) {
            // STATE_WAITING has no case, so a queued download changes nothing here.
            switch (downloadInfo.status) {
                case DownloadStatus.STATE_DOWNLOADING:
                    // endIndex is treated as the index of the last byte received, so 499 means 500
                    // bytes; a negative index counts as none.
                    long bytes = downloadInfo.endIndex < 0 ? 0
                            : downloadInfo.endIndex + 1;
                    if (downloadInfo.endIndex > 0) {
                        // Computed in long before narrowing: 500 * 100 / 1000 gives 50 percent.
                        // With endIndex 0 or below, a fixed 5 shows that the download has started.
                        int progress = (int) (bytes * 100 / downloadInfo.totalSize);
                        setProgress(progress);
                    } else {
                        setProgress(5);
                    }
                    progressBar.setVisibility(View.VISIBLE);

                    break;
                case DownloadStatus.STATE_FAILED:
                    // The error icon appears and the callback's show is called; the progress bar
                    // is left as it was.
                    errorView.setVisibility(View.VISIBLE);
                    if (listener != null)
                        listener.show();
                    break;
                case DownloadStatus.STATE_DONE:
                    // Clearing the token to -1 and storing the file path marks the attachment as
                    // downloaded, and the DAO update saves that to the database so it outlasts
                    // this view.
                    attachment.setDownload_token(-1L);
                    attachment.setLocalFileName(downloadInfo.filePath);
                    attachment.update(attachment);
                    attachmentDao.update(attachment);
                    setProgress(100);
                    if (listener != null)
                        listener.showThumbnail(message);
                    break;
            }
        }

    }

    /**
     * Implemented by the owner of the panel: show is called after a failed download, showThumbnail
     * after a completed one.
     */
    public interface PreviewCallback {
        void show();

        void showThumbnail(IMMessage msg);
    }
}
