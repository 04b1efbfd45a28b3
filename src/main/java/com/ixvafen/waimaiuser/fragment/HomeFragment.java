/*
 * Runs the home screen: it gets the device location, sends coordinates to the presenter and
 * renders the shop list, icon pages, banner and activity grid from a ModelBean. At startup,
 * initAllMembersView selects the sales tab, which requests the shop list, and then tries a
 * one-shot location fix. A successful fix, or an address picked on the address screen, is passed
 * to presenter.UpdateLat. The Location view callback stops locating and asks the presenter for
 * home data and the shop list again. The fields ordertype, asc, page and size are shared state,
 * reused by every ShopList request.
 */
package com.ixvafen.waimaiuser.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.BestForYouActivity;
import com.ixvafen.waimaiuser.activity.DiscountZoneActivity;
import com.ixvafen.waimaiuser.activity.HomeSearchActivity;
import com.ixvafen.waimaiuser.activity.IconShopActivity;
import com.ixvafen.waimaiuser.activity.MessageCenterActivity;
import com.ixvafen.waimaiuser.activity.SelectAddressActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.activity.WebUrlActivity;
import com.ixvafen.waimaiuser.adapter.ActiveAdapter;
import com.ixvafen.waimaiuser.adapter.BannerHolderView;
import com.ixvafen.waimaiuser.adapter.HomeShopAdapter;
import com.ixvafen.waimaiuser.adapter.MyGridViewAdapter;
import com.ixvafen.waimaiuser.adapter.MyGridViewAdapter1;
import com.ixvafen.waimaiuser.adapter.MyPagerAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.IconBean;
import com.ixvafen.waimaiuser.beans.ModelBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.HomePresenter;
import com.ixvafen.waimaiuser.view.HomeView;
import com.ixvafen.waimaiuser.widget.NewViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends ToolBarFragment<HomePresenter> implements HomeView<ModelBean> {

    /**
     * Bound fields are package-private so that the binder in this package can assign them and null
     * them on unbind.
     */
    @Bind(R.id.rl_msg)
    RelativeLayout rlMsg;
    @Bind(R.id.viewpager1)
    NewViewPager viewpager1;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.tv_random)
    TextView tvRandom;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    private ImageView[] indicators = null;
    private boolean flag = false;
    private List<View> mList = new ArrayList<>();
    /**
     * page and size are never changed in this class, so every shop list request asks for page 1
     * with size 20.
     */
    private int page = 1;
    private int size = 20;
    /**
     * asc stays 0. ordertype is set by the sort tabs: tvSales sets 0, tvDistance 1, tvPraise 2 and
     * tvRandom 3.
     */
    private int asc = 0;
    private int ordertype = 0;
    private HomeShopAdapter homeShopAdapter;
    /**
     * Each list holds at most ten icons. model clears and refills both lists from IconList.
     */
    private ArrayList<IconBean> firstPageIcons = new ArrayList<IconBean>();
    private ArrayList<IconBean> secondPageIcons = new ArrayList<IconBean>();
    private MyGridViewAdapter myGridViewAdapter;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.activ_recycleview)
    RecyclerView activRecycleview;
    @Bind(R.id.indicator)
    CircleIndicator indicator;

    @Override
    protected void initAllMembersView(View view) {
        // Everything after this call relies on the bound views and presenter already being set.
        super.initAllMembersView(view);
        //默认选择销量
        onViewClicked(tvSales);
        //单次定位
        singleLocation();
        // Turns off the shop list's nested scrolling, so it does not take part in scrolling with a
        // scrolling parent.
        recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * Called both by the binder's click listeners and directly from initAllMembersView. Each sort
     * tab sets ordertype, enlarges its own text while the others drop to 14 sp, colors itself
     * black and the others theme_font, and then requests the shop list with the new order.
     */
    @OnClick({R.id.et_search, R.id.ll_address, R.id.tv_sales, R.id.tv_praise, R.id.tv_distance, R.id.tv_random, R.id.rl_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                // Hides the soft keyboard before leaving, so it is not left open over the search
                // screen.
                hideSoftMethod(etSearch);
                startActivity(HomeSearchActivity.class);
                break;
            case R.id.ll_address:
                // Request code 500 is the one onActivityResult checks for.
                startActivityForResult(SelectAddressActivity.class, 500);
                break;
            case R.id.tv_sales:
                ordertype = 0;
                //设置选中字体大小
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                //设置选中字体颜色
                tvSales.setTextColor(Color.parseColor("#000000"));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                // Only ordertype differs between the tab cases. asc, page and size go out
                // unchanged.
                presenter.ShopList(rootView, ordertype, asc, page, size);
                break;
            case R.id.tv_praise:
                ordertype = 2;
                //设置选中字体大小
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                //设置选中字体颜色
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(Color.parseColor("#000000"));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                presenter.ShopList(rootView, ordertype, asc, page, size);
                break;
            case R.id.tv_distance:
                ordertype = 1;
                //设置选中字体大小
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The distance and random tabs use 16 sp when selected, while sales and praise use
                // 15 sp.
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                //设置选中字体颜色
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(Color.parseColor("#000000"));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                presenter.ShopList(rootView, ordertype, asc, page, size);
                break;
            case R.id.tv_random:
                ordertype = 3;
                //设置选中字体大小
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                //设置选中字体颜色
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(Color.parseColor("#000000"));
                presenter.ShopList(rootView, ordertype, asc, page, size);
                break;
            case R.id.rl_msg:
                startActivity(MessageCenterActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //500 是选择地址页面的请求码
        if (requestCode == 500 && resultCode == 501) {
            String latitude = data.getStringExtra("Latitude");
            String longitude = data.getStringExtra("Longitude");
            tvAddress.setText(data.getStringExtra("address"));
            // UpdateLat takes longitude before latitude, the reverse of the order the extras are
            // read in above.
            presenter.UpdateLat(rootView, longitude, latitude);
        }
        if (requestCode == 500 && resultCode == 502) {
            String latitude = data.getStringExtra("Latitude");
            String longitude = data.getStringExtra("Longitude");
            tvAddress.setText(data.getStringExtra("address"));
            presenter.UpdateLat(rootView, longitude, latitude);
        }
        if (requestCode == 500 && resultCode == 503) {
            String latitude = data.getStringExtra("Latitude");
            String longitude = data.getStringExtra("Longitude");
            tvAddress.setText(data.getStringExtra("address"));
            presenter.UpdateLat(rootView, longitude, latitude);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_home;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void model(final ModelBean data) {
        if (data.Data != null) {
            // A new adapter and layout manager are created on every call, so the previous shop
            // list is replaced rather than extended.
            homeShopAdapter = new HomeShopAdapter(getActivity());
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            homeShopAdapter.addDatas(data.Data, 1);
            recycleView.setAdapter(homeShopAdapter);
            //点击跳转详情
            homeShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // position indexes homeShopAdapter.mData, the adapter held in the field at
                    // click time, and that shop's Id is passed as ShopId.
                    startActivity(new Intent((getContext()), ShopInfoActivity.class)
                            .putExtra("ShopId", homeShopAdapter.mData.get(position).Id));
                }
            });
        }
        // Splits IconList into pages of up to ten. Indices 0–9 go to the first grid, 10–19 to the
        // second, and any icon from index 20 on is not shown. With 13 icons, the first page shows
        // 10, the second shows 3, and the indicator is attached.
        if (data.IconList != null) {
            firstPageIcons.clear();
            mList.clear();
            firstPageIcons.clear();
            secondPageIcons.clear();
            View firstPage = getActivity().getLayoutInflater().inflate(R.layout.ui_gridview_main, null);
            View secondPage = getActivity().getLayoutInflater().inflate(R.layout.ui_gridview_main, null);
            RecyclerView firstGrid = firstPage.findViewById(R.id.gridview);
            RecyclerView secondGrid = secondPage.findViewById(R.id.gridview);
            if (data.IconList.size() > 0) {
                for (int i = 0; i < data.IconList.size(); i++) {
                    if (i < 10) {
                        firstPageIcons.add(data.IconList.get(i));
                    } else if (i >= 10 && i < 20) {
                        secondPageIcons.add(data.IconList.get(i));
                    }
                }
            }

            final MyGridViewAdapter myGridViewAdapter = new MyGridViewAdapter(getActivity());
            // Five columns per grid, so a full page of ten icons is laid out as two rows.
            firstGrid.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            myGridViewAdapter.addDatas(firstPageIcons, 1);
            firstGrid.setAdapter(myGridViewAdapter);

            final MyGridViewAdapter1 myGridViewAdapter1 = new MyGridViewAdapter1(getActivity());
            secondGrid.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            myGridViewAdapter1.addDatas(secondPageIcons, 1);
            secondGrid.setAdapter(myGridViewAdapter1);

            mList.add(firstPage);
            // The second page is added only when there are more than ten icons. Otherwise the
            // pager has a single page and the indicator is not connected.
            if (data.IconList.size() > 10) {
                mList.add(secondPage);
            }
            MyPagerAdapter pager = new MyPagerAdapter(mList);
            viewpager1.setAdapter(pager);
            if (data.IconList.size() > 10) {
                indicator.setViewPager(viewpager1);
                // Registering the indicator's observer keeps its dots in step with the pager
                // adapter's page count.
                pager.registerDataSetObserver(indicator.getDataSetObserver());
            }

            // Each grid has its own listener, because a click position indexes into that grid's
            // own adapter data.
            myGridViewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    //传递分类id 和名字
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), IconShopActivity.class);
                    intent.putExtra("Id", myGridViewAdapter.mData.get(position).Id);
                    intent.putExtra("name", myGridViewAdapter.mData.get(position).Name);
                    getActivity().startActivity(intent);
                }
            });
            myGridViewAdapter1.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    //传递分类id 和名字
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), IconShopActivity.class);
                    intent.putExtra("Id", myGridViewAdapter1.mData.get(position).Id);
                    intent.putExtra("name", myGridViewAdapter1.mData.get(position).Name);
                    getActivity().startActivity(intent);
                }
            });
        }
        if (data.BannerList != null) {
            final ArrayList<String> images = new ArrayList<String>();
            for (int i = 0; i < data.BannerList.size(); i++) {
                // Const.getbase maps each Img to the string the banner loads. The list keeps
                // BannerList order, so a click position also indexes BannerList.
                images.add(Const.getbase(data.BannerList.get(i).Img));
            }
            // startTurning(3000) makes the banner advance to the next page every 3000 ms.
            convenientBanner.setPages(new CBViewHolderCreator<BannerHolderView>() {
                @Override
                public BannerHolderView createHolder() {
                    return new BannerHolderView();
                }


            }, images)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(3000)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // For Type 1, Url is passed as a shop id to ShopInfoActivity. Every
                            // other type opens Url in WebUrlActivity with type 0.
                            if (data.BannerList.get(position).Type == 1) {
                                startActivity(new Intent(getActivity(), ShopInfoActivity.class).putExtra("ShopId", data.BannerList.get(position).Url));
                            } else {
                                startActivity(new Intent(getActivity(), WebUrlActivity.class).putExtra("path", data.BannerList.get(position).Url).putExtra("type", 0));
                            }
                        }
                    });
        }
        if (data.ActiveList != null) {
            // Activities are shown in a two-column grid.
            activRecycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            final ActiveAdapter activeAdapter = new ActiveAdapter(getActivity());
            activeAdapter.addDatas(data.ActiveList, 1);
            activRecycleview.setAdapter(activeAdapter);
            activeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Only the first two positions navigate: 0 opens BestForYouActivity and 1
                    // opens DiscountZoneActivity. Clicks on later items do nothing.
                    if (position == 0) {
                        startActivity(new Intent(getActivity(), BestForYouActivity.class)
                                .putExtra("name", activeAdapter.mData.get(position).Name));
                    } else if (1 == position) {
                        startActivity(new Intent(getActivity(), DiscountZoneActivity.class)
                                .putExtra("name", activeAdapter.mData.get(position).Name));
                    }


                }
            });
        }
    }


    public void singleLocation() {
        // A fix is started only while tvAddress still shows the locating placeholder. Once the
        // listener or an address result has written an address, this method does nothing.
        if (tvAddress.getText().equals("正在定位...")) {
            tvAddress.setText("正在定位...");
            startSingleLocation();

        }
    }

    //*********************************************************单次定位***************************************************************************

    /**
     * 启动定位
     */
    void startSingleLocation() {
        // The client is created lazily and reused across calls. onDestroy releases it and nulls
        // the field, so a later call here would build a new one.
        if (null == locationClientSingle) {
            locationClientSingle = new AMapLocationClient(getActivity());
        }

        // 设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        // A new option object is built on each call: a one-shot fix with location caching turned
        // off, so every call asks for a fresh position.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        // 单次定位
        locationClientOption.setOnceLocation(true);

        // Address data is requested so that the listener can read getPoiName from the result.
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationCacheEnable(false);


        // 设置定位参数
        locationClientSingle.setLocationOption(locationClientOption);
        locationClientSingle.startLocation();
    }

    /**
     * 单次定位客户端
     */
    private AMapLocationClient locationClientSingle = null;

    /**
     * 停止单次定位
     */
    void stopSingleLocation() {
        // Stopping is skipped when no client has been created yet.
        if (null != locationClientSingle) {
            locationClientSingle.stopLocation();

        }

    }

    /**
     * 定位监听
     */
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 means the fix succeeded. On success, the POI name replaces the
            // placeholder, which also stops singleLocation and onResume from starting another fix.
            if (location.getErrorCode() == 0) {
                tvAddress.setText(location.getPoiName());
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                // Coordinates are sent as decimal strings, longitude first, the same order
                // onActivityResult uses.
                presenter.UpdateLat(rootView, longitude, latitude);
                Log.e("Latitude", latitude + "---" + longitude);
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());

            }

        }
    };

    /**
     * 回调方法
     */
    @Override
    public void Location(String data) {
        //停止定位
        stopSingleLocation();
        //刷新banner  icon    活动列表
        presenter.HomeData(rootView);

        // ShopList is called on a new thread, while HomeData runs on the calling thread. Both use
        // the current ordertype, so the selected sort tab is kept through the refresh.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //刷新商家列表
                presenter.ShopList(rootView, ordertype, asc, page, size);
            }
        }).start();

    }


    /**
     * 连续定位类和变量
     */
    private AMapLocationClient locationClientContinue = null;

    @Override
    public void onResume() {
        super.onResume();
        // When the user returns to the fragment, location is retried only if no address has
        // replaced the placeholder yet.
        if (tvAddress.getText().equals("正在定位...")) {
            singleLocation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, becoming visible again starts a fresh fix whatever the address text
        // shows.
        if (!hidden) {
            startSingleLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy releases the location client. Nulling the field lets startSingleLocation
        // create a new client if it is called again.
        if (null != locationClientSingle) {
            locationClientSingle.onDestroy();
            locationClientSingle = null;

        }
        if (null != locationClientContinue) {
            locationClientContinue.onDestroy();
            locationClientContinue = null;
        }
    }

}
