/*
 * Finds every layout constant in R.layout by reflection and inflates each in turn into a fresh
 * parent inside one FragmentActivity that uses the manifest's application theme. Failures are
 * collected rather than thrown, so a single run lists every broken layout instead of stopping at
 * the first.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the code names inflates in an activity themed with the manifest's application theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        int theme = RuntimeEnvironment.getApplication().getApplicationInfo().theme;
        // Checks the premise: the manifest's theme must be the one named AppTheme, or the test
        // would pass on a different theme.
        assertEquals("AppTheme", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(theme));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        Activity activity = controller.get();
        // The theme is set on the activity before setup() runs its creation, so themed attributes
        // resolve against it.
        activity.setTheme(theme);
        controller.setup();
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failed = new ArrayList<String>();
        Field[] layouts = R.layout.class.getFields();
        // Each public static field of R.layout holds one layout id, read with getInt(null).
        for (Field layout : layouts) {
            try {
                // into a parent, attached: <merge> layouts and custom views that need a parent inflate too
                FrameLayout parent = new FrameLayout(activity);
                inflater.inflate(layout.getInt(null), parent, true);
                // A layout that adds no child to the parent also counts as a failure.
                assertNotEquals(0, parent.getChildCount());
            } catch (Throwable e) {
                failed.add(layout.getName() + ": " + e);
            }
        }
        // An empty R.layout would leave the failure list empty by default, so at least one field
        // is required.
        assertTrue(layouts.length > 0);
        // The failures, one per line, are joined to form the assertion message.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
