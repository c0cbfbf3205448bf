/*
 * Opens the service-address picker when the address field gains focus. It starts
 * ServiceAddressFragment in a CommonFragmentActivity through the owning fragment with request code
 * 1, so the chosen address comes back to OrderStepOneFragment.onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;

class AddressFocusListener implements View.OnFocusChangeListener {

    final OrderStepOneFragment fragment;

    AddressFocusListener(OrderStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Activity activity = fragment.getActivity();
            Intent intent = CommonFragmentActivity.newIntentWithTitle(
                    activity,
                    activity.getString(R.string.service_address),
                    ServiceAddressFragment.class,
                    null);
            // Request code 1 equals OrderStepOneFragment.ADDRESS_REQUEST_CODE, which is the only
            // code that onActivityResult handles. Starting from the fragment, not the activity,
            // sends the result to the fragment.
            fragment.startActivityForResult(intent, 1);
        }
    }

}
