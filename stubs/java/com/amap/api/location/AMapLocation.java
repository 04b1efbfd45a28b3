// Stand-in for the AMap location SDK (com.amap.api.location), written for this project: one fix
// as delivered by AMapLocationClient. Error code 0 means success (coordinates, city and place name
// set); otherwise getErrorInfo says why there is no fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city = "";
    private String poiName = "";

    /** A successful fix from the device. */
    AMapLocation(Location fix) {
        super(fix);
    }

    /** A failure with an AMap error code. */
    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String city, String poiName) {
        this.city = city;
        this.poiName = poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The city ("" when the address lookup found nothing). */
    public String getCity() {
        return city;
    }

    /** The place name ("" when the address lookup found nothing). */
    public String getPoiName() {
        return poiName;
    }
}
