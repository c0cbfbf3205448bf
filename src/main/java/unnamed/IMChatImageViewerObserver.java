/*
 * Change observer that, on each notification, logs and rebinds the viewer's current holder to its
 * selected message. The changed uri and data are ignored, and the viewer's adapter must be a
 * ChatImageAdapter for the cast to succeed.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.vhealth.im.IMChatImageViewer;

public class IMChatImageViewerObserver extends ChangeObserver {

    final IMChatImageViewer viewer;

    public IMChatImageViewerObserver(IMChatImageViewer viewer, Handler handler) {
        super(handler);
        this.viewer = viewer;
    }

    @Override
    public void onChange(Uri changeUri, Object data) {
        MLog.a("civ", "update");
        ((IMChatImageViewer.ChatImageAdapter) viewer.adapter).bindHolder(
                IMChatImageViewer.getCurrentHolder(viewer),
                IMChatImageViewer.getSelectedMessage(viewer));
    }
}
