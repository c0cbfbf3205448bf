/*
 * Drives the app under Robolectric as a user would, from the launcher through a three-step
 * booking, then checks what the stub server stored. Each test launches the app with
 * AppHost.launchToHome. Three of the tests log in with a different phone number, so each one's
 * orders can be picked out of the server by uid. The helpers step the app's task until a given
 * fragment is added to the top activity and find views by their shown text. They also pick the
 * first free time slot and the first expert, and read the server's private order map by reflection
 * under the api object's lock.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeterogeneousExpandableList;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.activities.service.ServiceDetailActivity;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.user.VHExpertDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.Api;
import unnamed.AppPrefs;
import unnamed.CityRepository;
import unnamed.MainMessageHelper;
import unnamed.OrderStepOneFragment;
import unnamed.OrderStepThreeFragment;
import unnamed.OrderStepTwoFragment;
import unnamed.PaymentFragment;
import unnamed.ProductFragment;
import unnamed.ServiceAddressFragment;

/** Job 7: book a single service in three steps (address, time, expert) and go on to payment. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared stub server before any test launches the app; a start failure surfaces
        // as IllegalStateException and fails the class.
        AppHost.server();
    }

    @Test
    public void bookAServiceStoresTheChosenAddressTimeExpertAndCount() throws Exception {
        // Each booking run begins on the home screen of a fresh launch, with a new IM client and
        // cleared upload queues.
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800007001");
        // The product entry on the home screen leads to the product list screen.
        task.top().findViewById(R.id.iv_product).performClick();
        Activity list = runToFragment(task, ProductFragment.class);
        // The list fills from the server, so the test waits for the row rather than clicking at
        // once.
        assertTrue(AppHost.runUntil(() -> textView(list, "推拿按摩") != null, 10000));
        // The matched text view holds no click listener itself; clickRow climbs to the ancestor
        // that has one.
        clickRow(textView(list, "推拿按摩"));
        Activity detail = task.runTo(ServiceDetailActivity.class, 10000);
        // The test expects one tap on "+" here to be stored as a count of 2 on the order.
        AppHost.clickText(detail.getWindow().getDecorView(), "+");
        AppHost.clickText(detail.getWindow().getDecorView(), "立即购买");

        runToFragment(task, OrderStepOneFragment.class).findViewById(R.id.service_address).performClick();
        Activity address = runToFragment(task, ServiceAddressFragment.class);
        // describe lists an empty text view as "hint …", so this checks that the field is empty
        // and shows its hint; on failure the whole screen line is the message.
        assertTrue(AppHost.describe(address), AppHost.describe(address).contains("hint 请输入服务地址"));
        ((EditText) address.findViewById(R.id.service_address)).setText("朝阳");
        // Typing starts a place search; the test waits up to 5 s for the matching place to be
        // listed.
        assertTrue(AppHost.runUntil(() -> textView(address, "朝阳医院") != null, 5000));
        clickPlace(address, "朝阳医院");
        // Choosing the place returns to step one, where "下一步" moves on to the time step.
        AppHost.clickText(runToFragment(task, OrderStepOneFragment.class).getWindow().getDecorView(), "下一步");

        Activity two = runToFragment(task, OrderStepTwoFragment.class);
        // The returned string is the date, a space, the slot's text and ":00", the same form the
        // server stores as serviceTime.
        String when = pickFirstFreeSlotTomorrow(two);
        View arrow = two.findViewById(R.id.frag_order_step_two_time2_arrow);          // the picked day's arrow
        // The arrow under the picked day must be laid out with a real size, not just flagged
        // visible.
        assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0);
        assertFalse(two.findViewById(R.id.frag_order_step_two_time1_arrow).isShown());
        // No click happens between the steps: runToFragment waits until the expert step's fragment
        // is added after the slot was picked.
        Activity three = runToFragment(task, OrderStepThreeFragment.class);
        VHExpertDetail expert = pickFirstExpert(three);
        AppHost.clickText(three.getWindow().getDecorView(), "下一步");

        // Reaching the payment screen means the order has been created, so the server's copy is
        // read only then.
        runToFragment(task, PaymentFragment.class);
        List<Api.Order> orders = orders(uid);
        assertEquals(1, orders.size());
        Api.Order order = orders.get(0);
        // The stored address is the picked place's full address, not the "朝阳" that was typed into
        // the search.
        assertEquals("北京市朝阳区工人体育场南路8号", field(order, "address"));
        assertEquals(when, field(order, "serviceTime"));
        assertEquals(expert.userId, order.techId);
        assertEquals(2, field(order, "count"));
        // A status of 1 is what the server holds for an order that has been booked but not paid.
        assertEquals(1, order.status);
    }

    /** The address step: nothing goes on without an address; the search finds places of the current city only. */
    @Test
    public void addressIsNeededAndTheSearchKeepsToTheCurrentCity() {
        AppHost.Task task = AppHost.launchToHome();
        AppHost.logIn(task, "13800007002");
        // Without this, step one could show an address left over from an earlier booking, and the
        // empty-address check would not run.
        AppPrefs.setLastOrderRequest(task.top(), null);   // no earlier booking on this device
        OrderStepOneFragment.startProductOrder(1, 1001, 198, task.top());
        Activity one = runToFragment(task, OrderStepOneFragment.class);
        AppHost.clickText(one.getWindow().getDecorView(), "下一步");
        assertEquals("请输入详细服务地址", ShadowToast.getTextOfLatestToast());
        // A false step means no screen was started or finished within 1 s: the toast did not come
        // with a move to the next step.
        assertFalse(task.step(1000));

        one.findViewById(R.id.service_address).performClick();
        Activity address = runToFragment(task, ServiceAddressFragment.class);
        ((EditText) address.findViewById(R.id.service_address)).setText("北京");
        // "北京" matches both places in the city and places elsewhere whose names contain it.
        assertTrue(AppHost.runUntil(() -> textView(address, "王府井大街") != null, 5000));
        for (String place : new String[]{"朝阳医院", "朝阳公园", "中关村大厦"}) {
            assertNotNull(place, textView(address, place));
        }
        // "北京路步行街" contains the search text but lies in 广州, so its absence shows the city filter.
        assertNull("a place of 广州", textView(address, "北京路步行街"));

        ((EditText) address.findViewById(R.id.service_address)).setText("北京市东城区东四十条5号");
        address.onBackPressed();
        runToFragment(task, OrderStepOneFragment.class);
        assertNotNull(textView(one, "北京市东城区东四十条5号"));
        AppHost.clickText(one.getWindow().getDecorView(), "下一步");
        runToFragment(task, OrderStepTwoFragment.class);
    }

    /**
     * The time and expert steps: a slot that can't be had and a missing expert are refused; a booked slot is
     * no longer offered (中医艾灸 has one expert in 北京), and the next booking starts from the last address.
     */
    @Test
    public void aBookedSlotIsNoLongerOfferedAndMissingChoicesAreRefused() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800007003");
        OrderStepOneFragment.startProductOrder(1, 1002, 168, task.top());
        runToFragment(task, OrderStepOneFragment.class).findViewById(R.id.service_address).performClick();
        Activity address = runToFragment(task, ServiceAddressFragment.class);
        ((EditText) address.findViewById(R.id.service_address)).setText("北京市西城区金融大街7号");
        address.onBackPressed();
        AppHost.clickText(runToFragment(task, OrderStepOneFragment.class).getWindow().getDecorView(), "下一步");
        Activity two = runToFragment(task, OrderStepTwoFragment.class);
        String when = pickFirstFreeSlotTomorrow(two);
        // Characters 11 to 15 of "yyyy-MM-dd HH:mm:00" are the HH:mm text the grid buttons show,
        // such as "09:30".
        String slot = when.substring(11, 16);

        Activity three = runToFragment(task, OrderStepThreeFragment.class);
        AppHost.clickText(three.getWindow().getDecorView(), "下一步");
        // With no expert chosen, the step refuses with a toast, does not move on and creates no
        // order.
        assertEquals("请选择服务专家", ShadowToast.getTextOfLatestToast());
        assertFalse(task.step(1000));
        assertEquals(0, orders(uid).size());
        pickFirstExpert(three);
        AppHost.clickText(three.getWindow().getDecorView(), "下一步");
        runToFragment(task, PaymentFragment.class);
        assertEquals(when, field(orders(uid).get(0), "serviceTime"));

        // A second booking of the same product is started from the payment screen, which is still
        // on top.
        OrderStepOneFragment.startProductOrder(1, 1002, 168, task.top());
        Activity again = runToFragment(task, OrderStepOneFragment.class);
        // Step one now starts from the address of the previous booking instead of an empty field.
        assertNotNull(textView(again, "北京市西城区金融大街7号"));
        AppHost.clickText(again.getWindow().getDecorView(), "下一步");
        Activity twoAgain = runToFragment(task, OrderStepTwoFragment.class);
        twoAgain.findViewById(R.id.frag_order_step_two_time2).performClick();
        GridView grid = (GridView) twoAgain.findViewById(R.id.frag_order_step_two_time_grid);
        assertTrue(AppHost.runUntil(() -> firstFreeSlot(grid) != null, 10000));
        // 中医艾灸 has one expert in 北京, so the slot booked above is taken for every expert and its
        // button is disabled.
        Button taken = slotButton(grid, slot);
        assertFalse(slot + " is booked", taken.isEnabled());
        taken.performClick();
        // Clicking the disabled slot neither moves to the expert step nor creates a second order.
        assertFalse(task.step(1000));
        assertEquals(1, orders(uid).size());
    }

    /**
     * The address step lists the current city's service sites, also after the user picked another city and came
     * back (北京 → 上海 → 北京: the data change then sends 北京's sites no more, as the app holds their version).
     */
    @Test
    public void theAddressStepListsTheServiceSitesOfACityPickedAgain() {
        VHPoi beijing = new VHPoi();
        beijing.name = "北京";
        // The last picked city is set to 北京 before launch, so the app starts in that city.
        AppPrefs.setLastPoi(RuntimeEnvironment.getApplication(), beijing);
        // A zero exchange time makes the daily data change due on this launch, so the sites are
        // fetched from the server.
        AppPrefs.setDataExchangeTime(RuntimeEnvironment.getApplication(), 0);   // the daily data change is due
        AppHost.Task task = AppHost.launchToHome();
        HomeTabActivity home = (HomeTabActivity) task.top();
        // The wait reads the app's local site table, not the screen, until 北京's two sites are
        // stored.
        assertTrue(AppHost.runUntil(() -> siteNames().equals(Arrays.asList("朝阳门服务站", "中关村服务站")), 10000));
        pickCity(home, "上海");
        assertTrue(AppHost.runUntil(() -> siteNames().equals(Arrays.asList("陆家嘴服务站")), 10000));
        pickCity(home, "北京");
        // The address screen is opened only after the data change for the re-picked city has
        // finished, so it reads settled data.
        assertTrue(AppHost.runUntil(() -> !MainMessageHelper.syncing, 10000));

        OrderStepOneFragment.startProductOrder(1, 1001, 198, home);
        runToFragment(task, OrderStepOneFragment.class).findViewById(R.id.service_address).performClick();
        Activity address = runToFragment(task, ServiceAddressFragment.class);
        // The places list is expandable: groups with place rows as children, and the loop collects
        // every child's name.
        ExpandableListAdapter places = ((ExpandableListView) address.findViewById(R.id.list)).getExpandableListAdapter();
        List<String> listed = new ArrayList<String>();
        for (int i = 0; i < places.getGroupCount(); i++) {
            // each group's view type is one the list knows, so a header and a place row don't share recycled views
            assertTrue(((HeterogeneousExpandableList) places).getGroupType(i) < ((HeterogeneousExpandableList) places).getGroupTypeCount());
            for (int j = 0; j < places.getChildrenCount(i); j++) {
                listed.add(((VHPoi) places.getChild(i, j)).name);
            }
        }
        // 北京's sites must be listed again even though the data change sent them only once.
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("朝阳门服务站", "中关村服务站")));
        assertFalse(listed.toString(), listed.contains("陆家嘴服务站"));

        assertTrue(AppHost.runUntil(() -> AppHost.findText(address.getWindow().getDecorView(), "服务网点") != null, 5000));
        // The header is matched by its text and clicked; the latest dialog then holds the
        // explanation.
        AppHost.clickText(address.getWindow().getDecorView(), "服务网点");      // the sites' header explains them
        assertNotNull(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "服务网点是为您提供上门服务的站点，请选择离您最近的网点。"));
    }

    // ---- helpers (PackageBuyTest uses them too)

    static Activity runToFragment(AppHost.Task task, Class<? extends Fragment> cls) {
        // One 10 s deadline covers all the steps, so a long chain of screens cannot wait longer in
        // total.
        long end = System.currentTimeMillis() + 10000;
        // The loop ends when the fragment is added, the time runs out, or a step reports that no
        // screen moved; each step logs the new top screen.
        while (fragment(task.top(), cls) == null && System.currentTimeMillis() < end && task.step(end - System.currentTimeMillis())) {
            System.out.println("screen: " + AppHost.describe(task.top()));
        }
        // The assertion message carries the top screen's description, which shows where the app
        // stopped.
        assertNotNull("no " + cls.getSimpleName() + " in " + AppHost.describe(task.top()), fragment(task.top(), cls));
        return task.top();
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        if (activity instanceof FragmentActivity) {
            // getFragments may return null, which is treated as no fragments; only fragments that
            // are added count.
            List<Fragment> all = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment f : all == null ? new ArrayList<Fragment>() : all) {
                if (cls.isInstance(f) && f.isAdded()) {
                    return cls.cast(f);
                }
            }
        }
        return null;
    }

    static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    static TextView textView(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text under a hidden parent is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, as a finger on it would. */
    static void clickRow(View view) {
        // Climbs through the parents until it reaches a view that has a click listener, and clicks
        // that view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** On the time step: picks tomorrow, then its first free time; returns the time as the order will hold it. */
    static String pickFirstFreeSlotTomorrow(Activity two) {
        // The second day button is tomorrow; clicking it loads that day's slots into the grid.
        two.findViewById(R.id.frag_order_step_two_time2).performClick();
        GridView grid = (GridView) two.findViewById(R.id.frag_order_step_two_time_grid);
        assertTrue(AppHost.runUntil(() -> firstFreeSlot(grid) != null, 10000));
        Button slot = firstFreeSlot(grid);
        // 86400000 ms is one day, formatted in the default time zone, so the date matches
        // tomorrow's slot.
        String when = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 86400000L)
                + " " + slot.getText() + ":00";
        slot.performClick();
        return when;
    }

    /** On the expert step: waits for the experts and picks the first. */
    static VHExpertDetail pickFirstExpert(Activity three) {
        ListView experts = (ListView) three.findViewById(android.R.id.list);
        assertTrue(AppHost.runUntil(() -> experts.getChildCount() > 0, 10000));
        // The first list child is clicked at position 0, and the returned expert is the adapter's
        // item at that same position.
        experts.performItemClick(experts.getChildAt(0), 0, 0);
        return (VHExpertDetail) experts.getAdapter().getItem(0);
    }

    /** Clicks the place of the name in the address screen's list. */
    static void clickPlace(Activity address, String name) {
        ListView places = (ListView) address.findViewById(R.id.list);
        View row = textView(address, name);
        // Climbs from the text view to the list's direct child, so getPositionForView returns the
        // row's adapter position.
        while (row.getParent() != places) {
            row = (View) row.getParent();
        }
        places.performItemClick(row, places.getPositionForView(row), 0);
    }

    static Button slotButton(GridView grid, String time) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child of the grid is read as a Button; the first whose text equals the time
            // wins.
            if (time.equals(((Button) grid.getChildAt(i)).getText().toString())) {
                return (Button) grid.getChildAt(i);
            }
        }
        throw new AssertionError("no time " + time);
    }

    /** The first time button of the grid that can be picked. */
    static Button firstFreeSlot(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A disabled button is a slot that cannot be booked, so the first enabled one is the
            // first free slot.
            if (grid.getChildAt(i).isEnabled()) {
                return (Button) grid.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks the city in the home screen's city list, as a user would. */
    private static void pickCity(HomeTabActivity home, String city) {
        // Tapping the city view opens a dialog whose content view holds the city list as its first
        // child.
        HomeTabActivity.getCityView(home).performClick();
        ListView cities = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < cities.getCount(); i++) {
            // Each item is compared as a string with the city name, and every matching row is
            // clicked at its position.
            if (city.equals(cities.getItemAtPosition(i))) {
                cities.performItemClick(cities.getChildAt(i), i, i);
            }
        }
    }

    /** The service sites of the current city that the app holds. */
    private static List<String> siteNames() {
        List<String> names = new ArrayList<String>();
        // Reads the app's stored service sites for the current city, not what any screen shows.
        for (VHPoi poi : CityRepository.getInstance().getPoiDao().getServiceSites()) {
            names.add(poi.name);
        }
        return names;
    }

    static Object field(Api.Order order, String name) throws Exception {
        // The order's fields are private to the stub server, so they are read by name through
        // reflection.
        java.lang.reflect.Field f = Api.Order.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(order);
    }

    /** The orders the server stores for the user (the stub server keeps them to itself). */
    @SuppressWarnings("unchecked")
    static List<Api.Order> orders(long uid) throws Exception {
        java.lang.reflect.Field f = Api.class.getDeclaredField("orders");
        f.setAccessible(true);
        List<Api.Order> mine = new ArrayList<Api.Order>();
        // Holds the api object's lock while copying this user's orders out of its private map.
        synchronized (AppHost.server().api) {
            for (Api.Order o : ((java.util.Map<String, Api.Order>) f.get(AppHost.server().api)).values()) {
                if (o.uid == uid) {
                    mine.add(o);
                }
            }
        }
        return mine;
    }
}
