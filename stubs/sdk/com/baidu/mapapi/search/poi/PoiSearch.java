// Stand-in for the Baidu map SDK's PoiSearch (the real SDK and Baidu's place servers are not here): a search
// in a city over the places of the data file baidu-pois.tsv (city, name, address; from stubs/data), by a
// keyword in the name or the address, answered on the main thread as the SDK does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static List<PoiInfo> places;
    private OnGetPoiSearchResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        // Every match goes into one result by plain substring, with none of the SDK's paging.
        final List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (PoiInfo poi : places()) {
            if (poi.city.equals(option.city)
                    && (poi.name.contains(option.keyword) || poi.address.contains(option.keyword))) {
                found.add(poi);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(found));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static synchronized List<PoiInfo> places() {
        if (places == null) {
            places = new ArrayList<PoiInfo>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("/baidu-pois.tsv"), "UTF-8"))) {
                String line;
                while ((line = in.readLine()) != null) {
                    String[] f = line.split("\t");
                    if (f.length == 3) {
                        PoiInfo poi = new PoiInfo();
                        poi.city = f[0];
                        poi.name = f[1];
                        poi.address = f[2];
                        places.add(poi);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("baidu-pois.tsv unreadable", e);
            }
        }
        return places;
    }
}
