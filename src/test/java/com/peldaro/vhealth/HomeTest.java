/*
 * Checks the home screen under Robolectric: the feed's experts and banner for the stored city, tab
 * switching, picking a city by hand or accepting the located one, and the once-a-day data
 * exchange. inCity writes the starting city into the app's preferences before launch, because
 * those preferences persist from one test to the next. feed() and experts() read the home
 * fragment's visible expert names. siteNames() reads the service sites stored in CityRepository.
 * ShanghaiGeocoder replaces Android's geocoder in the location test.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.widget.BannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AppPrefs;
import unnamed.BaseDialog;
import unnamed.CityRepository;
import unnamed.ConfigVersions;
import unnamed.HomeTabFragment;

/** Jobs 2 and 3: the home tabs, the city (located or picked), the daily data change; the home feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One day, 86,400,000 ms, matched against the stored time of the last data exchange.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void homeFeedShowsTheExpertsAndBannersTheServerSendsForTheCity() {
        inCity("北京");
        Activity home = AppHost.launchToHome().top();
        // The feed is filled asynchronously; all three experts must be laid out before their names
        // are compared.
        assertTrue(AppHost.runUntil(() -> experts(home).size() == 3, 10000));
        assertEquals("[王医生, 李技师, 张护士]", experts(home).toString());
        List<Banner.Data> banners = BannerView.getBanners((BannerView) feed(home).getView().findViewById(R.id.banner));
        assertEquals(1, banners.size());
        assertEquals("V健康", banners.get(0).title);
        assertEquals(AppHost.server().baseUrl() + "files/img/banner.png", banners.get(0).picurl);
    }

    @Test
    public void theTabsSwitchAndPickingACityStoresItAndTheFeedAndServiceSitesFollowIt() {
        inCity("北京");
        HomeTabActivity home = (HomeTabActivity) AppHost.launchToHome().top();
        assertTrue(AppHost.runUntil(() -> experts(home).size() == 3, 10000));
        TextView cityView = HomeTabActivity.getCityView(home);
        tab(home, "我的").performClick();
        assertEquals("我", home.getTitleBar().getTitle().toString());
        // The city selector shows only on the home tab and is gone on the "my" tab.
        assertEquals(View.GONE, cityView.getVisibility());
        tab(home, "首页").performClick();
        assertEquals(View.VISIBLE, cityView.getVisibility());

        cityView.performClick();
        ListView cities = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int shanghai = -1;
        for (int i = 0; i < cities.getCount(); i++) {
            // Keeps the last index whose item is "上海"; it stays -1 if the list has no such city.
            shanghai = "上海".equals(cities.getItemAtPosition(i)) ? i : shanghai;
        }
        cities.performItemClick(cities.getChildAt(shanghai), shanghai, shanghai);

        // Picking a city must store it at once, before any server answer arrives.
        assertEquals("上海", AppPrefs.getLastPoiName(app));
        assertEquals("上海", cityView.getText().toString());
        assertTrue(AppHost.runUntil(() -> experts(home).equals(Collections.singletonList("陈医生")), 10000));
        // Changing the city also replaces the stored service sites with that city's.
        assertTrue(AppHost.runUntil(() -> siteNames().equals(Collections.singletonList("陆家嘴服务站")), 10000));
    }

    @Test
    @Config(shadows = HomeTest.ShanghaiGeocoder.class)
    public void theDeviceLocationOffersItsCityAndConfirmingStoresIt() {
        inCity("北京");
        // Clearing the prompted flag allows the location prompt to appear again, since preferences
        // persist between tests.
        AppPrefs.setLocPrompted(app, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // With ShanghaiGeocoder installed the coordinates do not matter; the fix only has to be
        // current for the app to use it.
        fix.setLatitude(31.2397);
        fix.setLongitude(121.4998);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        Activity home = AppHost.launchToHome().top();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog, 10000));
        BaseDialog prompt = (BaseDialog) ShadowDialog.getLatestDialog();
        // Until the user confirms, the stored city stays 北京.
        assertEquals("北京", AppPrefs.getLastPoiName(app));
        AppHost.find(prompt.getWindow().getDecorView(), Button.class).performClick();

        // The geocoder's locality is "上海市", yet the stored and shown name is "上海".
        assertEquals("上海", AppPrefs.getLastPoiName(app));
        assertEquals("上海", HomeTabActivity.getCityView((HomeTabActivity) home).getText().toString());
        assertTrue(AppHost.runUntil(() -> experts(home).equals(Collections.singletonList("陈医生")), 10000));
    }

    @Test
    public void theDataChangeIsAskedForOnceADay() {
        inCity("北京");
        // One minute more than a day ago, so the exchange is due on launch.
        AppPrefs.setDataExchangeTime(app, System.currentTimeMillis() - DAY_MS - 60000);
        ConfigVersions.setVersion(app, "city_config", 1);
        AppHost.launchToHome();
        // the server's city list (version 2) replaces the app's own
        assertTrue(AppHost.runUntil(() -> ConfigVersions.getVersion(app, "city_config", 0) == 2, 10000));
        // A successful exchange also resets its timestamp to now.
        assertTrue(System.currentTimeMillis() - AppPrefs.getDataExchangeTime(app) < 60000);

        ConfigVersions.setVersion(app, "city_config", 1);
        // Relaunching within the day must not repeat the exchange; the reset version 1 must
        // survive a full 3 s wait.
        toHomeAgain();
        AppHost.runUntil(() -> false, 3000);
        assertEquals(1, ConfigVersions.getVersion(app, "city_config", 0));

        // Pushing the time back again makes the next launch fetch version 2 once more.
        AppPrefs.setDataExchangeTime(app, System.currentTimeMillis() - DAY_MS - 60000);
        toHomeAgain();
        assertTrue(AppHost.runUntil(() -> ConfigVersions.getVersion(app, "city_config", 0) == 2, 10000));
    }

    /** The device's geocoder (Android's, outside the app): any fix lies in 上海市. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海市");
            return Collections.singletonList(address);
        }
    }

    /** The city the app last stored (the app's preferences outlive a test in the sandbox). */
    private void inCity(String name) {
        VHPoi poi = new VHPoi();
        poi.name = name;
        AppPrefs.setLastPoi(app, poi);
    }

    private void toHomeAgain() {
        // Goes through the launcher intent so that the app's normal start-up path runs, allowing
        // up to 20 s to reach home.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        new AppHost.Task(AppHost.start(launcher)).runTo(HomeTabActivity.class, 20000);
    }

    private static View tab(Activity home, String title) {
        ViewGroup bar = (ViewGroup) home.findViewById(R.id.tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Tabs are found by their text; any child of the tab bar that is not a TextView throws
            // ClassCastException.
            if (title.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static Fragment feed(Activity home) {
        // Looks among the activity's support fragments; the error lists what the activity holds,
        // via AppHost.describe.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTabFragment) {
                return f;
            }
        }
        throw new AssertionError("no HomeTabFragment: " + AppHost.describe(home));
    }

    /** The names of the experts that the feed shows. */
    private static List<String> experts(Activity home) {
        RecyclerView list = (RecyclerView) feed(home).getView().findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<String>();
        // Only the RecyclerView's laid-out children are read, so experts scrolled out of view are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }


    private static List<String> siteNames() {
        List<String> names = new ArrayList<String>();
        for (VHPoi poi : CityRepository.getInstance().getPoiDao().getServiceSites()) {
            names.add(poi.name);
        }
        return names;
    }
}
