/*
 * Keeps BasePagedListFragment's list in step with broadcasts: authentication reloads the whole
 * list, while the comment and status actions patch only the order last opened from it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderStatusReceiver extends BroadcastReceiver {
    final BasePagedListFragment fragment;

    OrderStatusReceiver(BasePagedListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.ikaoba.kaoba.intent.action.SESSION_DID_AUTH".equals(intent.getAction())) {
            fragment.reloadList();
        } else if ("com.peldaro.vhealth.action.order_comment".equals(intent.getAction())) {
            // With no recorded selection the broadcast is ignored. After one update the selection
            // is cleared, so a second broadcast cannot change it.
            if (fragment.selectedOrder != null) {
                fragment.selectedOrder.isEvaluated = 1;
                fragment.getListAdapter().notifyDataSetChanged();
                fragment.selectedOrder = null;
            }
        } else if ("com.peldaro.vhealth.action.order_status_change".equals(intent.getAction())) {
            if (fragment.selectedOrder != null) {
                // The current status is the default, so a broadcast without extra.state leaves the
                // status unchanged.
                fragment.selectedOrder.status = intent.getIntExtra("extra.state",
                        fragment.selectedOrder.status);
                fragment.getListAdapter().notifyDataSetChanged();
                fragment.selectedOrder = null;
            }
        }
    }
}
