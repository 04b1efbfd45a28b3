/*
 * Fills two lists from the AMap SDK and swaps between them. initAllMembersView shows the empty
 * nearby list and starts one location fix; onLocationChanged stores the city and starts a nearby
 * place search, whose answer fills nearPOIAdapter in onPoiSearched. Each change to the search box
 * either starts a keyword tip request or goes back to the nearby list; the searching flag decides
 * which list a late answer may show, and the shared tvEmpty text follows whichever list is in
 * view.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.IntipAdapter;
import com.ixvafen.waimaiuser.adapter.NearPOIAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the location of a receiving address. The list first shows places near the current
 * location; typing a keyword searches for places instead. Tapping a place returns it to the
 * caller with result code 202 and the String extras "address", "lat" and "lng".
 */
public class SelectAddressMapActivity extends ToolBarActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {
    public static final int RESULT_ADDRESS = 202;

    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_list_title)
    TextView tvListTitle;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private AMapLocationClient locationClient;
    /** City of the last fix ("" when unknown); the keyword search is limited to it. */
    private String city = "";
    /**
     * Latest nearby query; onPoiSearched drops answers whose query does not equal it.
     */
    private PoiSearch.Query query;
    /** True while the search box holds a keyword (the list shows search results). */
    private boolean searching;
    /** Text shown when the nearby list is empty: locating, location failed, or nothing found. */
    private String nearbyEmptyText = "正在定位...";
    /**
     * nearPOIAdapter backs recyclerView (nearby places) and intipAdapter backs recycleview
     * (keyword results).
     */
    private NearPOIAdapter nearPOIAdapter;
    private IntipAdapter intipAdapter;

    @Override
    protected String provideTitle() {
        return "选择收货地址";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_select_address_map;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen calls the map SDK directly.
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        nearPOIAdapter = new NearPOIAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(nearPOIAdapter);
        nearPOIAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows come only from onPoiSearched, which keeps places that have a point, so
                // getLatLonPoint is not null here.
                PoiItem item = nearPOIAdapter.mData.get(position);
                LatLonPoint point = item.getLatLonPoint();
                returnPlace(item.getTitle(), point.getLatitude(), point.getLongitude());
            }
        });

        intipAdapter = new IntipAdapter(getContext());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(intipAdapter);
        intipAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tip tip = intipAdapter.mData.get(position);
                returnPlace(tip.getName(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty and brings the nearby list back; any other
                // text sends one request per edit, with stale answers dropped in the listener.
                String keyword = s.toString().trim();
                searching = !StringUtil.isEmpty(keyword);
                if (searching) {
                    searchKeyword(keyword);
                } else {
                    showNearby();
                }
            }
        });

        // The nearby list is shown first, empty, with 正在定位... (locating) until a fix or an error
        // arrives.
        showNearby();
        locate();
    }

    /** One location fix; its answer starts the nearby search. */
    private void locate() {
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is asked for, so onLocationChanged normally runs once; address data is
        // requested so the fix carries a city name.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) return;
        // Error code 0 is a good fix. For a city such as X市 the label drops 市 and shows X; no city
        // shows 当前位置 (current location).
        if (location.getErrorCode() == 0) {
            city = location.getCity() == null ? "" : location.getCity();
            tvCity.setText(StringUtil.isEmpty(city) ? "当前位置" : city.replace("市", ""));
            searchNearby(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        } else {
            Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode()
                    + ", errInfo:" + location.getErrorInfo());
            tvCity.setText("定位失败");
            // The failure text is stored for later too, so clearing the search box still explains
            // the empty list.
            nearbyEmptyText = "定位失败，请输入地址搜索";
            if (!searching) {
                showNearby();
            }
        }
    }

    /** Places within 1 km of the point, nearest first. */
    private void searchNearby(LatLonPoint point) {
        // Empty keyword with the listed type codes, limited to the located city; page 0 with a
        // page size of 20 means at most 20 places come back.
        query = new PoiSearch.Query("", "120000|050000|060000|070000|141200", city);
        query.setCityLimit(true);
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // The answer can arrive after the screen has closed, when the bound views may already be
        // cleared.
        if (isFinishing() || recyclerView == null) return;
        if (poiResult != null && poiResult.getQuery() != null && !poiResult.getQuery().equals(query)) {
            return; // an answer to an older nearby query
        }
        // Set before the error check, so a failed search and an empty result both read 附近暂无地点
        // (nothing nearby).
        nearbyEmptyText = "附近暂无地点，请输入地址搜索";
        // 1000 is the SDK's success code; any other code, or no result, keeps the current list and
        // only refreshes the view.
        if (rCode != 1000 || poiResult == null) {
            Log.e("PoiSearchError", rCode + "");
            if (!searching) {
                showNearby();
            }
            return;
        }
        List<PoiItem> items = new ArrayList<>();
        if (poiResult.getPois() != null) {
            for (PoiItem item : poiResult.getPois()) {
                if (item != null && item.getLatLonPoint() != null) {
                    items.add(item);
                }
            }
        }
        // The adapter is filled even while a keyword is shown, so clearing the box later reveals
        // these places.
        nearPOIAdapter.addDatas(items, 1);
        if (!searching) {
            showNearby();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /** Places matching the keyword (in the located city when known). */
    private void searchKeyword(final String keyword) {
        Inputtips inputtips = new Inputtips(getContext(), new InputtipsQuery(keyword, city));
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (isFinishing() || etSearch == null) return;
                // An answer to an older keyword is dropped.
                if (!searching || !keyword.equals(etSearch.getText().toString().trim())) return;
                // A failed request still falls through with an empty list, so the user sees
                // 没有找到相关地点 (no places found).
                if (rCode != 1000) {
                    Log.e("InputErroR", rCode + "");
                }
                List<Tip> tips = new ArrayList<>();
                if (rCode == 1000 && list != null) {
                    for (Tip tip : list) {
                        // A tip without a point cannot give coordinates, so it is not offered.
                        if (tip != null && tip.getPoint() != null) {
                            tips.add(tip);
                        }
                    }
                }
                intipAdapter.addDatas(tips, 1);
                showTips();
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Shows the nearby list or, when it has no rows, tvEmpty with the current nearbyEmptyText; the
     * keyword list is hidden.
     */
    private void showNearby() {
        tvListTitle.setText("附近地点");
        recycleview.setVisibility(View.GONE);
        boolean empty = nearPOIAdapter.mData.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmpty.setText(nearbyEmptyText);
    }

    /**
     * Mirror of showNearby for the keyword results, with a fixed empty text.
     */
    private void showTips() {
        tvListTitle.setText("搜索结果");
        recyclerView.setVisibility(View.GONE);
        boolean empty = intipAdapter.mData.isEmpty();
        recycleview.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmpty.setText("没有找到相关地点");
    }

    /**
     * The coordinates travel as Strings made by concatenation, e.g. 23.5 becomes "23.5", so a
     * caller reading them as numbers must parse them. The keyboard is hidden before the screen
     * finishes.
     */
    private void returnPlace(String address, double lat, double lng) {
        hideSoftMethod(etSearch);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("lat", lat + "");
        intent.putExtra("lng", lng + "");
        setResult(RESULT_ADDRESS, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient is null until locate() runs; calling onDestroy on it releases the
        // location client.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
