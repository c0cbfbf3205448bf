/*
 * Any click calls IMChatImageViewer.invokeLoadOriginal for the viewer this listener was built
 * with, whichever view was tapped.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.IMChatImageViewer;

public class IMChatImageViewerToggleListener implements View.OnClickListener {

    final IMChatImageViewer viewer;

    public IMChatImageViewerToggleListener(IMChatImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        IMChatImageViewer.invokeLoadOriginal(viewer);
    }

}
