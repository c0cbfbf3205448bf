/*
 * Starts the app from its launcher intent and follows the screens from splash to home, checking
 * what start-up does. After freshInstall, a first run must show the guide, which the test swipes
 * through to reach home, and a second launch must go from splash to home in one step. Start-up
 * must join the IM client to the bound service and store the city config at version 1. A launch
 * that keeps an account must reconnect a session that was closed. freshInstall clears static
 * holders by reflection, so earlier tests in the same JVM leave no stored flags or account behind.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dratera.lannono.services.IMService;
import com.peldaro.vhealth.activities.GuideActivity;
import com.peldaro.vhealth.activities.SplashActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.data.VHCity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.CityRepository;
import unnamed.ConfigVersions;
import unnamed.IMClient;
import unnamed.IMSession;
import unnamed.UserSession;

/** Job 1: launch: splash, the guide once per guide version, home; what the start-up joins. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServer() {
        // Brings up the shared test server once, before any test in the class.
        AppHost.server();
    }

    @Test
    public void firstRunShowsTheGuideThenHomeAndTheNextRunGoesStraightHome() {
        freshInstall();
        // Bound before the first start so the splash can find the service; this test does not use
        // the returned instance.
        AppHost.bindImService();
        AppHost.Task task = new AppHost.Task(AppHost.start(launcher()));
        Activity guide = task.runTo(GuideActivity.class, 15000);
        assertTrue(AppHost.describe(guide), guide instanceof GuideActivity);
        swipeThrough(guide);
        assertTrue(task.runTo(HomeTabActivity.class, 20000) instanceof HomeTabActivity);

        // There is no freshInstall between the two launches, so what the first pass stored
        // persists and the guide must not show again.
        AppHost.Task next = new AppHost.Task(AppHost.start(launcher()));
        assertTrue(next.top() instanceof SplashActivity);
        // A single step from the splash must land on home, with no guide in between.
        assertTrue(next.step(15000));
        assertTrue(AppHost.describe(next.top()), next.top() instanceof HomeTabActivity);
    }

    @Test
    public void startUpJoinsTheImServiceAndStoresTheCitiesOfTheApp() {
        freshInstall();
        IMService service = AppHost.bindImService();
        Activity splash = AppHost.start(launcher());
        // Waits for both joins at once: the client holding the very service instance bound above,
        // and a city_config version of 1. The -1 default is what getVersion returns here when
        // nothing is stored.
        assertTrue(AppHost.runUntil(() -> IMClient.getInstance().getService() == service
                && ConfigVersions.getVersion(splash, "city_config", -1) == 1, 10000));
        // Names are compared in the DAO's order, since names() keeps it.
        assertEquals("[北京, 上海, 广州]", names(CityRepository.getInstance().getCityDao().getProvinces()).toString());
        assertEquals(3, CityRepository.getInstance().getCityDao().getDistricts(1).size());
    }

    @Test
    public void withAnAccountTheLaunchResumesTheImSession() {
        AppHost.Task task = AppHost.launchToHome();
        long uid = AppHost.logIn(task, "13800002001");
        // The session object is kept so that the same instance can be checked after the relaunch.
        IMSession session = IMClient.getInstance().getSession();
        assertTrue(AppHost.runUntil(session::isConnected, 10000));
        // as after a restart: the account is kept, the session is not connected
        session.close();

        AppHost.Task next = new AppHost.Task(AppHost.start(launcher()));
        assertTrue(next.runTo(HomeTabActivity.class, 20000) instanceof HomeTabActivity);
        // Both sides again: the kept session reconnected, and the server sees the uid online.
        assertTrue(AppHost.runUntil(() -> session.isConnected() && AppHost.server().im.isOnline(uid), 10000));
    }

    /**
     * The same intent a home-screen tap would use, built for the application's own package.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * As on a new install: the app's preference and city-database and account holders are static and outlive an application
     * in the test sandbox, so they are let go before this application uses them.
     */
    private static void freshInstall() {
        try {
            // Each class must have a static field named prefs. set(null, null) clears it on the
            // class itself, and a missing field fails the test through the IllegalStateException
            // below.
            for (Class<?> c : new Class<?>[]{AppPrefs.class, ConfigVersions.class}) {
                java.lang.reflect.Field prefs = c.getDeclaredField("prefs");
                prefs.setAccessible(true);
                prefs.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The city DAO and the account holder are let go too, so the city config and log-in start
        // empty.
        CityRepository.release();
        UserSession.clearInstance();
    }

    /** The user's part: swipes through the guide and past its last page. */
    private static void swipeThrough(Activity guide) {
        ViewPager pager = AppHost.find(guide, ViewPager.class);
        // One fake drag per page, each a full pager width to the left. With n pages this makes n
        // drags, so the last one goes past the last page.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth());
            pager.endFakeDrag();
            // The condition never holds, so this call only pauses for up to 800 ms to let the page
            // settle before the next drag.
            AppHost.runUntil(() -> false, 800);
        }
    }

    private static List<String> names(List<VHCity> cities) {
        List<String> names = new ArrayList<String>();
        for (VHCity city : cities) {
            // Each city's name, in the list's order, so the test can compare the list printed as a
            // string.
            names.add(city.name);
        }
        return names;
    }
}
