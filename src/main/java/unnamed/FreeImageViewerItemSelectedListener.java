/*
 * Keeps the free image viewer's page in step with the gallery by showing the page at each newly
 * selected position; losing the selection leaves the current page as it was.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.peldaro.vhealth.im.FreeImageViewer;

public class FreeImageViewerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final FreeImageViewer viewer;

    public FreeImageViewerItemSelectedListener(FreeImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        viewer.showPage(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
