package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.peldaro.vhealth.im.ChatPlayActivity;

/**
 * The download of the video being opened moved on: the preview shows the progress, and plays the video once
 * it is done (or shows the error).
 */
public class ChatPlayObserver extends ChangeObserver {
    final ChatPlayActivity activity;

    public ChatPlayObserver(ChatPlayActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(Uri uri, Object data) {
        ChatPlayActivity.getPreview(activity).updateDownloadState(ChatPlayActivity.getMessage(activity));
    }
}
