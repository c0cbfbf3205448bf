/*
 * Clicks the home screen's first banner and checks that the web screen opens with the banner's
 * title. It also checks that the WebView was given the banner's URL and that the server answers
 * that URL with 200.
 */
package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.activities.FragWebViewActivity;
import com.peldaro.vhealth.engine.dto.Banner;
import com.peldaro.vhealth.widget.BannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** Job 21: web pages: the web screen loads the page it is given. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void aHomeBannerOpensItsPageInTheWebScreen() throws Exception {
        AppHost.Task task = AppHost.launchToHome();
        BannerView banner = AppHost.find(task.top(), BannerView.class);
        // Banners arrive asynchronously, so the test waits up to 10 s for the list.
        assertTrue(AppHost.runUntil(() -> BannerView.getBanners(banner) != null, 10000));
        Banner.Data data = (Banner.Data) BannerView.getBanners(banner).get(0);
        ViewPager pager = BannerView.getViewPager(banner);
        pager.getChildAt(0).performClick();

        Activity page = task.runTo(FragWebViewActivity.class, 10000);
        assertTrue(page instanceof FragWebViewActivity);
        assertEquals(data.title, AppHost.find(page, AppTitleBar.class).getTitle().toString());
        // The shadow WebView only records the URL it was given; the request below checks that the
        // server actually serves that page.
        assertEquals(data.url, shadowOf(AppHost.find(page, WebView.class)).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(data.url).openConnection()).getResponseCode());
    }
}
