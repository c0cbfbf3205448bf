// Stand-in for the Baidu location SDK's LocationClientOption (the real SDK is not served).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored here; the SDK converts its fixes to this coordinate type.
     */
    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int span) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }
}
