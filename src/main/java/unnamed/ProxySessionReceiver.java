/*
 * Routes local broadcasts to an ImRequestService: a proxy update hands over the ZHServerAddress in
 * the proxysvr extra, and a session connect triggers flushPendingOps; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress;

class ProxySessionReceiver extends BroadcastReceiver
{

    final ImRequestService owner;

    ProxySessionReceiver(ImRequestService owner)
    {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if ("com.ikaoba.kaoba.intent.action.PROXY_SVR_UPDATED".equals(intent.getAction()))
        {
            ZHServerAddress address = (ZHServerAddress) intent
                    .getSerializableExtra("proxysvr");

            owner.updateProxyServer(address);
        }
        else if ("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT".equals(intent.getAction()))
        {
            // Reaches the owner's override, which does nothing when the owner is a GroupService.
            owner.flushPendingOps();
        }
    }


}
