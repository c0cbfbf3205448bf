/*
 * Confirms an image deletion: the viewer finishes with result code 1009 and an intent whose
 * "to_index" extra holds the gallery's selected position, whichever dialog button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.peldaro.vhealth.im.FreeImageViewer;

public class FreeImageViewerConfirmListener implements
        DialogInterface.OnClickListener {

    final FreeImageViewer viewer;

    public FreeImageViewerConfirmListener(FreeImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        Intent result = new Intent();
        result.putExtra("to_index", FreeImageViewer.getGallery(viewer)
                .getSelectedItemPosition());
        viewer.setResult(1009, result);
        viewer.finish();
    }
}
