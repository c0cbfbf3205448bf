/*
 * Dialog button handler that closes the dialog and then hands the stored video URL to the
 * controller's webViewListener.onVideoPlay.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener
{
    final String videoUrl;
    
    final WebViewController controller;
    
    ConfirmDialogClickListener(final WebViewController control, final String videoUrl) {
        this.controller = control;
        this.videoUrl = videoUrl;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        controller.webViewListener.onVideoPlay(videoUrl);
    }
}
