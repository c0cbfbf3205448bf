/*
 * Drives a package order's service-progress screen in the Robolectric-hosted app, with the AppHost
 * server holding the order's steps. Each test logs in, publishes and pays a package, then opens
 * the progress list from the order detail screen through openProgress. The first test books step 0
 * through the address and time screens, has the server finish it, and rates it. The second test
 * books by request, then checks that a rating is required and that a second comment on the same
 * step is refused. Rows are read through the list's adapter, and step states through
 * PackageOrderStepsRequest.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.call;
import static com.peldaro.vhealth.AppHost.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.product.AppointRequest;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.ServiceProgressItem;
import com.peldaro.vhealth.engine.dto.product.ServiceProgressListDto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import unnamed.ItemListAdapter;
import unnamed.OrderDetailFragment;
import unnamed.PackageOrderStepsRequest;
import unnamed.PackageSubscribeRequest;
import unnamed.ServiceProgressFragment;

/** Job 11: a package's progress: its steps, book an open step, comment on a finished one. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /**
     * Calls AppHost.server() once, before any test of the class launches the app.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bookAPackageStepThenCommentOnIt() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900110001");
        OrderDetail order = AppHost.publishPackage(2002, 9003);
        AppHost.payByWechat(order);
        ServiceProgressFragment progress = openProgress(task, order);
        // Keeps the activity that hosts the list, so backTo can wait for its return and clickText
        // can search its views later.
        Activity steps = task.top();
        // Only the first step starts out bookable; row indexes count steps, and the row helper
        // skips the list's headers.
        assertEquals("可预约", text(row(progress, 0), R.id.service_status_btn));
        assertEquals("不可预约", text(row(progress, 1), R.id.service_status_btn));

        row(progress, 1).findViewById(R.id.service_status_btn).performClick();   // not open: nothing starts
        assertFalse(task.step(1000));
        row(progress, 0).findViewById(R.id.service_status_btn).performClick();
        // The open step's button leads to the address screen.
        assertTrue(task.step(10000));
        Activity address = task.top();
        ((EditText) address.findViewById(R.id.user_name)).setText("测试");
        // The address field opens a screen of its own; pressing back there carries its text into
        // this field, as the next assertion checks.
        address.findViewById(R.id.service_address).performClick();
        assertTrue(task.step(10000));
        ((EditText) task.top().findViewById(R.id.service_address)).setText("北京市海淀区知春路2号");
        task.top().onBackPressed();
        assertTrue(task.step(10000));
        assertEquals("北京市海淀区知春路2号", text(address, R.id.service_address));
        AppHost.clickText(address.getWindow().getDecorView(), "下一步");
        assertTrue(task.step(10000));
        Activity time = task.top();
        time.findViewById(R.id.frag_order_step_two_time4).performClick();          // three days on
        GridView grid = AppHost.find(time, GridView.class);
        grid.getAdapter().getView(20, null, grid).performClick();                   // 20:00
        // After the time slot is picked, the booking screens close; backTo waits until the steps
        // screen is on top again.
        backTo(task, steps);
        assertEquals("已预约", text(row(progress, 0), R.id.service_status_btn));
        // The server, asked directly, shows the step's status as 2 once it is booked.
        assertEquals(2, steps(order.orderId).getDataList().get(0).status);

        assertTrue(AppHost.server().api.finish(order.orderId));                    // the expert's side
        // The list refreshes only on a pull, so the test pulls it and then waits for item 0 to
        // reach status 4.
        pull(progress.getListView());
        assertTrue(AppHost.runUntil(() -> ((ItemListAdapter<ServiceProgressItem>) progress.getAdapter()).getItemAt(0).status == 4, 10000));
        // With step 0 finished, step 1 becomes bookable.
        assertEquals("可预约", text(row(progress, 1), R.id.service_status_btn));
        AppHost.clickText(steps.getWindow().getDecorView(), "评价");                 // only a finished step offers it
        assertTrue(task.step(10000));
        Activity comment = task.top();
        ((RatingBar) comment.findViewById(R.id.rating)).setRating(5);
        ((EditText) comment.findViewById(R.id.content)).setText("很专业");
        comment.findViewById(R.id.submit).performClick();
        assertTrue(AppHost.runUntil(comment::isFinishing, 10000));
        // The server marks the step as evaluated (1) once the comment screen has closed.
        assertEquals(1, steps(order.orderId).getDataList().get(0).isEvaluated);
    }

    @Test
    public void aCommentNeedsARatingAndAStepIsCommentedOnce() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900110002");
        OrderDetail order = AppHost.publishPackage(2001, 9004);
        AppHost.payByWechat(order);
        // Books step 1 by hand with the same request that the time screen sends, so no booking
        // screens are needed.
        AppointRequest step = new AppointRequest();
        step.oderId = order.orderId;
        step.stepId = 1;
        step.linkUser = "测试";
        step.linkPhone = "13900110002";
        step.serviceAddress = new VHPoi();
        step.serviceAddress.address = "上海市徐汇区漕溪路3号";
        // The date is 50 days ahead: 50 * 86400000 ms is 4,320,000,000, past the int range, so the
        // L keeps the product a long.
        step.serviceTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 50 * 86400000L)
                + " 15:00:00";
        // call passes the request a callback and hands back what that callback delivers.
        call(cb -> new PackageSubscribeRequest(step, cb).execute(null));         // as the time screen books it
        assertTrue(AppHost.server().api.finish(order.orderId));
        ServiceProgressFragment progress = openProgress(task, order);
        Activity steps = task.top();
        // This package has four steps.
        assertEquals(4, progress.getAdapter().getCount());
        // Step 1 is not finished, so its comment control is invisible.
        assertEquals(View.INVISIBLE, row(progress, 1).findViewById(R.id.comment).getVisibility());

        // Runs twice on the same step: the first comment goes through, and the second is refused.
        for (int time = 0; time < 2; time++) {
            row(progress, 0).findViewById(R.id.comment).performClick();
            assertTrue(task.step(10000));
            Activity comment = task.top();
            // Resets the toasts so the next assertion reads the one this submit shows.
            ShadowToast.reset();
            comment.findViewById(R.id.submit).performClick();
            assertEquals("请为本次服务打分", ShadowToast.getTextOfLatestToast());
            ((RatingBar) comment.findViewById(R.id.rating)).setRating(4);
            comment.findViewById(R.id.submit).performClick();
            if (time == 0) {
                assertTrue(AppHost.runUntil(comment::isFinishing, 10000));
                backTo(task, steps);
            } else {
                // The refusal shows in a toast with its own layout, so errorToast reads its text
                // from tv_remind; the comment screen stays open.
                assertTrue(AppHost.runUntil(() -> "该步骤不能评价".equals(errorToast()), 10000));
                assertFalse(comment.isFinishing());
            }
        }
    }

    /**
     * Steps up to 10 times, each for up to 2000 ms, and stops early once the target is on top.
     */
    private static void backTo(AppHost.Task task, Activity target) {
        for (int i = 0; i < 10 && task.top() != target; i++) {
            task.step(2000);
        }
        assertEquals(target, task.top());
    }

    private static String errorToast() {
        // Returns null when there is no toast, when the toast has no view, or when that view has
        // no tv_remind.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null || view.findViewById(R.id.tv_remind) == null ? null
                : ((TextView) view.findViewById(R.id.tv_remind)).getText().toString();
    }

    private static ServiceProgressFragment openProgress(AppHost.Task task, OrderDetail order) {
        // Opens the order detail screen from whatever activity is on top.
        OrderDetailFragment.start(order, task.top());
        Activity detail = task.runTo(CommonFragmentActivity.class, 10000);
        // Waits for the payment info to fill in; the button's label is checked after that.
        assertTrue(AppHost.runUntil(() -> ((ViewGroup) detail.findViewById(R.id.pay_info_container)).getChildCount() > 0, 10000));
        assertEquals("申请服务", text(detail, R.id.pay_btn));
        detail.findViewById(R.id.pay_btn).performClick();
        assertTrue(task.step(10000));
        ServiceProgressFragment progress = null;
        // Scans all fragments of the screen that opened and keeps the last ServiceProgressFragment
        // it finds.
        for (Fragment f : ((FragmentActivity) task.top()).getSupportFragmentManager().getFragments()) {
            progress = f instanceof ServiceProgressFragment ? (ServiceProgressFragment) f : progress;
        }
        // A local used inside a lambda must be effectively final, and progress is reassigned in
        // the loop, so it is copied here.
        ServiceProgressFragment shown = progress;
        // Waits until the list holds at least one step, so callers can read row 0.
        assertTrue(AppHost.runUntil(() -> shown.getAdapter().getCount() > 0, 10000));
        return shown;
    }

    /** The row of the step at the index, as the list shows it. */
    private static View row(ServiceProgressFragment progress, int index) {
        ListView list = (ListView) progress.getListView();
        // Header rows come first in the adapter: with one header, step 0 sits at adapter position
        // 1.
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Fetches the order's steps from the server directly, apart from what the screen shows.
     */
    private static ServiceProgressListDto steps(String orderNo) {
        return call(cb -> new PackageOrderStepsRequest(orderNo, cb).execute(null));
    }


    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, from its decor view.
        return text(activity.getWindow().getDecorView(), id);
    }
}
