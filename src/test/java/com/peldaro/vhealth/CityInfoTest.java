package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Scanner;

import unnamed.ConfigVersions;

/** The city data that VHApplication.loadCityInfo reads once per config version from the app's assets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityInfoTest {

    @Test
    public void cityAssetShipsAndItsConfigVersionIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("V健康", app.getString(R.string.app_name));
        try (InputStream is = app.getAssets().open("cityinfo.json")) {
            String json = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
            assertTrue(json.contains("\"districts\""));
        }
        assertEquals(-1, ConfigVersions.getVersion(app, "city_config", -1));
        ConfigVersions.setVersion(app, "city_config", 1);
        assertEquals(1, ConfigVersions.getVersion(app, "city_config", -1));
    }
}
