/*
 * Tests the order screens against orders the test itself places, each in a freshly logged-in
 * account. publishSingle and AppHost.publishPackage place orders, payByWechat and the server's
 * finish move them on, and the tests then pull the lists and check what the tabs, the detail
 * screen, cancel and share show. Lists are found among the order tab's child fragments by exact
 * class. The detail screen counts as loaded once its pay-info container has children. Expected
 * dates come from day(), which uses the same formula as publishSingle, so both agree on whatever
 * day the tests run.
 */
package com.peldaro.vhealth;

import static com.peldaro.vhealth.AppHost.call;
import static com.peldaro.vhealth.AppHost.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.product.AppointRequest;
import com.peldaro.vhealth.engine.dto.product.Order;
import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import unnamed.BasePagedListFragment;
import unnamed.OrderDetailFragment;
import unnamed.OrderListFragment;
import unnamed.OrderTabFragment;
import unnamed.PackageSubscribeRequest;
import unnamed.SetOrderListFragment;
import unnamed.SinglePublishRequest;
import unnamed.SocialServiceFactory;

/** Job 10: my orders (single, package, V健康), order detail, cancel, pay again; job 12: share an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void startServer() {
        // Brings up the shared test server once for the class.
        AppHost.server();
    }

    @Test
    public void myOrdersListSinglesAndPackagesAndTheDetailPaysAgain() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900100001");
        // Product 1001 with tech 9001, forty days ahead; the same offset feeds day(40) in the
        // expected detail text below.
        OrderDetail single = publishSingle(1001, 9001, 40);
        OrderDetail set = AppHost.publishPackage(2001, 9001);
        HomeTabActivity home = (HomeTabActivity) task.top();
        // The click is made by text inside the tab bar only, so the same word elsewhere on home is
        // not hit.
        AppHost.clickText(home.findViewById(R.id.tab_bar), "订单");

        ListView singles = listOf(orderList(home, BasePagedListFragment.class));
        // The list is pulled to refresh it, then the test waits for the count, since the rows
        // arrive later.
        pull(singles);
        assertTrue(AppHost.runUntil(() -> singles.getAdapter().getCount() == 1, 10000));
        // Only the single order is listed here; the package order belongs to the other list.
        assertEquals(single.orderId, ((Order) singles.getAdapter().getItem(0)).orderId);

        AppHost.clickText(home.getWindow().getDecorView(), "V健康订单");
        // The V健康 list fragment may not exist until its tab is shown, hence the wait before listOf
        // looks it up.
        AppHost.runUntil(() -> orderList(home, SetOrderListFragment.class) != null, 5000);
        ListView sets = listOf(orderList(home, SetOrderListFragment.class));
        assertTrue(AppHost.runUntil(() -> sets.getAdapter().getCount() == 1, 10000));
        assertEquals(set.orderId, ((Order) sets.getAdapter().getItem(0)).orderId);

        AppHost.clickText(home.getWindow().getDecorView(), "单项订单");
        // Clicking a freshly made row view at position 0 opens that order's detail screen.
        singles.performItemClick(singles.getAdapter().getView(0, null, singles), 0, 0);
        Activity detail = task.runTo(CommonFragmentActivity.class, 10000);
        assertTrue(AppHost.runUntil(() -> loaded(detail), 10000));
        assertTrue(text(detail, R.id.id).endsWith(single.orderId));
        // While the order is unpaid there is no cancel button, and the pay button reads 立即支付.
        assertEquals("待支付", text(detail, R.id.order_status));
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals("立即支付", text(detail, R.id.pay_btn));
        // Captions and values alternate, as describe() prints them. The time uses day(40) to match
        // the order's serviceTime.
        String rows = "服务项目, 推拿按摩, 服务专家, 主治医师：王医生, 服务地址, 北京市东城区和平里1号, 联系人姓名, 测试, "
                + "服务时间, " + day(40) + " 14:00:00, 联系电话, 13900100000, 备注, 无, 服务码, 无";   // caption, value
        assertTrue(AppHost.describe(detail), AppHost.describe(detail).contains(rows));

        detail.findViewById(R.id.pay_btn).performClick();
        // Paying again opens exactly one new screen. That screen names the service and shows its
        // next-step button.
        assertTrue(task.step(10000));
        assertEquals("推拿按摩", text(task.top(), R.id.service_name));
        assertTrue(task.top().findViewById(R.id.frag_order_step_next).isShown());
    }

    @Test
    public void cancelRefundsAPaidOrderWhichThenCanNeitherBePaidNorCancelled() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13900100002");
        OrderDetail order = publishSingle(1002, 9001, 41);
        // The order is paid before the detail is opened; a paid order shows cancel and hides pay.
        AppHost.payByWechat(order);

        Activity detail = openDetail(task, order);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pay_btn).getVisibility());
        AppHost.clickText(detail.getWindow().getDecorView(), "取消订单");
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(AppHost.runUntil(detail::isFinishing, 10000));
        assertEquals("订单已取消！", ShadowToast.getTextOfLatestToast());
        // After the cancel, the server's record for the order must hold status 5.
        assertEquals(5, AppHost.detail(order.orderId).status);
        // The user's balance on the server must read 168, within 0.001.
        assertEquals(168, AppHost.server().api.user(uid).balance, 0.001);

        // A step of up to 2 s lets the finishing detail screen go before the detail is opened
        // again.
        task.step(2000);
        Activity again = openDetail(task, order);
        assertEquals("已退款", text(again, R.id.order_status));
        assertEquals(View.GONE, again.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.pay_btn).getVisibility());
    }

    @Test
    public void vhealthTabShowsTheWelcomeOrTheSolutionOfOnePackageElseTheList() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900100003");
        HomeTabActivity home = (HomeTabActivity) task.top();
        AppHost.clickText(home.findViewById(R.id.tab_bar), "V健康");
        OrderListFragment vhealth = (OrderListFragment) home.findTab(HomeTabActivity.TAB_HEALTH).fragment;
        OrderDetail first = AppHost.publishPackage(2002, 9003);
        // Product 2001 is left unpaid; only the paid package may count on this tab.
        AppHost.publishPackage(2001, 9004);                                // unpaid: not a V健康 order
        pull(vhealth.getListView());
        // With no paid package, the tab shows a WebView whose last URL ends in vhealth_empty.html.
        assertTrue(AppHost.runUntil(() -> AppHost.find(home, WebView.class) != null
                && shadowOf(AppHost.find(home, WebView.class)).getLastLoadedUrl().endsWith("vhealth_empty.html"), 10000));

        AppHost.payByWechat(first);
        pull(vhealth.getListView());
        // With exactly one paid package, the list holds one entry, the WebView loads that order's
        // welcomeUrl, and the title reads 公告.
        assertTrue(AppHost.runUntil(() -> vhealth.getListAdapter().getCount() == 1, 10000));
        assertEquals(first.welcomeUrl, shadowOf(AppHost.find(home, WebView.class)).getLastLoadedUrl());
        assertEquals("公告", vhealth.getTitle());

        // Steps 1 to 3 are each booked on the package, each on its own day 60 + step ahead. The
        // server then finishes the order once per step, and finish must return true every time.
        for (int step = 1; step <= 3; step++) {                    // the expert serves every step
            AppointRequest appoint = new AppointRequest();
            appoint.oderId = first.orderId;
            appoint.stepId = step;
            appoint.linkUser = "测试";
            appoint.linkPhone = "13900100003";
            appoint.serviceAddress = new VHPoi();
            appoint.serviceAddress.address = "北京市西城区金融街5号";
            appoint.serviceTime = day(60 + step) + " 09:00:00";
            // call runs the request with the callback it is given and waits for the request's
            // answer.
            call(cb -> new PackageSubscribeRequest(appoint, cb).execute(null));
            assertTrue(AppHost.server().api.finish(first.orderId));
        }
        pull(vhealth.getListView());
        // Once all three steps are done, the WebView leaves the tab, the title becomes 服务方案, and a
        // visible OrderDetailFragment must be the first child fragment.
        assertTrue(AppHost.runUntil(() -> AppHost.find(home, WebView.class) == null, 10000));
        assertEquals("服务方案", vhealth.getTitle());
        assertTrue(AppHost.runUntil(() -> vhealth.getChildFragmentManager().getFragments() != null
                && vhealth.getChildFragmentManager().getFragments().get(0) instanceof OrderDetailFragment
                && vhealth.getChildFragmentManager().getFragments().get(0).isVisible(), 10000));

        // With a second paid package the tab shows the plain list again.
        OrderDetail second = AppHost.publishPackage(2002, 9002);
        AppHost.payByWechat(second);
        pull(vhealth.getListView());
        assertTrue(AppHost.runUntil(() -> vhealth.getListAdapter().getCount() == 2, 10000));
        // Passes whether the child list is null or holds only null or unattached fragments, as
        // long as no fragment is added.
        assertTrue(vhealth.getChildFragmentManager().getFragments() == null
                || !vhealth.getChildFragmentManager().getFragments().stream().anyMatch(f -> f != null && f.isAdded()));
        ListView list = (ListView) vhealth.getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity page = task.runTo(FragWebViewActivity.class, 10000);
        // The row at position 0 must be the newer package: its welcomeUrl reaches the web page
        // screen as extra.url.
        assertEquals(second.welcomeUrl, page.getIntent().getStringExtra("extra.url"));
    }

    @Test
    public void aFinishedOrderIsSharedToWechatFromMyOrders() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13900100004");
        OrderDetail done = publishSingle(1003, 9003, 42);
        AppHost.payByWechat(done);
        assertTrue(AppHost.server().api.finish(done.orderId));
        // A second single order left unpaid; the checks below expect it at position 0, ahead of
        // the finished one.
        publishSingle(1003, 9002, 43);                             // unpaid: nothing to share
        HomeTabActivity home = (HomeTabActivity) task.top();
        AppHost.clickText(home.findViewById(R.id.tab_bar), "订单");
        ListView list = listOf(orderList(home, BasePagedListFragment.class));
        pull(list);
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() == 2, 10000));

        View unpaid = list.getAdapter().getView(0, null, list);
        // An unpaid row has no share button.
        assertEquals(View.GONE, unpaid.findViewById(R.id.share).getVisibility());
        View finished = list.getAdapter().getView(1, null, list);
        assertEquals("已完成", ((TextView) finished.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, finished.findViewById(R.id.share).getVisibility());
        UMSocialService umeng = SocialServiceFactory.getService("com.umeng.share");
        int before = umeng.shared.size();
        AppHost.clickText(finished, "分享");
        // One click must add two entries to the share list; the first of them is checked below as
        // a WeiXinShareContent.
        assertEquals(before + 2, umeng.shared.size());
        WeiXinShareContent friends = (WeiXinShareContent) umeng.shared.get(before);
        // The shared content must point at the order's shareUrl, have the fixed title, and have
        // content starting with 上门护理.
        assertEquals(done.shareUrl, friends.targetUrl);
        assertEquals("我在V健康预约了上门服务", friends.title);
        assertTrue(friends.content.startsWith("上门护理"));
    }

    private static Activity openDetail(AppHost.Task task, Order order) {
        // Opens the detail for the given order from whatever activity is on top.
        OrderDetailFragment.start(order, task.top());
        Activity detail = task.runTo(CommonFragmentActivity.class, 10000);
        assertTrue(AppHost.runUntil(() -> loaded(detail), 10000));
        return detail;
    }

    private static boolean loaded(Activity detail) {
        // A child in the pay-info container is taken as the sign that the detail has loaded.
        return ((ViewGroup) detail.findViewById(R.id.pay_info_container)).getChildCount() > 0;
    }

    private static Fragment orderList(HomeTabActivity home, Class<? extends Fragment> cls) {
        OrderTabFragment tab = (OrderTabFragment) home.findTab(HomeTabActivity.TAB_ORDER).fragment;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // The match is by exact class, not instanceof: SetOrderListFragment is cast to
            // BasePagedListFragment in listOf, so instanceof would let it stand in for the
            // single-order list.
            if (f != null && f.getClass() == cls) {
                return f;
            }
        }
        // null when the tab holds no fragment of that class yet.
        return null;
    }

    private static ListView listOf(Fragment list) {
        // Serves both lists, since each of them is cast to BasePagedListFragment.
        return (ListView) ((BasePagedListFragment) list).getListView();
    }


    /**
     * Builds a one-unit order for the product with the given tech, at a fixed address and contact,
     * at 14:00:00 on a day daysAhead from now. For example, daysAhead 40 adds 40 × 86400000 =
     * 3456000000 ms to the current time, and the sum is formatted as yyyy-MM-dd.
     */
    private static OrderDetail publishSingle(long productId, long techId, int daysAhead) {
        OrderRequest request = new OrderRequest();
        request.productId = productId;
        request.buyCount = 1;
        request.techUser = new VHUser();
        request.techUser.userId = techId;
        request.serviceAddress = new VHPoi();
        request.serviceAddress.address = "北京市东城区和平里1号";
        request.linkUser = "测试";
        request.linkPhone = "13900100000";
        // The L suffix keeps the product in long arithmetic. In int it would overflow from 25 days
        // on, since 25 × 86400000 = 2160000000 exceeds Integer.MAX_VALUE.
        request.serviceTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()
                + daysAhead * 86400000L) + " 14:00:00";
        return call(cb -> new SinglePublishRequest(request, cb).execute(null));
    }

    private static String day(int daysAhead) {
        // Uses the same formula as publishSingle, so an expected date built with the same offset
        // matches the order's serviceTime.
        return new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + daysAhead * 86400000L);
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
