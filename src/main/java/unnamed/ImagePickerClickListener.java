/*
 * Handles the image-source list. Item 0 launches the camera intent and item 1 the album picker,
 * each with its own request code so the activity's onActivityResult can tell them apart. Item 2
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.peldaro.vhealth.R;

final class ImagePickerClickListener implements DialogInterface.OnClickListener {
    final String filePath;
    final Activity ctx;
    final int CAMERA_REQUEST_CODE;
    final int ALBUM_REQUEST_CODE;

    /**
     * Argument order is camera code then album code, the reverse of createImagePickerDialog's
     * parameters.
     */
    ImagePickerClickListener(String string, Activity ctx, int CAMERA_REQUEST_CODE, int ALBUM_REQUEST_CODE) {
        this.filePath =string;
        this.ctx = ctx;
        this.CAMERA_REQUEST_CODE = CAMERA_REQUEST_CODE;
        this.ALBUM_REQUEST_CODE = ALBUM_REQUEST_CODE;

    }

    public void onClick(DialogInterface dlg, int which) {
        switch (which) {
        case 0: // 拍照
            System.gc();
            Intent intent = IntentUtil.createCameraIntent(filePath);
            ctx.startActivityForResult(intent, CAMERA_REQUEST_CODE);
            // Replaces the default transition for the camera launch with the app's push_bottom_in
            // and hold animations.
            ctx.overridePendingTransition(R.anim.push_bottom_in, R.anim.hold);
            break;
        case 1: // 相册
            Intent albumIntent = IntentUtil.pickFromAlbum();
            ctx.startActivityForResult(albumIntent, ALBUM_REQUEST_CODE);
            break;
        case 2: // 取消
            break;
        }
    }
}
