package com.peldaro.vhealth;

import android.app.Activity;
import android.content.Intent;

import android.support.v4.view.ViewPager;

import com.peldaro.vhealth.activities.GuideActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/**
 * The start (README): the stub server, then the real VHApplication (Robolectric creates it from the manifest)
 * and the launcher activity as the launcher intent starts it; the app's own handlers take it on, and each
 * screen it reaches is printed. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void start() {
        // The IM service is bound first, so the app finds it when it starts.
        AppHost.bindImService();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppHost.start(launcher);
        System.out.println("screen: " + AppHost.describe(screen));
        AppHost.Task task = new AppHost.Task(screen);
        // If the guide is not shown, runTo may stop at another screen. The swipe is done only on
        // the guide.
        Activity guide = task.runTo(GuideActivity.class, 15000);
        if (guide instanceof GuideActivity) {
            // the user's part: swipe through the guide and past its last page
            ViewPager pager = AppHost.find(guide, ViewPager.class);
            // One drag per page, the last included, so the final drag leaves the guide.
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                pager.beginFakeDrag();
                // A negative drag of one full width moves one page forward.
                pager.fakeDragBy(-pager.getWidth());
                pager.endFakeDrag();
                // Lets each page settle before the next drag.
                AppHost.runUntil(() -> false, 800);
            }
        }
        task.runTo(HomeTabActivity.class, 20000);
        // Three seconds for the home screen to load before it is described.
        AppHost.runUntil(() -> false, 3000);
        System.out.println("screen: " + AppHost.describe(task.top()));
    }
}
