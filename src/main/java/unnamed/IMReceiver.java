/*
 * Maps the three session broadcasts that IMClient registers onto client state. Connect reloads
 * pending settings requests, disconnect resets senders and reactivates AppExecutor, and any other
 * action tears the client down and reports the VHException it carries.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldaro.baselibrary.task.VHException;

class IMReceiver extends BroadcastReceiver
{
    final IMClient client;

    IMReceiver(IMClient client)
    {
        super();
        this.client = client;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if ("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT".equals(intent.getAction()))
        {
            SettingsSyncManager.getInstance().loadPendingRequests();
        }
        else if ("com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT".equals(intent.getAction()))
        {
            client.resetState();

            AppExecutor.getInstance().setActive(true);
        }
        else
        {
            client.cleanup();
            // If the extra is absent, the cast yields null and onError receives null; onDisconnect
            // from cleanup has already fired.
            VHException ex = (VHException)intent.getSerializableExtra("VHException");
            if (client.listener != null)
            {
                client.listener.onError(ex);
            }
        }
    }
}
