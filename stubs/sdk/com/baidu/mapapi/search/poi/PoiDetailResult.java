// Stand-in for the Baidu map SDK's PoiDetailResult (the real SDK is not served); the stand-in search never
// asks for details, so it holds nothing.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
