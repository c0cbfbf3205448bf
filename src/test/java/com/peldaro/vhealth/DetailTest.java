/*
 * Checks the detail screens of a single service, a package and an expert, including their comment
 * lists, prices and error handling. Before opening a screen, a test seeds comments through
 * comment(), which acts on the test server as another user would: order, pay, confirm payment,
 * then comment. open() starts a detail activity directly with a Service extra, the way the lists
 * do. text() and AppHost.runUntil read views once the server's answers have been bound. The static
 * slot counter is shared across tests so that every single-service order gets a different service
 * time.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.service.ServiceDetailActivity;
import com.peldaro.vhealth.activities.service.ServiceSetDetailActivity;
import com.peldaro.vhealth.engine.dto.product.Comment;
import com.peldaro.vhealth.engine.dto.product.Service;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BaseCommentListFragment;

/** Job 6: a service's and a package's detail with their comments; an expert's detail and comments. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Counts single-service orders placed by comment(); each one takes the next half-hour slot
     * earlier, and the counter is never reset between tests.
     */
    private static int slot;

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void serviceDetailShowsTheServersDetailAndItsComments() throws IOException {
        // This comment is the only one on product 1001 in this class, so it is expected at
        // position 0 of the list.
        comment("13800060001", 1001, 9004, 4, "推拿很专业");
        AppHost.Task task = AppHost.launchToHome();
        task.top().findViewById(R.id.iv_product).performClick();
        Activity list = task.runTo(CommonFragmentActivity.class, 10000);
        AppHost.runUntil(() -> ((ViewGroup) list.findViewById(R.id.list_product)).getChildCount() > 0, 10000);
        ((ViewGroup) list.findViewById(R.id.list_product)).getChildAt(0).performClick();
        ServiceDetailActivity detail = (ServiceDetailActivity) task.runTo(ServiceDetailActivity.class, 10000);
        // getUserCommentTab exposes the tab's fragment; commentTab selects the tab first so that
        // the fragment starts loading.
        BaseCommentListFragment<Comment> comments = commentTab(detail, ServiceDetailActivity.getUserCommentTab(detail).fragment);
        assertTrue(AppHost.runUntil(() -> comments.getAdapter().getCount() > 0, 10000));
        assertEquals("推拿很专业", ((Comment) comments.getAdapter().getItem(0)).content);
        assertEquals("服务时长：60分钟", text(detail, R.id.service_duration));
        // At count 1 the price view reads "￥198 258"; the second figure stays unchanged when the
        // count changes.
        assertEquals("￥198 258", text(detail, R.id.service_price));
        // The description tab is a web page whose URL is built from the server's base URL and the
        // product id.
        assertEquals(AppHost.server().baseUrl() + "page/product/1001/note",
                ServiceDetailActivity.getServiceDescTab(detail).fragment.getArguments().getString("extra.url"));
    }

    @Test
    public void expertDetailShowsTheServersProfileAndTheExpertsComments() throws IOException {
        // The comment is on package 2004 but names expert 9003, so it must appear on that expert's
        // profile.
        comment("13800060002", 2004, 9003, 5, "护士很细心");
        AppHost.Task task = AppHost.launchToHome();
        AppHost.runUntil(() -> AppHost.findText(task.top().getWindow().getDecorView(), "张护士") != null, 10000);
        AppHost.clickText(task.top().getWindow().getDecorView(), "张护士");
        Activity profile = task.runTo(CommonFragmentActivity.class, 10000);
        // The expected profile values come from the same API the app uses, not from constants.
        JsonObject expert = call("m_user/tech_userinfo.json", "user_id", "9003");
        assertTrue(AppHost.runUntil(() -> AppHost.findText(profile.getWindow().getDecorView(), "护士很细心") != null, 10000));
        assertTrue(AppHost.findText(profile.getWindow().getDecorView(), expert.get("title").getAsString()) != null);
        assertTrue(AppHost.findText(profile.getWindow().getDecorView(), "已服务" + expert.get("service_frequency").getAsInt() + "次") != null);
        assertTrue(AppHost.findText(profile.getWindow().getDecorView(), "擅长：居家护理") != null);
        // The RatingBar must show the server's "value" within 0.01.
        assertEquals(expert.get("value").getAsFloat(), AppHost.find(profile, RatingBar.class).getRating(), 0.01f);
    }

    @Test
    public void priceFollowsTheCountByThePriceSet() {
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, 1001, "推拿按摩");
        // Clicks are made only after the detail has arrived, because the price set comes with it.
        AppHost.runUntil(() -> text(detail, R.id.service_duration).equals("服务时长：60分钟"), 10000);
        assertEquals("1", text(detail, R.id.count_text));
        // Expected prices after each "+": count 2 gives 188, 3 gives 178, and 4 stays at 178, so
        // the highest tier holds beyond its threshold.
        String[] prices = {"￥188 258", "￥178 258", "￥178 258"};
        for (int i = 0; i < prices.length; i++) {
            AppHost.clickText(detail.getWindow().getDecorView(), "+");
            assertEquals(String.valueOf(i + 2), text(detail, R.id.count_text));
            assertEquals(prices[i], text(detail, R.id.service_price));
        }
        // Four "-" clicks from count 4 reach 1 after three; the fourth must leave it at 1, so the
        // count never drops below 1 and the base price of 198 returns.
        for (int i = 0; i < 4; i++) {
            AppHost.clickText(detail.getWindow().getDecorView(), "-");
        }
        assertEquals("1", text(detail, R.id.count_text));
        assertEquals("￥198 258", text(detail, R.id.service_price));
    }

    /** A count raised before the detail arrives keeps its price once the detail (with the price set) is shown. */
    @Test
    public void aCountRaisedBeforeTheDetailArrivesKeepsItsPrice() {
        AppHost.launchToHome();
        Service service = new Service("推拿按摩", null);
        service.productId = 1001;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("extra.service", service);
        // With 1 s latency the "+" click lands before the detail response, so the count is raised
        // while no price set is known.
        AppHost.server().latencyMs = 1000;   // a slow network: the user taps before the detail comes
        ServiceDetailActivity detail;
        try {
            detail = (ServiceDetailActivity) AppHost.start(intent);
            AppHost.clickText(detail.getWindow().getDecorView(), "+");
        } finally {
            // The latency is reset in finally so that later tests run at full speed even if
            // start() or the click throws.
            AppHost.server().latencyMs = 0;
        }
        assertTrue(AppHost.runUntil(() -> text(detail, R.id.service_duration).equals("服务时长：60分钟"), 10000));
        // Once the detail arrives, the count of 2 must survive and be priced from the set: 188,
        // not the base 198.
        assertEquals("2", text(detail, R.id.count_text));
        assertEquals("￥188 258", text(detail, R.id.service_price));
    }

    @Test
    public void packageDetailShowsItsTermAndItsCommentsComePageByPageByNextId() throws IOException {
        List<String> written = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            // Each of the 12 comments comes from a different user: i = 1 gives phone 13800061011
            // and i = 12 gives 13800061022.
            comment("138000610" + (10 + i), 2003, 9004, 3, "评价" + i);
            // Inserting at 0 builds the expected newest-first order, from 评价12 down to 评价1.
            written.add(0, "评价" + i);
        }
        ServiceSetDetailActivity detail = open(ServiceSetDetailActivity.class, 2003, "腰椎调理疗程");
        assertTrue(AppHost.runUntil(() -> text(detail, R.id.service_duration).equals("有效期：30天"), 10000));
        assertEquals("￥580 760", text(detail, R.id.service_price));
        BaseCommentListFragment<Comment> comments = commentTab(detail, ServiceSetDetailActivity.getUserCommentTab(detail).fragment);
        ListView listView = (ListView) comments.getListView();
        // the user scrolls to the end of the list until no more comes
        AppHost.runUntil(() -> {
            // Selecting the last row on each poll is what asks the fragment for the next page;
            // polling stops once all 12 are loaded.
            listView.setSelection(listView.getCount() - 1);
            return comments.getAdapter().getCount() >= written.size();
        }, 10000);
        // One more scroll and a full 1 s wait give a surplus page the chance to arrive, so
        // duplicates or a wrong end marker would show in the comparison below.
        listView.setSelection(listView.getCount() - 1);
        AppHost.runUntil(() -> false, 1000);
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            shown.add(((Comment) comments.getAdapter().getItem(i)).content);
        }
        assertEquals(written, shown);
        // After the last page the fragment must report that nothing more is left.
        assertFalse(comments.hasMore());
    }

    @Test
    public void anUnknownProductShowsTheServersErrorAndKeepsTheScreen() {
        // Product 1999 has no detail on the server, which answers with the error text "服务不存在".
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, 1999, "已下架的服务");
        assertTrue(AppHost.runUntil(() -> ShadowToast.getLatestToast() != null
                && AppHost.findText(ShadowToast.getLatestToast().getView(), "服务不存在") != null, 10000));
        // The error is only toasted: the activity stays open and keeps the title from the intent.
        assertFalse(detail.isFinishing());
        assertEquals("已下架的服务", detail.getTitleBar().getTitle().toString());
    }

    /** Opens the detail screen of the product as the lists open it: with the listed service in the intent. */
    private static <T extends Activity> T open(Class<T> cls, long productId, String name) {
        Service service = new Service(name, null);
        service.productId = productId;
        // Launching home first puts the detail on top of the home task, as it is when opened from
        // a list.
        AppHost.launchToHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("extra.service", service);
        intent.putExtra("extra.title", name);
        return cls.cast(AppHost.start(intent));
    }

    /** Selects the comment tab as a user does; its list fragment. */
    @SuppressWarnings("unchecked")
    private static BaseCommentListFragment<Comment> commentTab(FragmentActivity detail, Object fragment) {
        AppHost.clickText(detail.getWindow().getDecorView(), "用户评价");
        // A condition that never holds makes runUntil wait the full 500 ms, giving the tab switch
        // time to create the fragment's views.
        AppHost.runUntil(() -> false, 500);
        // The caller passes the tab's fragment; the cast is unchecked, so a non-comment fragment
        // fails only when it is used.
        return (BaseCommentListFragment<Comment>) fragment;
    }

    /**
     * Another user's comment on a product, made on the server as that user would (order, WeChat payment
     * notified by the provider, comment), under a session token registered for the user as the IM log-in does.
     */
    private static void comment(String phone, long productId, long techId, int value, String content) throws IOException {
        // The token is registered straight into the server's token map, so no log-in request is
        // needed.
        long uid = AppHost.server().uidForPhone(phone);
        String token = "t-" + phone;
        AppHost.server().tokens.put(token, uid);
        String[] me = {"access_token", token, "cuid", String.valueOf(uid), "product_id", String.valueOf(productId),
                "techuser_id", String.valueOf(techId)};
        JsonObject order;
        // Ids below 2000 are single services, which need an address and a service time; anything
        // else is ordered as a package with the base parameters only.
        if (productId < 2000) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 3);
            c.set(Calendar.HOUR_OF_DAY, 10);
            // Calendar is lenient by default, so a large minute value rolls into hours: slot 0
            // gives 10:00 plus 660 minutes, 21:00 three days ahead; slot 1 gives 20:30, and so on.
            c.set(Calendar.MINUTE, 30 * (22 - slot++));
            order = call("m_product/single_publish.json", join(me, "buy_count", "1", "linkuser", "用户", "linkphone", phone,
                    "service_address", "北京", "service_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime())));
        } else {
            order = call("m_product/package_publish.json", me);
        }
        String no = order.get("order_no").getAsString();
        call("m_pay/order_pay.json", join(me, "order_no", no, "paytype", "wechat"));
        // The provider's payment notification is invoked directly on the server's api, and must
        // report success before the order can be commented on.
        assertTrue(AppHost.server().api.payNotify(no));
        String v = String.valueOf(value);
        // The one score is used for all four rating fields.
        call("m_comment/send.json", join(me, "orderno", no, "value", v, "value_specialty", v, "value_ontime", v,
                "value_attitude", v, "content", content));
    }

    /**
     * Appends b to a in a new array, so the shared base parameters can be reused across calls.
     */
    private static String[] join(String[] a, String... b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The data of a call to the server's API (asserting success). */
    private static JsonObject call(String path, String... keysAndValues) throws IOException {
        StringBuilder body = new StringBuilder();
        // Arguments are read as key/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        // setDoOutput makes the request a POST carrying the form body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The whole answer is the failure message, so a non-zero status_code shows the server's
        // error.
        assertEquals(answer.toString(), 0, answer.get("status_code").getAsInt());
        return answer.get("data").getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
