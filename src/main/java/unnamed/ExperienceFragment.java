/*
 * Shows a web page for a service's trial and offers a button that starts a product order from it.
 * start packs the ServiceDetail and its trial URL into the arguments for a generic fragment host
 * activity. onViewCreated reads the detail back so that onClick can pass its trial product id and
 * fee to the order flow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.ServiceDetail;

public class ExperienceFragment extends WebViewFragment implements View.OnClickListener {

    private ServiceDetail serviceDetail;

    public static void start(ServiceDetail serviceDetail, Context context) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra.service", serviceDetail);
        arguments.putSerializable("extra.url", serviceDetail.tryUrl);
        Intent intent = CommonFragmentActivity.newIntentWithTitle(context, context.getString(R.string.experience),
                ExperienceFragment.class, arguments);
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        serviceDetail = (ServiceDetail) getArguments().getSerializable("extra.service");
        ((Button) v.findViewById(R.id.btn_experience)).setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_experience_webview;
    }

    @Override
    public void onClick(View v) {
        // The literal 1 is passed through unchanged as the order type, together with the trial
        // product id and fee from the detail read in onViewCreated.
        int ofType = 1;
        OrderStepOneFragment.startProductOrder(ofType, serviceDetail.tryProductId, serviceDetail.distinctFee,
                getActivity());
    }
}
