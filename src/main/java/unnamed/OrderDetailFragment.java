/*
 * Shows one order and offers the actions its status allows: pay, service progress, cancel, share,
 * or the technician's profile. The order comes from the arguments set by start or from setOrder.
 * populateViews draws it at once, then an OrderDetailRequest fetches the full detail, and its
 * callback replaces the order field and draws again. onCreateView adjusts the layout once for
 * service-set orders. Cancelling passes through a confirm dialog to CancelOrderClickListener and
 * CancelOrderCallback, which reach this fragment's order and progress methods through package
 * access.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.VHPair;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.PayRequest;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;
import com.peldaro.vhealth.views.OrderInfoItemView;
import com.peldaro.vhealth.views.PayInfoItemView;
import com.peldaro.vhealth.views.ServiceInfoItemView;
import com.umeng.socialize.controller.UMSocialService;

import java.io.Serializable;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener {

	private LinearLayout serviceStatusContainer;
	private TextView expertView;
	private TextView orderIdView;
	private TextView shareView;
	private TextView statusView;
	private OrderInfoItemView serviceNameView;
	private OrderInfoItemView techUserView;
	private OrderInfoItemView serviceAddressView;
	private OrderInfoItemView userNameView;
	private OrderInfoItemView serviceTimeView;
	private OrderInfoItemView phoneView;
	private OrderInfoItemView noteView;
	private OrderInfoItemView serviceCodeView;
	private LinearLayout payInfoContainer;
	private Button cancelButton;
	private Button payButton;
	private View finishContainer;
	
	/**
	 * The field is package-private so the callbacks and the cancel listener can read and replace
	 * it; it is null until onCreate or setOrder assigns it.
	 */
	OrderDetail order;
	
	/**
	 * The share service is taken from a factory by a fixed key and passed to the share helper in
	 * onClick.
	 */
	final UMSocialService umengService = SocialServiceFactory.getService("com.umeng.share");
	
	/**
	 * The order is serialized into the arguments, and its name becomes the hosting activity's
	 * title.
	 */
	public static void start(Order order, Context from) {
		final Bundle args = new Bundle();
		args.putSerializable("extra.order", order);
		final Intent intent = CommonFragmentActivity.newIntentWithTitle(
				from, order.name, 
				OrderDetailFragment.class, args);
		from.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Bundle args = getArguments();
		final Serializable orderObj = args.getSerializable("extra.order");
		if (orderObj != null) {
			// A full OrderDetail is kept as it is, while a plain Order is wrapped so the screen
			// can draw before the detail request returns. Any other type leaves order null.
			if (orderObj instanceof OrderDetail) {
				order = (OrderDetail)orderObj;
			} else if (orderObj instanceof Order) {
				order = new OrderDetail((Order)orderObj);
			}
		}
	}
	
	/** Shows another order in this (already shown) fragment. */
	public void setOrder(Order newOrder) {
		order = newOrder instanceof OrderDetail ? (OrderDetail) newOrder : new OrderDetail(newOrder);
		// Without a view only the field changes; onViewCreated later draws that order and fetches
		// its details.
		if (getView() != null) {
			// Draws the given order at once; the detail request that follows redraws the screen
			// when it returns.
			populateViews();
			new OrderDetailRequest(order.orderId, new OrderDetailCallback(this)).execute(this);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.frag_order_detail, null);
		
		serviceStatusContainer = (LinearLayout)v.findViewById(R.id.service_status_container);
		expertView = (TextView) v.findViewById(R.id.service_expert);
		expertView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		expertView.getPaint().setAntiAlias(true);// 抗锯齿  
		expertView.setOnClickListener(this);
		orderIdView = (TextView) v.findViewById(R.id.id);
		shareView = (TextView) v.findViewById(R.id.share);
		shareView.setOnClickListener(this);
		statusView = (TextView) v.findViewById(R.id.order_status);
		serviceNameView = (OrderInfoItemView) v.findViewById(R.id.service_name);
		techUserView = (OrderInfoItemView) v.findViewById(R.id.techuser);
		serviceAddressView = (OrderInfoItemView) v.findViewById(R.id.service_address);
		userNameView = (OrderInfoItemView) v.findViewById(R.id.user_name);
		serviceTimeView = (OrderInfoItemView) v.findViewById(R.id.service_time);
		phoneView = (OrderInfoItemView) v.findViewById(R.id.phone);
		noteView = (OrderInfoItemView) v.findViewById(R.id.note);
		serviceCodeView = (OrderInfoItemView) v.findViewById(R.id.service_code);
		payInfoContainer = (LinearLayout)v.findViewById(R.id.pay_info_container);
		cancelButton = (Button) v.findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);
		payButton = (Button) v.findViewById(R.id.pay_btn);
		payButton.setOnClickListener(this);
		finishContainer = v.findViewById(R.id.finish_container);
		v.findViewById(R.id.still_service).setOnClickListener(this);
		v.findViewById(R.id.comment).setOnClickListener(this);
		
		// if service set, pickup info diff from product
		if (order.isServiceSet()) {
			((View)orderIdView.getParent()).setBackgroundResource(R.color.common_brown);
			orderIdView.setTextColor(getResources().getColor(R.color.common_white));
			serviceNameView.setVisibility(View.GONE);
			techUserView.setVisibility(View.GONE);
			serviceAddressView.setVisibility(View.GONE);
			noteView.setVisibility(View.GONE);
			serviceCodeView.setVisibility(View.GONE);
			
			serviceTimeView.setTitle(getString(R.string.order_time));
		}
		
		return v;
	}
	
	final void populateViews() {
		// Does nothing without an order; the views must already exist, because every view field
		// below is dereferenced.
		if (order == null) {
			return;
		}
		// The containers are cleared first because this method runs again after each detail reply
		// and each setOrder call, which would otherwise add duplicate rows.
		serviceStatusContainer.removeAllViews();
		// Each service-flow pair becomes one full-width row, and a null or empty list hides the
		// section.
		if (order.serviceFlow != null && order.serviceFlow.size() > 0) {
			serviceStatusContainer.setVisibility(View.VISIBLE);
			for (final VHPair pair : order.serviceFlow) {
				final ServiceInfoItemView serviceInfo = new ServiceInfoItemView(getActivity());
				serviceInfo.setContent(pair.key, pair.value);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				serviceStatusContainer.addView(serviceInfo, params);
			}
		} else {
			serviceStatusContainer.setVisibility(View.GONE);
		}
		// The id label is a string resource followed by the raw order id.
		orderIdView.setText(getString(R.string.item_frag_order_single_id) + order.orderId);
		
		payInfoContainer.removeAllViews();
		if (order.payInfo != null && order.payInfo.size() > 0) {
			payInfoContainer.setVisibility(View.VISIBLE);
			for (final VHPair pair : order.payInfo) {
				final PayInfoItemView payInfo = new PayInfoItemView(getActivity());
				payInfo.setContent(pair.key, pair.value);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				payInfoContainer.addView(payInfo, params);
			}
		} else {
			payInfoContainer.setVisibility(View.GONE);
		}
		
		// Decides whether share, cancel, pay and the finish container show. A status with no case
		// leaves them as an earlier call set them, and the pay label changes only in cases 1, 2
		// and 7.
		switch (order.status) {
		case 4:
			shareView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			payButton.setVisibility(View.GONE);
			finishContainer.setVisibility(View.GONE);
			break;
		case 1:
			shareView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			payButton.setVisibility(View.VISIBLE);
			payButton.setText(R.string.pay_now);
			finishContainer.setVisibility(View.GONE);
			break;
		case 2:
			// reserve order, not service made
			if (order.isServiceSet()) {
				shareView.setVisibility(View.GONE);
				cancelButton.setVisibility(View.GONE);
				payButton.setVisibility(View.VISIBLE);
				payButton.setText(R.string.apply_service);
				finishContainer.setVisibility(View.GONE);
			} else {
				shareView.setVisibility(View.GONE);
				cancelButton.setVisibility(View.VISIBLE);
				payButton.setVisibility(View.GONE);
				finishContainer.setVisibility(View.GONE);
			}
			break;
		case 3:
			// Status 3 is the only one that shows sharing and the finish container.
			shareView.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
			payButton.setVisibility(View.GONE);
			finishContainer.setVisibility(View.VISIBLE);
			break;
		case 5:
			shareView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			payButton.setVisibility(View.GONE);
			finishContainer.setVisibility(View.GONE);
			break;
		case 6:
			shareView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.VISIBLE);
			payButton.setVisibility(View.GONE);
			finishContainer.setVisibility(View.GONE);
			break;

		case 7:
			shareView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			payButton.setVisibility(View.VISIBLE);
			payButton.setText(R.string.apply_service);
			finishContainer.setVisibility(View.GONE);
			break;
		}
		
		// FormatUtils supplies the status text for any value, including the ones the switch skips.
		statusView.setText(FormatUtils.getOrderStatusText(order.status, getActivity()));
		
		// The same title：name string fills the header link and the technician row; without a
		// technician the link is hidden and the row shows a default.
		if (order.technician != null) {
			expertView.setVisibility(View.VISIBLE);
			final String titleAndName = order.technician.title + "：" + order.technician.name;
			expertView.setText(titleAndName);
			techUserView.setInfo(titleAndName);
		} else {
			expertView.setVisibility(View.GONE);
			techUserView.setInfo(getString(R.string.default_unknown));
		}
		
		serviceNameView.setInfo(order.name);
		serviceAddressView.setInfo(order.serviceAddress);
		userNameView.setInfo(order.orderUserName);
		// Service-set orders show the creation time in the row that onCreateView retitled; other
		// orders show the service time.
		if (!order.isServiceSet())
			serviceTimeView.setInfo(order.serviceTime);
		else
			serviceTimeView.setInfo(order.createTime);
		
		phoneView.setInfo(order.orderPhone);
		// A null or empty note and a null or empty service code both fall back to a default
		// string.
		if (!TextUtils.isEmpty(order.orderMark)) {
			noteView.setInfo(order.orderMark);
		} else {
			noteView.setInfo(getString(R.string.default_null));
		}
		if (!TextUtils.isEmpty(order.serviceCode)) {
			serviceCodeView.setInfo(order.serviceCode);
		} else {
			serviceCodeView.setInfo(getString(R.string.default_null));
		}
		
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		if (order == null) {
			return;
		}
		// An order taken from the arguments is drawn right away and then refreshed from the server
		// by its id.
		populateViews();
		
		new OrderDetailRequest(order.orderId, new OrderDetailCallback(this)).execute(this);;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay_btn:
			// 下单
			if (order.status == 1) {
				if (order.fee > 0) {
					// The whole order is wrapped in a serializable PayRequest and passed in the
					// arguments of the payment screen.
					final PayRequest payRequest = new PayRequest(order);
					final Bundle args = new Bundle();
					args.putSerializable("extra.pay", payRequest);
					final Intent intent = CommonFragmentActivity.newIntentWithTitle(
							attachedActivity, getString(R.string.order_pay),
							PaymentFragment.class, args);
					startActivity(intent);
				}
			} else {
				ServiceProgressFragment.start(order.name, order, getActivity());
			}
			break;

		case R.id.cancel_btn:
			// Cancelling needs confirmation: only the dialog's confirm button starts the request,
			// and the other button has no listener.
			final BaseDialog dialog = new BaseDialog(getActivity());
			dialog.setTitle(R.string.app_name);
			dialog.setMessageText((CharSequence) "您确定要取消订单吗？");
			dialog.setConfirmButton(R.string.common_sure, new CancelOrderClickListener(this));
			dialog.setCancelButton(R.string.common_cancel, null);
			dialog.show();
			break;
			
		case R.id.share:
			UserProfileHelper.shareOrder(umengService, order, getActivity());
			break;
			
		case R.id.service_expert:
			// This case can be reached only when a technician exists, because populateViews hides
			// this link otherwise.
			TechUserProfileFragment.start(new VHExpertDetail(order.technician), getActivity());
			break;
			
		}
		
	}
}
