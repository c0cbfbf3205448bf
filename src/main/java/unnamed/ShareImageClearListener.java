/*
 * Dialog button handler that removes the attached image from a share activity. It clears and hides
 * the image view and runs an extra static hook when the current platform is QQ. It then hides a
 * second view and sets the media object to null.
 */
package unnamed;

import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.view.ShareActivity;

public class ShareImageClearListener implements DialogInterface.OnClickListener {

    final ShareActivity activity;

    public ShareImageClearListener(ShareActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.activity.a.setImageDrawable(null);
        // 8 is View.GONE, so the hidden view also takes no layout space.
        this.activity.a.setVisibility(8);
        if (ShareActivity.j(this.activity) == SHARE_MEDIA.QQ)
            ShareActivity.u(this.activity);
        ShareActivity.v(this.activity).setVisibility(8);
        ShareActivity.a(this.activity, (UMediaObject) null);
    }
}
