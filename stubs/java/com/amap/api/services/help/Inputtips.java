// Stand-in for the AMap search SDK (com.amap.api.services.help), written for this project. There
// is no AMap server here: the keyword (with the city) is looked up through
// android.location.Geocoder.getFromLocationName, and each address found becomes a Tip. The
// listener gets a new mutable list on the main thread, with code 1000 on success (an empty list
// when nothing is found) or 1900 when the Geocoder fails or is missing.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;
    private static final int MAX_TIPS = 10;

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        if (!Geocoder.isPresent()) {
            post(l, new ArrayList<Tip>(), CODE_UNKNOWN_ERROR);
            return;
        }
        String name = query.keyword;
        if (query.city != null && query.city.length() > 0) {
            name = query.city + " " + name;
        }
        try {
            new Geocoder(context).getFromLocationName(name, MAX_TIPS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    ArrayList<Tip> tips = new ArrayList<Tip>();
                    if (addresses != null) {
                        for (Address a : addresses) {
                            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                            LatLonPoint point = a.hasLatitude() && a.hasLongitude()
                                    ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
                            tips.add(new Tip(firstOf(a.getFeatureName(), line), firstOf(line), point));
                        }
                    }
                    post(l, tips, CODE_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    post(l, new ArrayList<Tip>(), CODE_UNKNOWN_ERROR);
                }
            });
        } catch (RuntimeException e) {
            post(l, new ArrayList<Tip>(), CODE_UNKNOWN_ERROR);
        }
    }

    private static void post(final InputtipsListener l, final List<Tip> tips, final int code) {
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetInputtips(tips, code);
            }
        });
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
