/*
 * Drives the app under Robolectric and checks the browsing screens against
 * stubs/server-data/catalogue.json: single services in their list and detail, packages in their
 * four columns, the hotline dialog and the two info pages. Each test launches to home through
 * AppHost, clicks as a user would, and polls with AppHost.runUntil until the server's data has
 * reached the views. catalogue() supplies the expected names and titles, so the assertions follow
 * that file rather than fixed strings.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldaro.vhealth.activities.CommonFragmentActivity;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.activities.service.ServiceDetailActivity;
import com.peldaro.vhealth.activities.service.ServiceSetDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;

/** Jobs 4 and 5: browse the single services; browse the packages, call the hotline, open the info pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @BeforeClass
    public static void startServer() {
        // Touching the server once per class ensures it exists before any test launches the app.
        AppHost.server();
    }

    @Test
    public void singleServicesListTheCataloguesSinglesAndOpenTheChosenOne() throws IOException {
        // Clicking the products entry on home opens the singles list inside a
        // CommonFragmentActivity; runTo waits up to 10 s for it to reach the top of the task.
        AppHost.Task task = AppHost.launchToHome();
        task.top().findViewById(R.id.iv_product).performClick();
        Activity list = task.runTo(CommonFragmentActivity.class, 10000);
        List<String> names = catalogue(1, "name");
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.list_product);
        // Rows arrive asynchronously, so the test waits until the row count equals the number of
        // type-1 products before reading them; a count mismatch fails here, not in the loop.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == names.size(), 10000));
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
            // Each row shows the product's name in R.id.title and its catalogue "title" in
            // R.id.info; catalogue() re-reads and re-parses the file on every iteration.
            assertEquals(catalogue(1, "title").get(i), ((TextView) rows.getChildAt(i).findViewById(R.id.info)).getText().toString());
        }
        assertEquals(names, shown);

        // Clicking the second row (index 1) checks that the detail opened belongs to the tapped
        // row and is not simply the first one.
        rows.getChildAt(1).performClick();
        Activity detail = task.runTo(ServiceDetailActivity.class, 10000);
        assertTrue(detail instanceof ServiceDetailActivity);
        assertEquals(names.get(1), ((ServiceDetailActivity) detail).getTitleBar().getTitle().toString());
    }

    @Test
    public void packagesShowTheCataloguesPackagesInTheirColumnsAndOpenTheChosenOne() throws IOException {
        Activity health = openHealth();
        List<String> titles = catalogue(2, "title");
        // The four columns are expected to hold the first four type-2 products, in catalogue
        // order.
        int[] columns = {R.id.vhealth_column_v_zhi, R.id.vhealth_column_v_yue, R.id.vhealth_column_v_xiao, R.id.vhealth_column_v_zhong};
        // Waiting on the first column alone is enough because all columns are filled from the same
        // response.
        assertTrue(AppHost.runUntil(() -> titles.get(0).equals(describe(health, columns[0])), 10000));
        for (int i = 0; i < columns.length; i++) {
            assertEquals(titles.get(i), describe(health, columns[i]));
        }
        health.findViewById(columns[2]).performClick();
        // getNextStartedActivity returns the intent the click queued rather than running the
        // activity, so the extras can be checked directly.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceSetDetailActivity.class.getName(), started.getComponent().getClassName());
        // Column index 2 must carry the third package's name as "extra.title".
        assertEquals(catalogue(2, "name").get(2), started.getStringExtra("extra.title"));
    }

    @Test
    public void hotlineCallsOnlyWhenTheNumberIsChosenAndInfoPagesOpenTheServersPages() throws IOException {
        Activity health = openHealth();
        // the hotline: cancel calls no one; the number calls it
        for (String choice : new String[]{"取消", "5550100000"}) {
            AppHost.clickText(health.getWindow().getDecorView(), "一键呼叫");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog's options may appear after it is shown, so the test waits up to 3 s for
            // the chosen text before clicking.
            AppHost.runUntil(() -> AppHost.findText(dialog.getWindow().getDecorView(), choice) != null, 3000);
            AppHost.clickText(dialog.getWindow().getDecorView(), choice);
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (choice.equals("取消")) {
                assertNull(call);
            } else {
                assertEquals(Intent.ACTION_CALL, call.getAction());
                assertEquals("tel:5550100000", call.getDataString());
            }
            // Either choice must dismiss the dialog.
            assertFalse(dialog.isShowing());
        }
        // the info pages: the help page and the V健康 page of the server
        AppHost.clickText(health.getWindow().getDecorView(), "V健康说明");
        assertEquals(AppConfig.HELP_URL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("extra.url"));
        AppHost.clickText(health.getWindow().getDecorView(), "V健康介绍");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.PRODUCT_URL, page.getStringExtra("extra.url"));
        for (String url : new String[]{AppConfig.HELP_URL, AppConfig.PRODUCT_URL}) {
            // Beyond the intents, both configured URLs must answer a real HTTP request with 200.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    /** Home, then the V健康 view: the packages' screen. */
    private static Activity openHealth() {
        AppHost.Task task = AppHost.launchToHome();
        task.top().findViewById(R.id.frag_main_v_health).performClick();
        return task.runTo(CommonFragmentActivity.class, 10000);
    }

    /**
     * Reads the describe text inside one column view of the packages screen.
     */
    private static String describe(Activity activity, int column) {
        return ((TextView) activity.findViewById(column).findViewById(R.id.item_frag_vhealth_describe)).getText().toString();
    }

    /** The field of the catalogue's products of the type (1 single, 2 package), in the catalogue's order. */
    private static List<String> catalogue(int type, String field) throws IOException {
        // The path is relative to the working directory of the test run, so this file must be
        // reachable from there.
        JsonObject cat = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server-data/catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> values = new ArrayList<String>();
        for (JsonElement e : cat.getAsJsonArray("products")) {
            // A product without "type" or without the requested field throws instead of being
            // skipped.
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                values.add(e.getAsJsonObject().get(field).getAsString());
            }
        }
        return values;
    }

}
