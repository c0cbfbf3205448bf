// Stand-in for the Baidu location SDK's LocationClient (the real SDK and Baidu's positioning servers are not
// here). A request answers on the main thread from the device's last known fix (Android's LocationManager),
// with the city from Android's Geocoder when the option asks for the address; without a fix it answers 167
// (positioning failed), as the SDK does.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * This only marks the client started. No fix comes until requestLocation, and setScanSpan's
     * repeating is never done, unlike the SDK, which starts locating here.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        final BDLocation location = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.locType = 167;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        for (String provider : lm.getAllProviders()) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (fix == null || l.getTime() > fix.getTime())) {
                fix = l;
            }
        }
        if (fix != null) {
            location.locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 61 : 161;
            location.latitude = fix.getLatitude();
            location.longitude = fix.getLongitude();
            if (option.needAddress) {
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        location.city = found.get(0).getLocality();
                    }
                } catch (java.io.IOException e) {
                    // no address for the fix: the city stays unknown
                }
            }
        }
        return location;
    }
}
