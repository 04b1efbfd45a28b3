/*
 * A screen for picking a delivery address from three sources, which hands the choice back to the
 * caller and then finishes. On setup it requests the saved addresses, starts AMap location updates
 * and attaches a text watcher to the search box. Each successful location fix sets the city label
 * and starts a POI search within 1000 metres of the fix; its results fill a second list. Typed
 * text requests input tips for the labelled city, and these replace the pre-search panel with a
 * tip list. Picking any row returns address, latitude and longitude as string extras, with result
 * code 503 for saved addresses, 501 for nearby POIs and 502 for tips.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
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
import com.ixvafen.waimaiuser.adapter.SearchResultAdapter;
import com.ixvafen.waimaiuser.adapter.SelectAddressAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.presenter.AddressPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends ToolBarActivity<AddressPresenter> implements ArrayView<AddressInfoBean>, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    /**
     * recycleView shows saved addresses, recyclerView shows nearby POIs and recycleview shows
     * input tips; llBefore is the panel swapped out for the tip list while search text is present.
     */
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.ll_before)
    NestedScrollView llBefore;
    private SelectAddressAdapter adapter;
    /**
     * Sent with each saved-address request in initAllMembersView and onResume.
     */
    private String shopid;
    /**
     * Centre of the nearby POI search. It is set by each successful location fix, and
     * doSearchQuery sends nothing while it is null.
     */
    private LatLonPoint searchLatlonPoint;
    /**
     * The most recent POI query; onPoiSearched compares each result against it to drop answers to
     * queries that have since been replaced.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private List<PoiItem> resultData;
    private IntipAdapter intipAdapter;

    private LinearLayoutManager manager;
    private NearPOIAdapter nearPOIAdapter;
    private PopupWindow window;
    private int currentPage = 0;//当前页面，从0开始计数
    private List<PoiItem> poiItems;// poi数据
    /**
     * Holds the tips that have a point, taken from the latest input-tip reply. It stays null until
     * the first non-empty reply, which is why every clearing branch checks it for null.
     */
    private List<Tip> mCurrentTipList;
    private SearchResultAdapter searchResultAdapter;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Requests the saved-address list for shopid. onResume repeats this request, so the list
        // refreshes after coming back from another screen such as the add-address screen.
        presenter.AddressList(rootView, shopid);
        resultData = new ArrayList<>();
        // Starts location updates, and the nearby POI search only begins once a fix arrives.
        activate();
        intipAdapter = new IntipAdapter(getContext());
        // This single layout manager is reused by the tip list on every reply.
        manager = new LinearLayoutManager(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text starts an asynchronous tip request limited to whatever the city
                // label shows. That is the stripped city name from the last fix, or the failure
                // text if locating failed.
                if (!StringUtil.isEmpty(s.toString())) {
                    InputtipsQuery inputQuery = new InputtipsQuery(s.toString(), tvCity.getText().toString());
                    Inputtips inputTips = new Inputtips(getContext(), inputQuery);
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> list, int rCode) {
                            // Any other code is only logged, and the tip list is left as it was.
                            if (rCode == 1000) {// 正确返回
                                if (list.size() > 0) {
                                    // Each tip is read once; tips whose getPoint() is null are
                                    // never shown.
                                    mCurrentTipList = new ArrayList<>();
                                    for (int p = 0; p < list.size(); p++) {
                                        if (list.get(p).getPoint() != null) {
                                            mCurrentTipList.add(list.get(p));
                                            // The panel swap and the adapter setup happen only
                                            // when a tip with a point is found. If every tip lacks
                                            // a point, the views keep showing their previous
                                            // contents.
                                            llBefore.setVisibility(View.GONE);
                                            recycleview.setVisibility(View.VISIBLE);
                                            intipAdapter.addDatas(mCurrentTipList, 1);
                                            recycleview.setLayoutManager(manager);
                                            recycleview.setAdapter(intipAdapter);
                                            intipAdapter.notifyDataSetChanged();
                                            intipAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    hideSoftMethod(etSearch);
                                                    Intent intent = new Intent();
                                                    // Name and coordinates go back as strings; getPoint
                                                    // is non-null here because only tips with a point
                                                    // were added to the list.
                                                    intent.putExtra("address", intipAdapter.mData.get(position).getName());
                                                    intent.putExtra("Latitude", intipAdapter.mData.get(position).getPoint().getLatitude() + "");
                                                    intent.putExtra("Longitude", intipAdapter.mData.get(position).getPoint().getLongitude() + "");
                                                    // Result code 502 marks a chosen input tip.
                                                    setResult(502, intent);
                                                    finish();
                                                }
                                            });
                                        }

                                    }
                                } else {
                                    // An empty successful reply clears the kept tips and brings
                                    // back the pre-search panel.
                                    if (mCurrentTipList != null) {
                                        mCurrentTipList.clear();
                                    }
                                    recycleview.setVisibility(View.GONE);
                                    llBefore.setVisibility(View.VISIBLE);
                                    intipAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Log.e("InputErroR", rCode + "");
                            }
                        }
                    });
                    inputTips.requestInputtipsAsyn();
                } else if (mCurrentTipList != null) {
                    mCurrentTipList.clear();
                    recycleview.setVisibility(View.GONE);
                    llBefore.setVisibility(View.VISIBLE);
                    intipAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Repeats the empty-text reset once the edit is complete, so clearing the field
                // always brings back the panel.
                if (StringUtil.isEmpty(editable.toString()) && mCurrentTipList != null) {
                    mCurrentTipList.clear();
                    recycleview.setVisibility(View.GONE);
                    llBefore.setVisibility(View.VISIBLE);
                    intipAdapter.notifyDataSetChanged();
                }


            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_selectaddress;
    }


    @Override
    protected String provideTitle() {
        return "选择收货地址";
    }

    @Override
    protected String provideButton() {
        return "新增地址";
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.AddressList(rootView, shopid);
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        // Opens the add-address screen; the reload in onResume shows a newly added address when
        // the user returns.
        startActivity(AddReciveAddressActivity.class);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void addNews(List<AddressInfoBean> list, int page) {
        // A new adapter is built on every delivery, so each list replaces the previous one instead
        // of being appended; page is passed unchanged to addDatas.
        adapter = new SelectAddressAdapter(getContext());
        adapter.addDatas(list, page);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideSoftMethod(etSearch);
                Intent intent = new Intent();
                // Saved addresses supply BigAddress, lat and lng; string concatenation turns a
                // null value into the text "null". Result code 503 marks this source.
                intent.putExtra("address", adapter.mData.get(position).BigAddress + "");
                intent.putExtra("Latitude", adapter.mData.get(position).lat + "");
                intent.putExtra("Longitude", adapter.mData.get(position).lng + "");
                setResult(503, intent);
                finish();
            }
        });
    }


    /**
     * The null check turns repeat calls into no-ops. One client is created and started, and it
     * keeps reporting about every 2000 ms until onDestroy.
     */
    public void activate() {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 每隔固定时间发起一次定位请求
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.i("MY", "onLocationChanged");
        // Each successful fix rewrites the city label and starts a new POI search, so the nearby
        // list can refresh about every two seconds.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Strips the character 市 from the city name for display, while the unmodified name
                // goes to the POI search; tip queries read this stripped label.
                tvCity.setText(aMapLocation.getCity().replace("市", ""));
                LatLng mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Converts the fix into the LatLonPoint type that the search services use as the
                // search centre.
                searchLatlonPoint = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);
                doSearchQuery(aMapLocation.getCity());


            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // The failure text also becomes the city used by later tip queries, since they
                // read this label.
                tvCity.setText("定位失败");
            }
        }
    }

    /**
     * 设置搜索的相关参数
     */
    protected void doSearchQuery(String cityname) {
        // Each search restarts at page 0 with at most ten items per page and is limited to the
        // given city.
        currentPage = 0;
        query = new PoiSearch.Query("", "120200", cityname);// 第一个参数表示关键字，第二个参数表示poi搜索类型，第三个参数表示城市
        query.setCityLimit(true);// 设置是否城市限制查询
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查第一页

        // Without a centre no request is sent, but query has still been replaced, so any late
        // reply to an earlier query will be ignored.
        if (searchLatlonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以searchLatlonPoint为圆心，其周围1000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Replies to queries replaced by a newer fix are dropped, so only the latest
                // search can fill the list.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // A null or empty page leaves the previous nearby list in place.
                    if (poiItems != null && poiItems.size() > 0) {
                        updateListview(poiItems);
                    }
                }
            }
        }
    }

    private void updateListview(List<PoiItem> items) {
        // A new adapter is built for each result, and items.size() is passed as the page argument
        // of addDatas.
        nearPOIAdapter = new NearPOIAdapter(getContext());
        nearPOIAdapter.addDatas(items, items.size());
        recyclerView.setAdapter(nearPOIAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        nearPOIAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideSoftMethod(etSearch);
                Intent intent = new Intent();
                intent.putExtra("address", nearPOIAdapter.mData.get(position).getTitle());
                intent.putExtra("Latitude", nearPOIAdapter.mData.get(position).getLatLonPoint().getLatitude() + "");
                intent.putExtra("Longitude", nearPOIAdapter.mData.get(position).getLatLonPoint().getLongitude() + "");
                // Result code 501 marks a chosen nearby POI.
                setResult(501, intent);
                finish();
            }
        });
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the location client so that updates, and the searches they trigger, stop with
        // the activity.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

}
