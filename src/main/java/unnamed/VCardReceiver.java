/*
 * Turns a local GET_USER_VCARD broadcast into a vcard request for the uid extra (0 if absent),
 * with discard set and no token or handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VCardReceiver extends BroadcastReceiver {
    final UserRequestManager owner;
    
    VCardReceiver(UserRequestManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onReceive(Context ctx, Intent intent) {
        if ("com.ikaoba.kaoba.intent.action.GET_USER_VCARD".equals(intent.getAction())) {
            long uid = intent.getLongExtra("uid", 0);
            owner.getUserVcard(uid, true, null, null);
        }
    }
}
