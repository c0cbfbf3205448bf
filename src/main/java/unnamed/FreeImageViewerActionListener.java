/*
 * Dispatches the free image viewer's action button by the viewer's current button index: 100 saves
 * the image shown in the gallery, 101 asks for confirmation before deleting, and any other index
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.peldaro.baselibrary.image.ImgBrowsable;
import com.peldaro.vhealth.im.FreeImageViewer;

/**
 * 保存照片, 删除照片
 */
public class FreeImageViewerActionListener implements View.OnClickListener {

    final FreeImageViewer viewer;

    public FreeImageViewerActionListener(FreeImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        switch (FreeImageViewer.getBtnIndex(viewer)) {
            case 100:
                // The item is the one at the gallery's selected position, and its url becomes the
                // key checked against the primary image cache.
                ImgBrowsable item = FreeImageViewer.getAdapter(viewer).getItemAt(
                        FreeImageViewer.getGallery(viewer).getSelectedItemPosition());
                String url = item.url();
                // only save when the image is already cached
                if (ImageCaches.getPrimary().contains(StringUtil.toCacheKey(url)))
                    FreeImageViewer.invokeSaveImage(viewer);
                break;
            case 101:
                FreeImageViewer.showConfirmDialogFor(viewer, "确认删除图片吗？");
                break;
        }
    }
}
