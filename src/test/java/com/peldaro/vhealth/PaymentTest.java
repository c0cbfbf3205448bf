/*
 * Robolectric tests of the payment screen, opened directly for an order that the server publishes
 * for a package rather than one reached through the booking screens. The payment SDKs are steered
 * through static fields: WXAPIFactory.payResultCode and PayTask.resultStatus are set to a success
 * value for a single click and reset in finally to the values the other tests expect. After the
 * app reports success, each test calls payNotify itself to play the provider's notice to the
 * server, then reads the order and the user's balance back. Helpers type SMS codes, enter discount
 * codes and read toast text, including the text of the app's custom error toast.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.PayRequest;
import com.peldaro.vhealth.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import unnamed.PaymentFragment;

/** Job 9: pay an order by WeChat, Alipay, balance with an SMS code, with a coupon. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void payAnOrderByWechat() {
        AppHost.Task task = AppHost.launchToHome();
        HomeTabActivity home = (HomeTabActivity) task.top();
        AppHost.logIn(task, "13900090001");
        // The order is made on the server, so the payment screen opens with a real order id whose
        // status is checked afterwards.
        OrderDetail order = AppHost.publishPackage(2001, 9001);
        Activity pay = openPayment(task, order);
        assertEquals("服务地址：", text(pay, R.id.service_address)); // a package is bought with no address
        assertEquals("￥680.0", text(pay, R.id.service_third_pay));
        // With payResultCode 0 this flow ends in success; finally restores -2 even if an assertion
        // fails, because the field is static and shared by every test.
        WXAPIFactory.payResultCode = 0;
        try {
            AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
            // The WeChat result screen appears first, then the same home instance returns on its
            // health tab and the payment screen has been destroyed.
            assertTrue(task.runTo(WXPayEntryActivity.class, 10000) instanceof WXPayEntryActivity);
            assertSame(home, task.runTo(HomeTabActivity.class, 10000));   // the running home, switched to its tab
            assertEquals(HomeTabActivity.TAB_HEALTH, home.getCurrentTab().id);
            assertTrue(pay.isDestroyed());
        } finally {
            WXAPIFactory.payResultCode = -2;
        }
        assertEquals("支付成功", toast());
        // payNotify plays the provider's notice, and only after it is the order's status expected
        // to be 2.
        assertTrue(AppHost.server().api.payNotify(order.orderId));   // WeChat tells the server
        assertEquals(2, AppHost.detail(order.orderId).status);
    }

    /** Each retry after a failed outside payment keeps the balance part (a new SMS code each time). */
    @Test
    public void notPaidStaysUnpaidAndAlipayPays() {
        AppHost.Task task = AppHost.launchToHome();
        String phone = "13900090002";
        long uid = AppHost.logIn(task, phone);
        // A balance of 100 is set on the server; with the balance toggled on, ￥880.0 is left to
        // pay outside, so the order totals 980 (100 + 880).
        AppHost.server().api.user(uid).balance = 100;
        OrderDetail order = AppHost.publishPackage(2002, 9002);
        Activity pay = openPayment(task, order);
        pay.findViewById(R.id.toggle).performClick();
        assertEquals("￥880.0", text(pay, R.id.service_third_pay));
        // The balance part needs an SMS code, so one is typed before each confirm, and a fresh one
        // is requested before every retry.
        typeSmsCode(pay, phone);

        // Clears earlier toasts so that the check after the click sees only this attempt's toast.
        ShadowToast.reset();
        AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
        // With the default payResultCode, the WeChat screen returns to the same payment activity
        // and shows a cancel toast.
        assertTrue(task.runTo(WXPayEntryActivity.class, 10000) instanceof WXPayEntryActivity);
        assertSame(pay, task.runTo(CommonFragmentActivity.class, 10000));
        assertEquals("取消支付", toast());

        typeSmsCode(pay, phone);
        assertEquals("账户余额：￥100", text(pay, R.id.left_cash));
        ShadowToast.reset();
        // Switches to Alipay; with the default resultStatus the app shows a failure toast, stays
        // on the payment screen, and the order keeps status 1.
        AppHost.clickText(pay.getWindow().getDecorView(), "支付宝支付");
        AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
        assertTrue(AppHost.runUntil(() -> "支付失败".equals(toast()), 10000));
        assertSame(pay, task.top());
        assertEquals(1, AppHost.detail(order.orderId).status);

        typeSmsCode(pay, phone);
        assertEquals("账户余额：￥100", text(pay, R.id.left_cash));
        // resultStatus 9000 leads to success here; finally restores 6001 so the other tests keep
        // the default failure.
        PayTask.resultStatus = "9000";
        try {
            AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
            assertTrue(task.runTo(HomeTabActivity.class, 10000) instanceof HomeTabActivity);
        } finally {
            PayTask.resultStatus = "6001";
        }
        assertEquals("支付成功", toast());
        assertTrue(AppHost.server().api.payNotify(order.orderId));   // Alipay tells the server
        OrderDetail paid = AppHost.detail(order.orderId);
        // After the notice, the pay info lists the balance part at index 1 and the Alipay part at
        // index 2, and the balance is spent down to 0.
        assertEquals(2, paid.status);
        assertEquals("￥100.00", paid.payInfo.get(1).value);
        assertEquals("支付宝支付", paid.payInfo.get(2).key);
        assertEquals("￥880.00", paid.payInfo.get(2).value);
        assertEquals(0, AppHost.server().api.user(uid).balance, 0.001);
    }

    @Test
    public void balancePaymentNeedsTheSmsCode() {
        AppHost.Task task = AppHost.launchToHome();
        String phone = "13900090003";
        long uid = AppHost.logIn(task, phone);
        AppHost.server().api.user(uid).balance = 1000;
        OrderDetail order = AppHost.publishPackage(2002, 9003);
        Activity pay = openPayment(task, order);
        pay.findViewById(R.id.toggle).performClick();
        // A balance of 1000 covers the whole 980 order, so ￥0.0 is left to pay outside, and 1000 -
        // 980 leaves the 20 checked at the end.
        assertEquals("￥0.0", text(pay, R.id.service_third_pay));

        ShadowToast.reset();
        // Confirming before any code has been typed is refused with a toast.
        AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
        assertEquals("请输入验证码", toast());

        // Removing the stored code first lets the wait below see only the code sent for this
        // request.
        AppHost.server().smsCodes.remove(phone);
        AppHost.clickText(pay.getWindow().getDecorView(), "获取验证码");
        assertTrue(AppHost.runUntil(() -> AppHost.server().smsCodes.containsKey(phone), 10000));
        String code = AppHost.server().smsCodes.get(phone);

        ((EditText) pay.findViewById(R.id.cash_ver_code)).setText(code + "9");
        // The code with a digit appended is wrong, so the order stays at status 1 and the balance
        // stays at 1000.
        AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
        assertTrue(AppHost.runUntil(() -> "验证码错误".equals(toast()), 10000));
        assertEquals(1, AppHost.detail(order.orderId).status);
        assertEquals(1000, AppHost.server().api.user(uid).balance, 0.001);

        ((EditText) pay.findViewById(R.id.cash_ver_code)).setText(code);
        // The right code pays the order from the balance alone: 1000 - 980 leaves 20.
        AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
        assertTrue(task.runTo(HomeTabActivity.class, 10000) instanceof HomeTabActivity);
        assertEquals(2, AppHost.detail(order.orderId).status);
        assertEquals(20, AppHost.server().api.user(uid).balance, 0.001);
    }

    @Test
    public void aCouponLowersThePrice() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900090004");
        OrderDetail order = AppHost.publishPackage(2001, 9004);
        Activity pay = openPayment(task, order);

        // Each refused code, one out of date and one for another service, must show its own toast
        // and leave the price at ￥680.0; the toast text doubles as the assertion message.
        for (String[] refused : new String[][]{{"OLD10", "优惠码不在有效期内"}, {"TUINA50", "优惠码不适用于该服务"}}) {
            useCode(pay, refused[0]);
            assertTrue(refused[1], AppHost.runUntil(() -> refused[1].equals(toast()), 10000));
            assertEquals("￥680.0", text(pay, R.id.service_third_pay));
        }

        // The coupon list opens as a new screen; picking its single entry returns to the same
        // payment activity with WELCOME20 filled in and the price lowered from 680 to 660.
        AppHost.clickText(pay.getWindow().getDecorView(), "选择优惠券");
        assertTrue(task.step(10000));
        Activity coupons = task.top();
        ListView list = AppHost.find(coupons, ListView.class);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() == 1, 10000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(task.step(10000));
        assertSame(pay, task.top());
        assertEquals("WELCOME20", ((EditText) pay.findViewById(R.id.discount_code)).getText().toString());
        assertEquals("￥660.0", text(pay, R.id.service_third_pay));
        useCode(pay, "welcome20");   // typed again, in lower case: the same coupon
        // The source line shows the code as it was typed, in lower case, while the price stays at
        // ￥660.0.
        assertTrue(AppHost.runUntil(() -> "优惠券：welcome20".equals(text(pay, R.id.discount_source)), 10000));
        assertEquals("￥660.0", text(pay, R.id.service_third_pay));

        AppHost.clickText(pay.getWindow().getDecorView(), "支付宝支付");
        PayTask.resultStatus = "9000";
        try {
            AppHost.clickText(pay.getWindow().getDecorView(), "确认支付");
            assertTrue(task.runTo(HomeTabActivity.class, 10000) instanceof HomeTabActivity);
        } finally {
            PayTask.resultStatus = "6001";
        }
        assertTrue(AppHost.server().api.payNotify(order.orderId));
        OrderDetail paid = AppHost.detail(order.orderId);
        // The pay info names the coupon in upper case at index 1 and shows the Alipay amount of
        // ￥660.00 at index 2.
        assertEquals("优惠券 WELCOME20", paid.payInfo.get(1).key);
        assertEquals("￥660.00", paid.payInfo.get(2).value);

        // used once, in whatever case, the coupon is refused on the next order
        Activity next = openPayment(task, AppHost.publishPackage(2001, 9004));
        // A second order published with the same arguments now refuses the lower-case code as
        // already used.
        useCode(next, "welcome20");
        assertTrue(AppHost.runUntil(() -> "优惠码已使用".equals(toast()), 10000));
    }

    /**
     * Clears toasts before typing the code and pressing use, so the caller waits only for this
     * attempt's toast.
     */
    private static void useCode(Activity pay, String code) {
        ShadowToast.reset();
        ((EditText) pay.findViewById(R.id.discount_code)).setText(code);
        AppHost.clickText(pay.getWindow().getDecorView(), "使用");
    }

    /** Asks for the balance's SMS code on the payment screen and types it as the user would. */
    private static void typeSmsCode(Activity pay, String phone) {
        // The old code is removed so the field gets the code sent for this request; the waiting
        // dialog must close before the stored code is read.
        AppHost.server().smsCodes.remove(phone);
        pay.findViewById(R.id.btn_cash_ver_code).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.runUntil(() -> !waiting.isShowing(), 10000));
        ((EditText) pay.findViewById(R.id.cash_ver_code)).setText(AppHost.server().smsCodes.get(phone));
    }


    /** Opens the payment screen for the order as OrderSubmitCallback2 does. */
    private static Activity openPayment(AppHost.Task task, OrderDetail order) {
        Bundle args = new Bundle();
        // The order is wrapped in a PayRequest under the extra.pay key, and PaymentFragment is
        // hosted in CommonFragmentActivity under the order-pay title.
        args.putSerializable("extra.pay", new PayRequest(order));
        task.top().startActivity(CommonFragmentActivity.newIntentWithTitle(task.top(),
                task.top().getString(R.string.order_pay), PaymentFragment.class, args));
        return task.runTo(CommonFragmentActivity.class, 10000);
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, plain or the app's error toast. */
    private static String toast() {
        // Returns null when no toast has been shown since the last reset.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The app's error toast carries a custom view with tv_remind, whose text
        // getTextOfLatestToast would not give; plain toasts fall through to that call.
        if (toast.getView() != null && toast.getView().findViewById(R.id.tv_remind) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_remind)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
