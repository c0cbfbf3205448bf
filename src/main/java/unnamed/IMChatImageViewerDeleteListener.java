package unnamed;

import android.view.View;

import com.peldaro.vhealth.im.IMChatImageViewer;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.DatabaseHelper;

/**
 * 保存照片
 */
public class IMChatImageViewerDeleteListener implements View.OnClickListener {

    final IMChatImageViewer viewer;

    public IMChatImageViewerDeleteListener(IMChatImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        switch (IMChatImageViewer.getBtnIndex(viewer)) {
            case 100:
                IMMessage item = ((IMChatImageViewer.ChatImageAdapter) viewer.adapter)
                        .getItem(viewer.gallery.getSelectedItemPosition());
                IMAttachment attachment = DatabaseHelper.getHelper().getAttachmentDao()
                        .getAttachmentById(item.getMsg_id());
                String url = attachment.getRemote_url();
                if (ImageCaches.getPrimary().contains(StringUtil.toCacheKey(url)))
                    IMChatImageViewer.invokeSaveImage(viewer);
                IMChatImageViewer.invokeSaveImage(viewer);

                break;
        }
    }

}
