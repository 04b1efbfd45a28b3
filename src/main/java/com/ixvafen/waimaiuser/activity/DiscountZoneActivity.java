/*
 * Shows a paged list of shops, titled by the intent's name extra. BeatForPresenter.BeatShoplsit
 * fetches one page for the current type, page and size, and each result comes back through model
 * into one shared HomeShopAdapter. Pull-to-refresh resets page to 1. Scrolling to the last row
 * while the adapter shows its footer advances page and fetches the next one. model decides from
 * page whether to replace or append rows, so page must still match the request when the response
 * arrives.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.HomeShopAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.ShopModel;
import com.ixvafen.waimaiuser.presenter.BeatForPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

// 优惠专区
public class DiscountZoneActivity extends ToolBarActivity<BeatForPresenter> implements EntityView<ShopModel>{
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private HomeShopAdapter homeShopAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * type is only ever 0 in this class, and size asks for 20 rows per request.
     */
    private int type = 0;
    private int page = 1;
    private int size = 20;
    private String name;
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // model uses both homeShopAdapter and layoutManager, so if this call is moved, keep both
        // created before a response can reach model.
        presenter.BeatShoplsit(rootView,type,page,size);
        homeShopAdapter = new HomeShopAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.addOnScrollListener(mOnScrollListener);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                    R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
    }

    @Override
    public void model(ShopModel model) {
        // Only a page-1 result can answer a pull-to-refresh, so only then is the spinner stopped.
        if (page == 1) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
        // Every page goes into the same adapter: page 1 replaces the rows, a later page appends.
        homeShopAdapter.addDatas(model.Data,page);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(homeShopAdapter);
        // A fresh listener is set on each response. It reads mData at click time, so it also
        // covers appended rows.
        homeShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getContext(), ShopInfoActivity.class).putExtra("ShopId",homeShopAdapter.mData.get(position).Id));
            }
        });
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Position of the last visible row. It is updated on every scroll and read when scrolling
        // stops.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // layoutManager is declared as a LinearLayoutManager, so this check fails only while
            // the field is still null.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with 21 items in the adapter, stopping with item 20 last visible gives 20 +
            // 1 == 21, and the next page is requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == homeShopAdapter.getItemCount()) {
                // No further page is fetched unless the adapter is showing its footer.
                if (homeShopAdapter.isShowFooter()) {
                    loadData();
                }
            }
        }

    };

    public void requestDataRefresh() {
        // Resetting page to 1 makes model replace the rows and stop the spinner.
        page = 1;
        presenter.BeatShoplsit(rootView,type,page,size);
    }

    public void loadData() {
        // Example: after the first page, page becomes 2 and rows 21 to 40 are requested, which
        // model then appends.
        page++;
        presenter.BeatShoplsit(rootView,type,page,size);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected String provideTitle() {
        // The title comes from the name extra; an intent without it gives a null title.
        name = getIntent().getStringExtra("name");
        return name;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_discount;
    }

    @Override
    public BeatForPresenter createPresenter() {
        return new BeatForPresenter();
    }

}
