/*
 * Drives the IM service's connection from system broadcasts: screen on asks the service to ensure
 * a connection, screen off resets it, and connectivity changes go to the service's task manager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dratera.lannono.services.IMService;

public class NetworkStateReceiver extends BroadcastReceiver {
    final IMService service;
    
    public NetworkStateReceiver(IMService service) {
        this.service = service;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            IMService.ensureConnected(service);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            IMService.resetConnection(service);
        } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // With no task manager yet, connectivity changes are dropped.
            if (IMService.getTaskManager(service) != null)
                IMService.getTaskManager(service).onNetworkChanged(context, intent);
        }
    }
    
}
