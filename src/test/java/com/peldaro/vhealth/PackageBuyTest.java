/*
 * Robolectric tests that drive the app from its home screen to buy a package, check which experts
 * are offered, book a package's trial, and see buying refused outside one city. Each test launches
 * a fresh task and logs in with its own phone number, so orders(uid) sees only that test's orders.
 * Screens are walked by waiting for each fragment with runToFragment before touching its views.
 * openFirstPackage and firstPackage reach the package detail screen, and helpers from BookingTest
 * pick experts and slots and read order fields.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.BookingTest.field;
import static com.peldaro.vhealth.BookingTest.orders;
import static com.peldaro.vhealth.BookingTest.pickFirstExpert;
import static com.peldaro.vhealth.BookingTest.pickFirstFreeSlotTomorrow;
import static com.peldaro.vhealth.BookingTest.runToFragment;
import static com.peldaro.vhealth.BookingTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peldaro.vhealth.activities.service.ServiceSetDetailActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.Api;
import unnamed.AppPrefs;
import unnamed.ExperienceFragment;
import unnamed.OrderStepOneFragment;
import unnamed.OrderStepThreeFragment;
import unnamed.OrderStepTwoFragment;
import unnamed.PaymentFragment;
import unnamed.ServiceAddressFragment;
import unnamed.TechUserSelectFragment;
import unnamed.VHealthFragment;

/** Job 8: buy a package (choose its expert, go on to payment) or book its trial. */
@RunWith(RobolectricTestRunner.class)
public class PackageBuyTest {

    /**
     * Calls AppHost.server() once before the class's tests; every test later reads orders through
     * the same host.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void buyAPackageStoresItWithTheChosenExpert() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800008001");
        Activity home = task.top();
        AppHost.clickText(home.findViewById(R.id.tab_bar), "V健康");               // no package yet: a button to the packages
        // The tab's content loads asynchronously, so the test waits up to 10000 ms for the
        // buy-package text to appear before clicking it.
        assertTrue(AppHost.runUntil(() -> AppHost.findText(home.getWindow().getDecorView(), "购买套餐") != null, 10000));
        AppHost.clickText(home.getWindow().getDecorView(), "购买套餐");
        // firstPackage waits for the packages screen and opens its first package column; the
        // buy-now text is then clicked on that package's detail screen.
        AppHost.clickText(firstPackage(task).getWindow().getDecorView(), "立即购买");

        Activity select = runToFragment(task, TechUserSelectFragment.class);
        // The chosen expert is kept so that the stored order's techId can be matched against its
        // userId.
        VHExpertDetail expert = pickFirstExpert(select);
        AppHost.clickText(select.getWindow().getDecorView(), "下一步");

        runToFragment(task, PaymentFragment.class);
        // Reaching the payment fragment means the order was submitted; this fresh user must have
        // exactly one order, for product 2001, count 1 and status 1.
        List<Api.Order> orders = orders(uid);
        assertEquals(1, orders.size());
        assertEquals(2001, ((JsonObject) field(orders.get(0), "product")).get("product_id").getAsInt());
        assertEquals(expert.userId, orders.get(0).techId);
        assertEquals(1, field(orders.get(0), "count"));
        assertEquals(1, orders.get(0).status);
    }

    /** 颈椎康复疗程 is served by 王医生 (北京) and 陈医生 (上海): only the expert of the current city is offered. */
    @Test
    public void theExpertsOfThePackageInTheCityAreOfferedAndOneIsNeeded() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800008002");
        // Opens expert selection directly for product 2001, with the further arguments
        // TechUserSelectFragment.start takes, skipping the package screens.
        TechUserSelectFragment.start(2001, 2, 680, task.top());
        Activity select = runToFragment(task, TechUserSelectFragment.class);
        ListView experts = (ListView) select.findViewById(android.R.id.list);
        // Waits for rows to appear, then checks that the adapter holds a single expert: the
        // current city's doctor is shown and the other city's is absent.
        assertTrue(AppHost.runUntil(() -> experts.getChildCount() > 0, 10000));
        assertEquals(1, experts.getAdapter().getCount());
        assertNotNull(textView(select, "王医生"));
        assertNull(textView(select, "陈医生"));

        // Next is pressed with no expert picked: a toast must ask for one, no new screen may start
        // within 1000 ms, and no order may be created.
        AppHost.clickText(select.getWindow().getDecorView(), "下一步");
        assertEquals("请选择服务专家", ShadowToast.getTextOfLatestToast());
        assertFalse(task.step(1000));
        assertEquals(0, orders(uid).size());
    }

    /** The trial of a package is its single trial service, booked once through the booking steps. */
    @Test
    public void aTrialIsBookedAsThePackagesTrialServiceOnce() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800008003");
        Activity detail = openFirstPackage(task);
        // The trial button works from the loaded service detail, so the test waits until its
        // tryUrl is set.
        assertTrue(AppHost.runUntil(() -> ServiceSetDetailActivity.getServiceDetail(
                (ServiceSetDetailActivity) detail).tryUrl != null, 10000));
        AppHost.clickText(detail.getWindow().getDecorView(), "体验");
        AppHost.clickText(runToFragment(task, ExperienceFragment.class).getWindow().getDecorView(), "预约");

        // Step one needs an address: its row opens the address screen, the text is typed there,
        // and back returns to step one before next is pressed.
        runToFragment(task, OrderStepOneFragment.class).findViewById(R.id.service_address).performClick();
        Activity address = runToFragment(task, ServiceAddressFragment.class);
        ((EditText) address.findViewById(R.id.service_address)).setText("北京市海淀区学院路30号");
        address.onBackPressed();
        AppHost.clickText(runToFragment(task, OrderStepOneFragment.class).getWindow().getDecorView(), "下一步");
        pickFirstFreeSlotTomorrow(runToFragment(task, OrderStepTwoFragment.class));
        Activity three = runToFragment(task, OrderStepThreeFragment.class);
        pickFirstExpert(three);
        AppHost.clickText(three.getWindow().getDecorView(), "下一步");

        runToFragment(task, PaymentFragment.class);
        // This user's first order is the trial: product 1001 with count 1, not the package's 2001.
        Api.Order order = orders(uid).get(0);
        assertEquals(1001, ((JsonObject) field(order, "product")).get("product_id").getAsInt());
        assertEquals(1, field(order, "count"));
    }

    /** Packages are sold in 北京 only: elsewhere buying is refused with a notice. */
    @Test
    public void outsideBeijingAPackageCannotBeBought() {
        AppHost.Task task = AppHost.launchToHome();
        // Keeps the saved location, or null if there is none, so the finally block can put it back
        // for the tests that run after this one.
        VHPoi before = AppPrefs.hasLastPoi(task.top()) ? AppPrefs.getLastPoi(task.top()) : null;
        VHPoi shanghai = new VHPoi();
        shanghai.name = "上海";
        AppPrefs.setLastPoi(task.top(), shanghai);
        try {
            Activity detail = openFirstPackage(task);
            AppHost.clickText(detail.getWindow().getDecorView(), "立即购买");
            // Buying in another city must show a dialog with the not-yet-open notice and start no
            // screen within 1000 ms.
            assertNotNull(ShadowDialog.getLatestDialog());
            assertNotNull(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    "目前该地区没有开通V健康管理服务，敬请期待"));
            assertFalse(task.step(1000));
        } finally {
            AppPrefs.setLastPoi(task.top(), before);
        }
    }

    // ---- helpers

    /** From home: V健康, then the first package column; returns the package's detail screen. */
    private static Activity openFirstPackage(AppHost.Task task) {
        // Reaches the packages screen through the home's V健康 view, found by its id, then continues
        // as firstPackage does.
        task.top().findViewById(R.id.frag_main_v_health).performClick();
        return firstPackage(task);
    }

    /** From the packages' screen (on its way): the first package column; returns the package's detail screen. */
    private static Activity firstPackage(AppHost.Task task) {
        Activity vhealth = runToFragment(task, VHealthFragment.class);
        // The packages screen loads its columns asynchronously, so the test waits for a known
        // column text before clicking the column view, then waits up to 10000 ms for the detail
        // activity.
        assertTrue(AppHost.runUntil(() -> textView(vhealth, "四次上门，系统康复") != null, 10000));
        vhealth.findViewById(R.id.vhealth_column_v_zhi).performClick();
        return task.runTo(ServiceSetDetailActivity.class, 10000);
    }
}
