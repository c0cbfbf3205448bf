/*
 * Third ordering step: it lists the experts available for the order built in the earlier steps and
 * submits the order once one is picked. The order arrives as the "extra.order_request" argument in
 * onCreate. The base list fragment calls loadExperts or loadExpertsFiltered, and their callbacks
 * hand pages back through onDataLoaded. Tapping a row marks a single selected expert. The next
 * button stores that expert on the order and sends it, and OrderSubmitCallback then opens payment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.peldaro.vhealth.widget.CircleTextView;

public class OrderStepThreeFragment extends BaseCommentListFragment<VHExpertDetail>
implements View.OnClickListener {

    private VHExpertDetail selectedExpert;
    /**
     * Package-visible because OrderSubmitCallback reads it after submission to save it and to take
     * the product id.
     */
    OrderRequest order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView and the load methods, which all read fields of this
        // order.
        order = (OrderRequest)getArguments().getSerializable("extra.order_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        styleStepCircles();
        ((TextView) rootView.findViewById(R.id.service_time)).setText(getString(R.string.item_frag_order_single_time)
                + order.serviceTime);
        rootView.findViewById(R.id.frag_order_step_next).setOnClickListener(this);
        return rootView;
    }

    /**
     * Colours the step indicator: the address and time steps get dark_blue and the expert step
     * gets common_blue.
     */
    private void styleStepCircles() {
        CircleTextView stepAddress = (CircleTextView)rootView.findViewById(R.id.order_step_address);
        CircleTextView stepTime = (CircleTextView)rootView.findViewById(R.id.order_step_time);
        CircleTextView stepDoctor = (CircleTextView)rootView.findViewById(R.id.order_step_jishi);

        stepAddress.setCircleColor(R.color.dark_blue);
        stepTime.setCircleColor(R.color.dark_blue);
        stepDoctor.setCircleColor(R.color.common_blue);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_step_three;
    }

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new ExpertUserAdapter(context);
    }

    @Override
    protected void loadExperts() {
        SelectSingleTechUserRequest request = new SelectSingleTechUserRequest(order.productId, order.serviceTime, order.buyCount, order.serviceAddress, new ExpertListCallback(this));
        request.execute(this);
    }

    @Override
    protected void loadExpertsFiltered(String itemId) {
        // Same request as loadExperts plus itemId, answered through ExpertListReloadCallback.
        SelectSingleTechUserRequest request = new SelectSingleTechUserRequest(order.productId, order.serviceTime, itemId, order.buyCount, order.serviceAddress, new ExpertListReloadCallback(this));
        request.execute(this);
    }


    @Override
    public void onItemClick(ListView parent, final View view, final int position, long l) {
        final ExpertUserAdapter adapter = (ExpertUserAdapter)getListAdapter();
        final VHExpertDetail userDetail = adapter.getExpert(position);
        // Compared by reference. Tapping the expert who is already selected does nothing. Picking
        // a different one clears the old flag first, so at most one item has isSelected set.
        if (selectedExpert != userDetail) {
            if (selectedExpert != null) {
                selectedExpert.isSelected = false;
            }
            selectedExpert = userDetail;
            selectedExpert.isSelected = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_order_step_next:
                // The order goes out only with an expert attached. Progress is shown here, and
                // OrderSubmitCallback hides it on either outcome.
                if (selectedExpert == null) {
                    ToastUtil.makeToast(getActivity(), getString(R.string.choose_tech_user_hint), Toast.LENGTH_SHORT);
                } else {
                    order.techUser = selectedExpert;
                    showProgress();
                    SinglePublishRequest request = new SinglePublishRequest(order, new OrderSubmitCallback(this));
                    request.execute(this);
                }
                break;
        }
    }
}
