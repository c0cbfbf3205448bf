/*
 * Lets the user pick one technician for a package product and then submit the order. start builds
 * an OrderRequest from the product id, type and fee and passes it in the arguments; onCreate reads
 * it back. loadData and loadDataByKeyword fetch technicians for that product. Tapping a row moves
 * the single selection. The next button either asks for a choice or attaches the chosen technician
 * to the request and publishes it, and OrderSubmitCallback2 handles the reply.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

public class TechUserSelectFragment extends BaseCommentListFragment<VHExpertDetail> implements View.OnClickListener {

    private OrderRequest orderRequest;
    /**
     * Holds the expert whose isSelected flag is set; onItemClick keeps at most one flag true by
     * clearing this one before marking another.
     */
    private VHExpertDetail selectedTechUser;

    public static void start(long productId, int ofType, float fee, Context context) {
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.productId = productId;
        orderRequest.type = ofType;
        orderRequest.price = fee;
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra.order_request", orderRequest);
        Intent intent = CommonFragmentActivity.newIntentWithTitle(context, context.getString(R.string.choose_director),
                TechUserSelectFragment.class, arguments);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderRequest = (OrderRequest) getArguments().getSerializable("extra.order_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The next button is wired after the base class builds rootView, which onViewCreated also
        // uses to set the background.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView.findViewById(R.id.frag_order_step_next).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((ListView) getListView()).setDividerHeight(0);
        rootView.setBackgroundResource(R.color.common_white);
    }

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new TechUserAdapter(getActivity());
    }

    @Override
    protected void loadData() {
        new SelectPackageTechUserRequest(orderRequest.productId, new TechUserPageCallback(this)).execute(this);
    }

    @Override
    protected void loadDataByKeyword(String keyWords) {
        new SelectPackageTechUserRequest(orderRequest.productId, keyWords, new TechUserSearchCallback(this))
                .execute(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_service_set_tech_users;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_order_step_next:
                // With no expert picked, a hint toast is shown and no request is sent.
                if (selectedTechUser == null) {
                    ToastUtil.makeToast(getActivity(), getString(R.string.choose_tech_user_hint),
                                 Toast.LENGTH_SHORT);
                } else {
                    orderRequest.techUser = selectedTechUser;
                    // The loading dialog opened here is closed by OrderSubmitCallback2 on both
                    // success and failure.
                    showLoadingDialog();
                    new PackagePublishRequest(orderRequest, new OrderSubmitCallback2(this)).execute(this);
                }
                break;
        }
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        TechUserAdapter adapter = (TechUserAdapter) getAdapter();
        VHExpertDetail tempSelected = adapter.getItemAt(position);
        // Tapping the row that is already selected changes nothing. Otherwise the old flag is
        // cleared, the new one is set and the list is redrawn, so picking row 2 after row 0 leaves
        // only row 2 marked.
        if (selectedTechUser != tempSelected) {
            if (selectedTechUser != null) {
                selectedTechUser.isSelected = false;
            }
            selectedTechUser = tempSelected;
            selectedTechUser.isSelected = true;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reuses row views and caches an ExpertSimpleViewHolder in each tag, binding it with the host
     * activity.
     */
    class TechUserAdapter extends ItemListAdapter<VHExpertDetail> {
        private LayoutInflater inflater;

        TechUserAdapter(Context ctx) {
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.service_set_tech_user_item, null);
                convertView.setTag(new ExpertSimpleViewHolder(convertView));
            }
            ExpertSimpleViewHolder holder = (ExpertSimpleViewHolder) convertView.getTag();
            holder.bind(getItemAt(position), getActivity());
            return convertView;
        }
    }
}
