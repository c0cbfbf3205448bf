package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the wallet, opened from the "my" tab: the balance and its history, a recharge by card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void rechargeByCardShowsInBalanceAndHistory() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807170001");
        Activity wallet = openWallet(task);
        TextView balance = (TextView) wallet.findViewById(R.id.account_cash);
        // A new user's balance starts at "0". Wait for it before recharging, so the change below
        // is from the card.
        assertTrue(AppHost.runUntil(() -> "0".contentEquals(balance.getText()), 10000));

        Activity recharge = recharge(task, wallet, "8888000033334444");
        assertTrue(AppHost.runUntil(recharge::isFinishing, 10000));
        // Lets the wallet come back on top and reload.
        task.step(2000);
        assertEquals(wallet, task.top());
        // The card adds 300, and the history lists the recharge.
        assertTrue(AppHost.runUntil(() -> "300".contentEquals(balance.getText())
                && findText(wallet.getWindow().getDecorView(), "充值卡充值") != null, 10000));
        // A float balance, so it is compared within a tolerance.
        assertEquals(300f, AppHost.server().api.user(uid).balance, 0.001f);
    }

    @Test
    public void aCardRechargesOnceAndWrongOrEmptyPasswordsAreRefused() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13807170002");
        Activity wallet = openWallet(task);
        Activity recharge = recharge(task, wallet, "8888000055556666");
        assertTrue(AppHost.runUntil(recharge::isFinishing, 10000));
        task.step(2000);

        // The same card a second time is refused as already used.
        recharge = recharge(task, wallet, "8888000055556666");
        assertTrue(AppHost.runUntil(() -> "充值卡已使用".equals(toastText()), 10000));
        // Sixteen digits that no card has.
        submit(recharge, "1234567890123456");
        assertTrue(AppHost.runUntil(() -> "充值卡密码错误".equals(toastText()), 10000));
        // A single space is refused as empty, on the screen, before any request. So the check
        // needs no wait.
        submit(recharge, " ");
        assertEquals("请输入充值卡密码", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        // Only the one accepted recharge counts. Neither refusal changes the balance.
        assertEquals(1000f, AppHost.server().api.user(uid).balance, 0.001f);
    }

    private static Activity openWallet(AppHost.Task task) {
        HomeTabActivity home = (HomeTabActivity) task.top();
        home.switchToTab(HomeTabActivity.TAB_MY);
        AppHost.clickText(home.findTab(HomeTabActivity.TAB_MY).fragment.getView(), "我的钱包");
        return task.runTo(CommonFragmentActivity.class, 5000);
    }

    /** Opens the recharge screen from the wallet and submits the card password. */
    private static Activity recharge(AppHost.Task task, Activity wallet, String password) {
        AppHost.clickText(wallet.getWindow().getDecorView(), "充值");
        assertTrue(task.step(5000));
        submit(task.top(), password);
        return task.top();
    }

    private static void submit(Activity recharge, String password) {
        ((EditText) recharge.findViewById(R.id.password)).setText(password);
        AppHost.clickText(recharge.getWindow().getDecorView(), "立即充值");
    }

    /** The text of the last toast, plain or the app's error toast. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // The app's error toast carries its text in tv_remind, not in the toast's own text.
            return ((TextView) toast.getView().findViewById(R.id.tv_remind)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

}
