/*
 * Receives local broadcasts and, for the GET_GROUP_PROPERTY action only, asks its GroupService for
 * one group's property.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GroupPropertyReceiver extends BroadcastReceiver
{

    final GroupService owner;
    
    GroupPropertyReceiver(GroupService owner)
    {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent incoming)
    {
        if ("com.ikaoba.kaoba.intent.action.GET_GROUP_PROPERTY".equals(incoming.getAction()))
        {
            // A missing gid extra reads as 0 and is still sent on as the group id.
            long gid = incoming.getLongExtra("gid", 0);

            owner.getGroupProperty(null, null, gid);
        }
    }

}
