/*
 * Forwards every upload change notification to the upload service.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.dratera.lannono.load.UploadService;

public class UploadChangeObserver extends ChangeObserver {
	
	final UploadService service;

	public UploadChangeObserver(UploadService uploadService, Handler handler) {
		super(handler);
		this.service = uploadService;
	}

	@Override
	public void onChange(Uri uri, Object item) {
		if (AppConfig2.DEBUG) {
            Logger2.debug("myupload", "tcp observer changed");
        }
        // Every change, whatever its URI or item, sends the same message code 1.
        UploadService.sendMessage(service, 1);
	}
}
