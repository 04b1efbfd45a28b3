// Stand-in for the AMap location SDK (com.amap.api.location), written for this project. It is the
// device's own location: each fix is the newest last-known location of Android's LocationManager
// (GPS and network providers), with city and place name filled in through android.location.Geocoder
// when that finds an address. Results go to the listener on the main thread: one per
// startLocation in once mode, otherwise one every interval until stopLocation/onDestroy.
// Error codes: 0 success, 12 no location permission, 13 no fix available.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Bumped by every start and stop, so that work of an earlier run is dropped. */
    private volatile int run;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        final int thisRun = ++run;
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                locate(thisRun);
            }
        });
    }

    public void stopLocation() {
        run++;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate(final int thisRun) {
        if (thisRun != run) {
            return;
        }
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(thisRun, new AMapLocation(12, "缺少定位权限 (no location permission)"));
            return;
        }
        Location fix = lastKnown();
        if (fix == null) {
            deliver(thisRun, new AMapLocation(13, "定位失败，没有可用的位置 (no location fix)"));
            return;
        }
        final AMapLocation location = new AMapLocation(fix);
        if (!option.needAddress || !Geocoder.isPresent()) {
            deliver(thisRun, location);
            return;
        }
        try {
            new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1,
                    new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            if (addresses != null && !addresses.isEmpty()) {
                                Address a = addresses.get(0);
                                location.setAddress(
                                        firstOf(a.getLocality(), a.getSubAdminArea(), a.getAdminArea()),
                                        firstOf(a.getFeatureName(), a.getThoroughfare(),
                                                a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null));
                            }
                            deliverOnMain(thisRun, location);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            deliverOnMain(thisRun, location);
                        }
                    });
        } catch (RuntimeException e) {
            deliver(thisRun, location);
        }
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The newest last-known location of the GPS and network providers, or null. */
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l;
            try {
                l = manager.getLastKnownLocation(provider);
            } catch (RuntimeException e) {
                l = null;
            }
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    private void deliverOnMain(final int thisRun, final AMapLocation location) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(thisRun, location);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(thisRun, location);
                }
            });
        }
    }

    /** On the main thread: hands the result to the listener and schedules the next fix. */
    private void deliver(final int thisRun, AMapLocation location) {
        if (thisRun != run) {
            return;
        }
        if (option.onceLocation) {
            run++;
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    locate(thisRun);
                }
            }, Math.max(1000, option.interval));
        }
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }

    private static String firstOf(String... values) {
        for (String v : values) {
            if (v != null && v.length() > 0) {
                return v;
            }
        }
        return "";
    }
}
