/*
 * Finishes the chat image viewer on any click, whichever view was tapped.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.IMChatImageViewer;

public class IMChatImageViewerCloseListener implements View.OnClickListener {

    final IMChatImageViewer viewer;

    public IMChatImageViewerCloseListener(IMChatImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        viewer.finish();
    }

}
