/*
 * Lists the steps of a service order and lets the user comment on a step or book an appointment
 * for it. start passes the Order through the fragment arguments, and onCreate reads it back along
 * with the status labels. loadData and loadDataByKeyword request the steps by order id.
 * ServiceProgressCallback fills the list and a header that holds a chat button for the technician.
 * A local broadcast receiver, registered with the view and removed in onDestroyView, marks a step
 * done in place. ProgressViewHolder maps each step's status code to its label, selection state and
 * visible controls.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.peldaro.vhealth.engine.dto.product.ServiceProgressItem;
import com.peldaro.vhealth.engine.dto.user.VHUser;

public class ServiceProgressFragment extends BaseCommentListFragment<ServiceProgressItem> implements
        View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Set by ServiceProgressCallback from the load result and null until then, so the chat button
     * does nothing before a successful load.
     */
    VHUser techUser;
    TextView headerText;
    private String[] statusLabels;
    /**
     * Created with the fragment, registered in onViewCreated and unregistered in onDestroyView, so
     * it only receives broadcasts while the view exists.
     */
    private final BroadcastReceiver appointDoneReceiver = new AppointDoneReceiver2(this);
    private Order order;
    View headerView;

    public static void start(CharSequence title, Order order, Context context) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra.order", order);
        Intent intent = CommonFragmentActivity.newIntentWithTitle(context, title,
                ServiceProgressFragment.class,
                arguments);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order = (Order) getArguments().getSerializable("extra.order");
        // Indexed directly by a step's status code in ProgressViewHolder.bind, so the array needs
        // an entry for every status value; for example, status 4 needs at least five labels.
        statusLabels = getResources().getStringArray(R.array.service_progress_status);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        // Hidden until ServiceProgressCallback fills its text and shows it; the chat button inside
        // it opens a chat with techUser.
        headerView = inflater.inflate(R.layout.service_progress_header, null);
        headerText = (TextView) headerView.findViewById(R.id.header_text);
        headerView.findViewById(R.id.btn_chat).setOnClickListener(this);
        headerView.setVisibility(View.GONE);
        ((ListView) getListView()).addHeaderView(headerView);
        ((ListView) getListView()).setDividerHeight(0);
        registerReceiver();
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        super.onDestroyView();
    }

    @Override
    protected AdapterBase createAdapter(Context context) {
        return new ProgressAdapter();
    }

    @Override
    protected void loadData() {
        // The first load goes through ServiceProgressCallback, which also updates the header;
        // keyword loads below use ServiceProgressRefreshCallback, which only updates the list.
        new PackageOrderStepsRequest(order.orderId, new ServiceProgressCallback(this)).execute(this);
    }

    @Override
    protected void loadDataByKeyword(String keyWords) {
        new PackageOrderStepsRequest(order.orderId, keyWords, new ServiceProgressRefreshCallback(this)).execute(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat:
                if (techUser != null) {
                    UserProfileHelper.openChatWithUser(techUser, getActivity());
                }
                break;
        }
    }

    /**
     * Reuses row views and caches a ProgressViewHolder in each tag, so each getView only rebinds
     * the step at that position.
     */
    class ProgressAdapter extends ItemListAdapter<ServiceProgressItem> {
        private ProgressAdapter() {
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.service_progress_item, null);
                convertView.setTag(new ProgressViewHolder(convertView));
            }
            ProgressViewHolder holder = (ProgressViewHolder) convertView.getTag();
            holder.bind(getItemAt(position), convertView);
            return convertView;
        }
    }

    /**
     * One holder per row view. The click listeners are set once in the constructor and read the
     * step last stored in item, so a recycled row acts on the step it currently shows.
     */
    class ProgressViewHolder implements View.OnClickListener {
        TextView progressNum, progressContent, userName, userTitle, comment;
        Button statusButton;
        ServiceProgressItem item;
        View progressContainer;

        ProgressViewHolder(View view) {
            progressNum = (TextView) view.findViewById(R.id.progress_num);
            progressContent = (TextView) view.findViewById(R.id.progress_content);
            userName = (TextView) view.findViewById(R.id.user_name);
            userTitle = (TextView) view.findViewById(R.id.user_title);
            comment = (TextView) view.findViewById(R.id.comment);
            comment.setOnClickListener(this);
            statusButton = (Button) view.findViewById(R.id.service_status_btn);
            statusButton.setOnClickListener(this);
            progressContainer = view.findViewById(R.id.progress_content_container);
        }

        void bind(ServiceProgressItem item, View v) {
            this.item = item;
            // Step ids below 10 get a leading zero: step 7 shows "07" and step 12 shows "12".
            if (item.stepId < 10) {
                progressNum.setText("0" + item.stepId);
            } else {
                progressNum.setText(String.valueOf(item.stepId));
            }
            statusButton.setText(statusLabels[item.status]);
            progressContent.setText(item.stepDesc);
            // Statuses 2 and 3 draw the row as selected and never show the comment link. Every
            // other status draws it unselected and shows the comment link only for status 4.
            if (item.status != 2 && item.status != 3) {
                progressNum.setSelected(false);
                statusButton.setSelected(false);
                progressContainer.setSelected(false);
                if (item.status == 4) {
                    comment.setVisibility(View.VISIBLE);
                } else {
                    comment.setVisibility(View.INVISIBLE);
                }
                // A technician counts as assigned only when present with a non-zero userId.
                // Otherwise the name line shows one of two placeholder strings, chosen by whether
                // the status is 0.
                if (item.technician != null && item.technician.userId != 0) {
                    userTitle.setVisibility(View.VISIBLE);
                    userTitle.setText(item.technician.title);
                    userName.setText(item.technician.name);
                } else {
                    userTitle.setVisibility(View.GONE);
                    userName.setText(item.status == 0 ?
                            R.string.appoint_unavailable : R.string.expect_appoint);
                }
            } else {
                progressNum.setSelected(true);
                statusButton.setSelected(true);
                progressContainer.setSelected(true);
                comment.setVisibility(View.INVISIBLE);
                if (item.technician != null && item.technician.userId != 0) {
                    userTitle.setVisibility(View.VISIBLE);
                    userTitle.setText(item.technician.title);
                    userName.setText(item.technician.name);
                } else {
                    userTitle.setVisibility(View.GONE);
                    userName.setText(R.string.arranging_tech_user);
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.comment:
                    if (item.technician != null) {
                        // Copies the step's technician id onto the fragment's shared order object
                        // before opening the comment screen, so the order passed on carries that
                        // technician.
                        order.technician.userId = item.technician.userId;
                        OrderCommentFragment.start(order, item.stepId, getActivity());
                    }
                    break;
                case R.id.service_status_btn:
                    // Only status 1 opens the appointment flow; the button does nothing for any
                    // other status.
                    if (item.status == 1) {
                        OrderStepOneFragment.startAppointOrder(order.orderId, item.stepId, getActivity());
                    }
                    break;
            }
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // The same action string is matched in AppointDoneReceiver2.onReceive.
        filter.addAction("com.peldaro.vhealth.action.appoint_done");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(appointDoneReceiver, filter);
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(appointDoneReceiver);
    }
}
