/*
 * Final payment screen. It shows the order from the PayRequest in the "extra.pay" argument, lets
 * the user apply account balance, a typed or chosen coupon, and WeChat Pay or Alipay, then submits
 * the request. Every change to balance use or to the coupon goes through updatePriceSummary, which
 * recomputes payableAmount and the four price lines. Server replies arrive through
 * PayResultCallback, DiscountCodeCallback and CashBalanceCallback, which write back into this
 * fragment's package-visible fields and methods. Alipay runs on a worker thread, and its result
 * returns through messageHandler to handleMessage.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.peldaro.commonui.ui.AppToggleButton;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.product.Coupon;
import com.peldaro.vhealth.engine.dto.product.PayRequest;
import com.peldaro.vhealth.engine.dto.product.PayResult;
import com.peldaro.vhealth.widget.CircleTextView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 支付页面
 */
public class PaymentFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, MainHandler.HandlerCallback {

    /**
     * These values are stored in payRequest.payType. Any saved type other than "wechat" is treated
     * as Alipay when the screen is built.
     */
    private final static String WECHAT_PAY_TYPE = "wechat";
    private final static String ALIPAY_PAY_TYPE = "alipay";

    /**
     * Package-visible so the callbacks can update the account balance and read order data.
     */
    PayRequest payRequest;

    private AppToggleButton cashToggle;
    private View leftCashLine;
    private View cashVerCodeInfo;
    private EditText cashVerCodeInput;

    private EditText discountCodeInput;
    private TextView discountCashView;
    private View discountCashLine;
    private TextView discountSourceView;
    private TextView discountPriceView;
    private TextView serviceDurationView;
    /**
     * Package-visible because CashBalanceCallback rewrites it after a balance refresh.
     */
    TextView leftCashView;

    private TextView serviceTotalPriceView;
    private TextView serviceCashPayView;
    private TextView serviceDiscountPayView;
    private TextView serviceThirdPayView;

    private CheckBox microMsgCheckBox;
    private CheckBox aliPayCheckBox;

    /**
     * The amount left for WeChat Pay or Alipay after coupon and balance. It is only valid after
     * updatePriceSummary has run, and a choice of payment type is required only when it is above
     * zero.
     */
    private float payableAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payRequest = (PayRequest) getArguments().getSerializable("extra.pay");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_order_step_four, container, false);
        setupOrderSteps();

        leftCashView = (TextView) rootView.findViewById(R.id.left_cash);
        // Shows the balance from the order. CashBalanceCallback replaces both the value and this
        // label later.
        leftCashView.setText(getString(R.string.left_cash) + FormatUtils.formatPrice(payRequest.order.accountMoney));

        cashToggle = (AppToggleButton) rootView.findViewById(R.id.toggle);
        cashToggle.setOnClickListener(this);
        // A balance of exactly zero disables using cash. CashBalanceCallback, which later updates
        // the balance, leaves this enabled state as it is.
        if (payRequest.order.accountMoney == 0) {
            cashToggle.setEnabled(false);
        }
        leftCashLine = rootView.findViewById(R.id.left_cash_line);
        cashVerCodeInfo = rootView.findViewById(R.id.cash_ver_code_info);
        cashVerCodeInput = (EditText) rootView.findViewById(R.id.cash_ver_code);

        discountCodeInput = (EditText) rootView.findViewById(R.id.discount_code);
        Button button = (Button) rootView.findViewById(R.id.btn_use_discount_code);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.btn_choose_code);
        button.setOnClickListener(this);
        discountCashView = (TextView) rootView.findViewById(R.id.discount_cash);
        discountCashLine = rootView.findViewById(R.id.discount_cash_line);
        discountSourceView = (TextView) rootView.findViewById(R.id.discount_source);
        discountPriceView = (TextView) rootView.findViewById(R.id.discount_price);
        serviceDurationView = (TextView) rootView.findViewById(R.id.service_duration);

        button = (Button) rootView.findViewById(R.id.btn_cash_ver_code);
        button.setOnClickListener(this);

        microMsgCheckBox = (CheckBox) rootView.findViewById(R.id.micro_msg_checkbox);
        microMsgCheckBox.setOnCheckedChangeListener(this);
        aliPayCheckBox = (CheckBox) rootView.findViewById(R.id.pay_ali_checkbox);
        aliPayCheckBox.setOnCheckedChangeListener(this);

        // WeChat is the default. A saved last pay type overrides it, and any non-empty value other
        // than "wechat" selects Alipay.
        payRequest.payType = WECHAT_PAY_TYPE;
        String payType = AppPrefs.getLastPayType(this.getActivity());
        if (!TextUtils.isEmpty(payType)) {
            if (WECHAT_PAY_TYPE.equals(payType)) {
                // The checkbox listeners are already attached, so these calls can run
                // onCheckedChanged, and unchecking a box sets payType to null. The explicit
                // assignment after them fixes the final value.
                microMsgCheckBox.setChecked(true);
                aliPayCheckBox.setChecked(false);
                payRequest.payType = WECHAT_PAY_TYPE;
            } else {
                microMsgCheckBox.setChecked(false);
                aliPayCheckBox.setChecked(true);
                payRequest.payType = ALIPAY_PAY_TYPE;
            }
        }

        View view = rootView.findViewById(R.id.frag_order_step_next);
        view.setOnClickListener(this);

        serviceTotalPriceView = (TextView) rootView.findViewById(R.id.service_total_price);
        serviceCashPayView = (TextView) rootView.findViewById(R.id.service_cash_pay);
        serviceDiscountPayView = (TextView) rootView.findViewById(R.id.service_discount_pay);
        serviceThirdPayView = (TextView) rootView.findViewById(R.id.service_third_pay);

        // The summary depends on cashToggle and the summary views, so it must run after both are
        // looked up.
        bindServiceInfo();
        updatePriceSummary();

        return rootView;
    }

    private void bindServiceInfo() {
        TextView tv = (TextView) rootView.findViewById(R.id.service_address);
        tv.setText(getString(R.string.address) + payRequest.order.serviceAddress);
        tv = (TextView) rootView.findViewById(R.id.phone);
        tv.setText(getString(R.string.phone_hint) + payRequest.order.orderPhone);
        tv = (TextView) rootView.findViewById(R.id.user_name);
        tv.setText(getString(R.string.contact_hint) + payRequest.order.orderUserName);

        ImageView img = (ImageView) rootView.findViewById(R.id.service_logo);
        ImageLoader.getInstance()
                .displayImage(payRequest.order.logo, img, UserProfileHelper.getDefaultAvatar(getActivity()));

        tv = (TextView) rootView.findViewById(R.id.service_name);
        tv.setText(payRequest.order.name);

        // A null technician leaves the technician label with its layout text.
        if (payRequest.order.technician != null) {
            tv = (TextView) rootView.findViewById(R.id.techuser);
            tv.setText(getString(R.string.tech_user_hint) + payRequest.order.technician.name);
        }

        tv = (TextView) rootView.findViewById(R.id.service_time);
        tv.setText(getString(R.string.time_hint) + payRequest.order.serviceTime);

        tv = (TextView) rootView.findViewById(R.id.service_price);
        tv.setText(getString(R.string.service_price_hint) + FormatUtils.formatPrice(payRequest.order.fee));
    }

    private void updatePriceSummary() {
        // The coupon is taken off first, then the balance, capped at what remains. For example,
        // fee 100 and coupon 30 leave 70. A balance of 50 gives cashPay 50 and payable 20, while a
        // balance of 90 is capped to 70 with payable 0.
        float cash = payRequest.order.fee - payRequest.couponMoney;
        float cashPay = 0;
        // A coupon at or above the fee (for example 120 on 100) leaves nothing to pay, so no
        // balance is used.
        if (cash > 0) {
            cashPay = cashToggle.isOn() ? payRequest.order.accountMoney : 0;
            if (cashPay > cash) {
                cashPay = cash;
                payableAmount = 0;
            } else {
                payableAmount = cash - cashPay;
            }
        } else {
            payableAmount = 0;
        }
        // These lines join the raw float to the currency sign instead of using
        // FormatUtils.formatPrice, so 20.0 shows as "￥20.0".
        serviceTotalPriceView.setText("￥" + payRequest.order.fee);
        serviceDiscountPayView.setText("￥" + payRequest.couponMoney);
        serviceCashPayView.setText("￥" + cashPay);
        serviceThirdPayView.setText("￥" + payableAmount);
    }

    private void setupOrderSteps() {
        // When showStep is false the whole step bar is hidden. Otherwise the first three steps are
        // marked done in dark blue and the payment step is highlighted.
        if (!payRequest.showStep) {
            rootView.findViewById(R.id.order_step).setVisibility(View.GONE);
        } else {
            CircleTextView address = (CircleTextView) rootView.findViewById(R.id.order_step_address);
            CircleTextView time = (CircleTextView) rootView.findViewById(R.id.order_step_time);
            CircleTextView jishi = (CircleTextView) rootView.findViewById(R.id.order_step_jishi);
            CircleTextView pay = (CircleTextView) rootView.findViewById(R.id.order_step_pay);

            address.setCircleColor(R.color.dark_blue);
            time.setCircleColor(R.color.dark_blue);
            jishi.setCircleColor(R.color.dark_blue);
            pay.setCircleColor(R.color.common_blue);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toggle: {
                // The toggle is driven by clicks, so it flips its own state here before the rest
                // of this case reads isOn().
                cashToggle.setChecked(!cashToggle.isOn());
                if (cashToggle.isOn()) {
                    leftCashLine.setVisibility(View.VISIBLE);
                    cashVerCodeInfo.setVisibility(View.VISIBLE);
                } else {
                    leftCashLine.setVisibility(View.GONE);
                    cashVerCodeInfo.setVisibility(View.GONE);
                    // Clearing the code when cash is turned off means a stale code is never
                    // submitted.
                    cashVerCodeInput.setText("");
                }
                updatePriceSummary();
            }
            break;
            case R.id.frag_order_step_next: {
                // The trimmed code is always copied onto the request, and it is empty when the
                // toggle is off. It is required only while cash is in use.
                payRequest.accountVerCode = cashVerCodeInput.getText().toString().trim();
                if (cashToggle.isOn()
                        && TextUtils.isEmpty(payRequest.accountVerCode)) {
                    ToastUtil.makeToast(getActivity(), "请输入验证码", Toast.LENGTH_SHORT);
                    break;
                }
                // A payment type is needed only when something remains to pay. A fully covered
                // order can be submitted with payType null.
                if (payableAmount > 0 && TextUtils.isEmpty(payRequest.payType)) {
                    ToastUtil.makeToast(getActivity(), "请选择支付方式", Toast.LENGTH_SHORT);
                    break;
                }
                showProgress();
                // The progress shown here is hidden by PayResultCallback on both success and
                // error.
                new PayRequestTask(payRequest, new PayResultCallback(this))
                        .execute(this);
            }
            break;
            case R.id.btn_use_discount_code: {
                String discountCode = discountCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(discountCode)) {
                    ToastUtil.makeToast(getActivity(), "请输入服务优惠码", Toast.LENGTH_SHORT);
                    break;
                }
                showProgress();
                // The order id and the typed code are sent. DiscountCodeCallback applies the
                // returned coupon with this code attached.
                new DiscountCodeTask(payRequest.order.orderId, discountCode,
                        new DiscountCodeCallback(this, discountCode))
                        .execute(this);
            }
            break;
            case R.id.btn_choose_code: {
                // A chosen coupon comes back through onActivityResult, which accepts it only for
                // request code 1 with a "coupon" extra.
                CouponSelectFragment.start(payRequest.productId, true, this);
            }
            break;
            case R.id.btn_cash_ver_code: {
                showProgress();
                // Requests the cash verification code. The reply's money refreshes the balance
                // through CashBalanceCallback.
                new CashVerCodeTask(payRequest.order.orderId,
                        new CashBalanceCallback(this))
                        .execute(this);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode
                && 1 == requestCode) {
            if (data.hasExtra("coupon")) {
                Coupon coupon = (Coupon) data
                        .getSerializableExtra("coupon");
                applyCoupon(coupon);
                // Only the picker path writes the code into the input. The typed-code path already
                // shows the code in the input.
                discountCodeInput.setText(coupon.code);
            }
        }
    }

    void applyCoupon(Coupon coupon) {
        // A new coupon replaces any earlier one, since both fields are overwritten, and the totals
        // are recomputed at the end.
        payRequest.couponMoney = coupon.money;
        payRequest.coupon = coupon.code;
        discountCashView.setText("优惠金额" + FormatUtils.formatPrice(coupon.money));
        discountCashView.setVisibility(View.VISIBLE);
        discountCashLine.setVisibility(View.VISIBLE);
        discountSourceView.setText(getString(R.string.volume_discount)
                + coupon.code);
        discountPriceView.setText(getString(R.string.volume_discount_price)
                + FormatUtils.formatPrice(coupon.money) + "元");
        serviceDurationView.setText(coupon.endTime);

        updatePriceSummary();
    }

    void launchWechatPay(PayResult.Wechat wechat) {
        // The API object is created without an app id, and then registered with the app id the
        // server returned.
        final IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(wechat.appid);

        PayReq req = new PayReq();
        req.appId = wechat.appid;
        req.partnerId = wechat.partnerid;
        req.prepayId = wechat.prepayid;
        req.packageValue = wechat.pk;
        req.nonceStr = wechat.noncestr;
        // The numeric timestamp is turned into the string that PayReq expects.
        req.timeStamp = wechat.timestamp + "";
        req.sign = wechat.sign;

        // Order type 1 is tagged "single" and every other type is tagged "set", the same split
        // handleMessage uses for Alipay.
        if (payRequest.order.type == 1) {
            req.extData = "single";
        } else {
            req.extData = "set";
        }

        api.sendReq(req);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView == microMsgCheckBox) {
                // Unchecking the other box first can run this method again with isChecked false,
                // which sets payType to null. The assignment after it must come second so the
                // chosen type wins.
                aliPayCheckBox.setChecked(false);
                payRequest.payType = WECHAT_PAY_TYPE;
            } else {
                microMsgCheckBox.setChecked(false);
                payRequest.payType = ALIPAY_PAY_TYPE;
            }
        } else {
            // Unchecking the selected box leaves no type. Next then blocks whenever payableAmount
            // is above zero.
            payRequest.payType = null;
        }
    }

    /**
     * Marks messages posted by AlipayTask so handleMessage can tell them apart.
     */
    private final int PAY_RESULT_WHAT = 100;
    /**
     * Created with this fragment as callback, so messages sent by AlipayTask arrive in
     * handleMessage.
     */
    private MainHandler messageHandler = new MainHandler(this);

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PAY_RESULT_WHAT: {
                // The raw string returned by PayTask.pay is parsed to get the result status.
                PayResultParser payResult = new PayResultParser((String) msg.obj);
                payResult.parse();
                String resultInfo = payResult.getResultStatus();
                String resultStatus = resultInfo;

                // The payment can finish after the fragment has left its activity. Without an
                // activity there is nothing to toast or navigate from.
                if (getActivity() == null) {
                    break;
                }
                // Per the toasts, "9000" means success and "8000" means the result is still being
                // confirmed. Any other status counts as failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    // Type 1 orders go to sub-tab 0, and all others to tab 1.
                    if (payRequest.order.type == 1) {
                        HomeTabActivity.startSubTab(getActivity(), 0);
                    } else {
                        HomeTabActivity.startTab(getActivity(), 1);
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                }

            }
            break;
            default:
                break;
        }

    }

    /**
     * Called by PayResultCallback with the order string from the server.
     */
    void launchAlipay(String orderInfo) {
        AlipayTask alipay = new AlipayTask(orderInfo, getActivity());
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a separate thread instead
        // of the UI thread.
        Thread payThread = new Thread(alipay);
        payThread.start();
    }

    /**
     * Holds the order string and the activity needed to build PayTask.
     */
    class AlipayTask implements Runnable {
        private String orderInfo;
        private Activity activity;

        public AlipayTask(String orderInfo, Activity act) {
            this.orderInfo = orderInfo;
            this.activity = act;
        }

        @Override
        public void run() {
            PayTask aliPay = new PayTask(this.activity);
            // 调用支付接口
            String result = aliPay.pay(this.orderInfo);

            // The result is handed back through messageHandler rather than acted on in this worker
            // thread.
            Message msg = new Message();
            msg.what = PAY_RESULT_WHAT;
            msg.obj = result;
            messageHandler.sendMessage(msg);
        }
    }

}
