/*
 * Closes the free image viewer on any click, whichever view was tapped.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.FreeImageViewer;

public class FreeImageViewerCloseListener implements View.OnClickListener {

    final FreeImageViewer viewer;

    public FreeImageViewerCloseListener(FreeImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        viewer.finish();
    }
}
