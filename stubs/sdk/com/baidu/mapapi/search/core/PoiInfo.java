// Stand-in for the Baidu map SDK's PoiInfo (the real SDK is not served): one place found by a search.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
}
