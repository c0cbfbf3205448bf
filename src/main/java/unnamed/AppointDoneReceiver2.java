/*
 * Marks one progress step as status 2 when a matching local broadcast arrives, then refreshes the
 * list of the owning ServiceProgressFragment.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldaro.vhealth.engine.dto.product.ServiceProgressItem;

class AppointDoneReceiver2 extends BroadcastReceiver {
    final ServiceProgressFragment fragment;

    AppointDoneReceiver2(ServiceProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.peldaro.vhealth.action.appoint_done".equals(intent.getAction())) {
            // The step extra is 1-based, so subtracting 1 gives the adapter index; a missing extra
            // defaults to 0, becomes -1 and is dropped by the range check below.
            final int stepId = intent.getIntExtra("extra.step", 0) - 1;
            final ItemListAdapter adapter = (ItemListAdapter) fragment.getAdapter();
            if (stepId >= 0 && stepId < adapter.getCount()) {
                final ServiceProgressItem item = (ServiceProgressItem) adapter.getItemAt(stepId);
                item.status = 2;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
