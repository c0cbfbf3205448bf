/*
 * First step of the ordering flow. It collects contact name, phone, service address and a note for
 * either a product order or an appointment, then passes the filled request to
 * OrderStepTwoFragment. The static starters build the request from the user session, the local
 * user database and the last saved request, and put it in a bundle under "extra.order_request",
 * which onCreate reads back. The address field opens ServiceAddressFragment for a result whose
 * VHPoi is stored on the request. While the view exists, a local broadcast receiver closes the
 * hosting activity once an appointment is done.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.product.AppointRequest;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.widget.CircleTextView;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

/**
 * 下单第一步
 */
public class OrderStepOneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Must match the literal 1 used by AddressFocusListener, because both picker launches share
     * this result branch.
     */
    private static final int ADDRESS_REQUEST_CODE = 1;
    private EditText userNameInput;
    private EditText phoneInput;
    private EditText serviceAddressInput;
    private EditText noteInput;

    /**
     * Shared by every later step of this screen. The inputs are copied into it only when Next
     * passes validation, while the address VHPoi is set as soon as the picker returns.
     */
    private OrderRequest orderRequest;

    /**
     * 发起预约
     */
    public static void startAppointOrder(String oderId, int stepId, Context activity) {
        // The phone defaults to the session user name, and the nickname is filled only if the
        // local user record exists. Only the service address is taken from the last saved order;
        // its contact fields are not.
        AppointRequest request = new AppointRequest();
        request.linkPhone = UserSession.getInstance().getUserName();
        IMUser imUser = DatabaseHelper.getHelper().getUserDao()
                .getUserById(UserSession.getInstance().getUid());
        if (imUser != null) {
            request.linkUser = imUser.getNickname();
        }

        // A null result means there is no earlier order, so the address stays unset and the user
        // must pick one.
        OrderRequest request_last = AppPrefs.getLastOrderRequest(activity);
        if (request_last != null) {
            request.serviceAddress = request_last.serviceAddress;
        }

        request.oderId = oderId;
        request.stepId = stepId;

        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.order_request", request);
        activity.startActivity(CommonFragmentActivity.newIntentWithTitle(activity,
                activity.getString(R.string.service_address), OrderStepOneFragment.class, bundle));
    }

    /**
     * 发起下单
     */
    public static void startProductOrder(int productCount, long productId, float price, Context activity) {
        // Reusing the last saved request prefills its contact, address and note. The product
        // fields below always overwrite whatever that request held.
        OrderRequest request = AppPrefs.getLastOrderRequest(activity);
        if (request == null) {
            request = new OrderRequest();
            request.linkPhone = UserSession.getInstance().getUserName();
            IMUser imUser = DatabaseHelper.getHelper().getUserDao()
                    .getUserById(UserSession.getInstance().getUid());
            if (imUser != null) {
                request.linkUser = imUser.getNickname();
            }
        }
        request.buyCount = productCount;
        request.productId = productId;
        // Stores the line total, not the unit price. For example, 3 units at 25.5 gives 76.5.
        request.price = productCount * price;

        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.order_request", request);
        activity.startActivity(CommonFragmentActivity.newIntentWithTitle(activity,
                activity.getString(R.string.service_address), OrderStepOneFragment.class, bundle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the request that either starter put under this key. Its runtime type decides
        // whether this is an appointment, as checked by isAppoint.
        orderRequest = (OrderRequest) getArguments().getSerializable("extra.order_request");
    }

    private boolean isAppoint() {
        // True only for requests built by startAppointOrder.
        return orderRequest instanceof AppointRequest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_order_step_one, container, false);

        CircleTextView address = (CircleTextView) rootView.findViewById(R.id.order_step_address);
        View view = rootView.findViewById(R.id.frag_order_step_next);
        address.setCircleColor(R.color.common_blue);

        // Appointments skip the technician and payment steps, so their indicators and the dividers
        // leading to them are hidden, leaving only the address and time steps.
        if (isAppoint()) {
            CircleTextView jishi = (CircleTextView) rootView.findViewById(R.id.order_step_jishi);
            CircleTextView pay = (CircleTextView) rootView.findViewById(R.id.order_step_pay);
            View time_jishi_divider = rootView.findViewById(R.id.time_jishi_divider);
            View jishi_pay_divider = rootView.findViewById(R.id.jishi_pay_divider);

            jishi.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
            time_jishi_divider.setVisibility(View.GONE);
            jishi_pay_divider.setVisibility(View.GONE);
        }

        view.setOnClickListener(this);

        userNameInput = (EditText) findView(R.id.user_name);
        phoneInput = (EditText) findView(R.id.phone);
        serviceAddressInput = (EditText) findView(R.id.service_address);
        serviceAddressInput.setOnClickListener(this);
        // The first tap moves focus into the field and fires the focus listener. Taps on the field
        // once it has focus reach onClick, so both paths open the same picker.
        serviceAddressInput.setOnFocusChangeListener(new AddressFocusListener(this));

        noteInput = (EditText) findView(R.id.note);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the inputs from the request prepared by the starters. The address is shown only
        // when a VHPoi is present, so a first order starts with an empty field.
        userNameInput.setText(orderRequest.linkUser);
        phoneInput.setText(orderRequest.linkPhone);
        if (orderRequest.serviceAddress != null) {
            serviceAddressInput.setText(orderRequest.serviceAddress.address);
        }

        noteInput.setText(orderRequest.tips);

        // Paired with the unregister call in onDestroyView, so the receiver is registered only
        // while the view exists.
        registerReceiver();
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves both the field and the request unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case ADDRESS_REQUEST_CODE: {
                    VHPoi address = (VHPoi) data.getSerializableExtra("service_address");
                    serviceAddressInput.setText(address.address);
                    // Keeping the whole VHPoi, not just the text, passes the picked location on to
                    // later steps.
                    this.orderRequest.serviceAddress = address;
                }
                break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_order_step_next:
                // Name, phone and address are checked in that order. The first empty one shows a
                // toast and stops, and the note may stay empty.
                String userName = userNameInput.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.makeToast(getActivity(), "请输入姓名", Toast.LENGTH_SHORT);
                    return;
                }

                String phone = phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.makeToast(getActivity(), "请输入联系方式", Toast.LENGTH_SHORT);
                    return;
                }

                // Only the text is validated here. orderRequest.serviceAddress keeps the VHPoi set
                // by the picker or the prefill.
                String serviceAddress = serviceAddressInput.getText().toString();
                if (TextUtils.isEmpty(serviceAddress)) {
                    ToastUtil.makeToast(getActivity(), "请输入详细服务地址", Toast.LENGTH_SHORT);
                    return;
                }

                orderRequest.linkUser = userName;
                orderRequest.linkPhone = phone;
                orderRequest.tips = noteInput.getText().toString();

                // The updated request goes forward under the same key, so OrderStepTwoFragment
                // reads it the same way onCreate does.
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.order_request", orderRequest);
                startActivity(CommonFragmentActivity.newIntentWithTitle(hostActivity,
                        getString(R.string.service_time),
                        OrderStepTwoFragment.class, bundle));

                break;
            case R.id.service_address: {
                Activity activity = getActivity();
                Intent intent = CommonFragmentActivity.newIntentWithTitle(
                        activity,
                        activity.getString(R.string.service_address),
                        ServiceAddressFragment.class,
                        null);
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
            break;
            default:
                break;
        }
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so it only receives the appoint-done
     * action broadcast inside this app.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.peldaro.vhealth.action.appoint_done");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(appointDoneReceiver, filter);
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(appointDoneReceiver);
    }

    /**
     * Created once per fragment, so the same instance is passed to both register and unregister.
     */
    private final BroadcastReceiver appointDoneReceiver = new AppointDoneReceiver(this);
}
