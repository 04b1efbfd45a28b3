// Stand-in for the AMap location SDK (com.amap.api.location), written for this project: the
// options of an AMapLocationClient (one fix or repeated fixes, interval, address lookup).
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation = false;
    boolean needAddress = true;
    boolean locationCacheEnable = true;
    long interval = 2000;
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /** Only the mode the app sets; every mode asks the device's GPS and network providers here. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** AMap's own position cache; this stand-in keeps none, so the value changes nothing. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** Milliseconds between fixes when not in once mode (at least 1000, as in AMap). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
