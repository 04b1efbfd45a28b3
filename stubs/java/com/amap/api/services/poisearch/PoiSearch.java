// Stand-in for the AMap search SDK (com.amap.api.services.poisearch), written for this project.
// There is no AMap server here: a search around a point (setBound) asks android.location.Geocoder
// for the addresses at that point (getFromLocation) and keeps those within the radius, nearest
// first when asked; a search without a bound looks the keyword up in the city
// (getFromLocationName). Each address becomes a PoiItem. The listener gets the requested page on
// the main thread with code 1000 (an empty list when nothing is found), or 1900 when the Geocoder
// fails or is missing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keyword, category and city, and which page of how many items. */
    public static class Query {
        final String query;
        /**
         * The category is stored but never read in this stub, whereas AMap narrows the search by
         * it.
         */
        final String ctgr;
        final String city;
        /**
         * Never read in this stub, whereas in AMap true keeps the results inside the given city.
         */
        boolean cityLimit;
        int pageSize = 20;
        int pageNum = 0;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point, in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;
        final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        final SearchBound b = bound;
        final int wanted = Math.max(1, (query.pageNum + 1) * query.pageSize);
        if (!Geocoder.isPresent()) {
            post(l, null, CODE_UNKNOWN_ERROR);
            return;
        }
        Geocoder.GeocodeListener answer = new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                post(l, page(toItems(addresses, b)), CODE_SUCCESS);
            }

            @Override
            public void onError(String errorMessage) {
                post(l, null, CODE_UNKNOWN_ERROR);
            }
        };
        try {
            Geocoder geocoder = new Geocoder(context);
            if (b != null) {
                // Around a point this stub ignores the keyword and asks only for the addresses at
                // the centre, whereas AMap searches the keyword within the circle.
                geocoder.getFromLocation(b.center.getLatitude(), b.center.getLongitude(), wanted, answer);
            } else {
                String name = query.query;
                if (query.city != null && query.city.length() > 0) {
                    name = query.city + " " + name;
                }
                geocoder.getFromLocationName(name, wanted, answer);
            }
        } catch (RuntimeException e) {
            post(l, null, CODE_UNKNOWN_ERROR);
        }
    }

    /** Addresses to places; around a point, those without coordinates are at the point itself. */
    private static List<PoiItem> toItems(List<Address> addresses, final SearchBound b) {
        List<PoiItem> items = new ArrayList<PoiItem>();
        if (addresses == null) {
            return items;
        }
        for (Address a : addresses) {
            LatLonPoint point;
            if (a.hasLatitude() && a.hasLongitude()) {
                point = new LatLonPoint(a.getLatitude(), a.getLongitude());
            } else if (b != null) {
                point = b.center;
            } else {
                continue;
            }
            if (b != null && distance(b.center, point) > b.radiusInMeters) {
                continue;
            }
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            // The id is only the item's position in this list, not an AMap place id.
            items.add(new PoiItem(String.valueOf(items.size()), point, firstOf(a.getFeatureName(), line), firstOf(line)));
        }
        if (b != null && b.isDistanceSort) {
            Collections.sort(items, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Float.compare(distance(b.center, x.getLatLonPoint()), distance(b.center, y.getLatLonPoint()));
                }
            });
        }
        return items;
    }

    private ArrayList<PoiItem> page(List<PoiItem> items) {
        ArrayList<PoiItem> page = new ArrayList<PoiItem>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < items.size() && i < from + query.pageSize; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    private void post(final OnPoiSearchListener l, final ArrayList<PoiItem> pois, final int code) {
        if (l == null) {
            return;
        }
        final PoiResult result = pois == null ? null : new PoiResult(query, pois);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, code);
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
