/*
 * Puts the bound IMService into IMClient's package fields and clears binding in both callbacks, so
 * IMClient.bindService may bind again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dratera.lannono.services.IMService;

class IMServiceConnection implements ServiceConnection
{
    final IMClient client;

    IMServiceConnection(IMClient client)
    {
        super();
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder serviceConnection)
    {
        // The cast works only when the binder is the in-process LocalBinder.
        IMService.LocalBinder binder = (IMService.LocalBinder) serviceConnection;
        client.service = binder.getService();
        client.binding = false;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName)
    {
        // With service null, the next getService call binds again.
        client.service = null;
        client.binding = false;
    }
}
