// Stand-in for the AMap location SDK (not on Maven Central): only the members the app calls.
package com.amap.api.location;

/**
 * 定位参数。The stand-in client keeps the values but does not use them.
 */
public class AMapLocationClientOption {
    private AMapLocationMode locationMode;
    private long interval;
    private boolean onceLocation;
    private boolean onceLocationLatest;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }
}
