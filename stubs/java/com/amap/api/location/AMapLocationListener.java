// Stand-in for the AMap location SDK (com.amap.api.location), written for this project: receives
// each fix (or failure) from AMapLocationClient, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
