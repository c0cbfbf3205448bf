/*
 * Closes the activity hosting OrderStepOneFragment when the appoint-done local broadcast arrives.
 * The fragment registers this receiver in onViewCreated and unregisters it in onDestroyView.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppointDoneReceiver extends BroadcastReceiver {

    final OrderStepOneFragment fragment;

    AppointDoneReceiver(OrderStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.peldaro.vhealth.action.appoint_done".equals(intent.getAction())) {
            fragment.getActivity().finish();
        }
    }

}
