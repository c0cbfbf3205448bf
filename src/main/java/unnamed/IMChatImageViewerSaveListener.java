/*
 * Saves the shown chat image when the viewer's button index is 100; at any other index a click
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.IMChatImageViewer;

/**
 * 保存照片
 */
public class IMChatImageViewerSaveListener implements View.OnClickListener {

    final IMChatImageViewer viewer;

    public IMChatImageViewerSaveListener(IMChatImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        switch (IMChatImageViewer.getBtnIndex(viewer)) {
            case 100:
                IMChatImageViewer.invokeSaveImage(viewer);
                break;
        }
    }

}
