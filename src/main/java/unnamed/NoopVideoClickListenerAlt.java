/*
 * Second video-source click handler; like the first, it does nothing for shoot, album or cancel.
 */
package unnamed;

import android.content.DialogInterface;

final class NoopVideoClickListenerAlt implements DialogInterface.OnClickListener {

    public void onClick(DialogInterface dlg, int which) {
        switch (which) {
        case 0: // 拍摄
        	break;
        case 1: // 相册
        	break;
        case 2: // 取消
            break;
        }
    }
}
