/*
 * Dismisses the dialog it is attached to on any button press, leaving the viewer itself unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.peldaro.vhealth.im.FreeImageViewer;

public class FreeImageViewerDismissListener implements
        DialogInterface.OnClickListener {

    final FreeImageViewer viewer;

    public FreeImageViewerDismissListener(FreeImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        dlg.dismiss();
    }
}
