/*
 * Paged shop list whose title comes from the "name" intent extra. initAllMembersView requests page
 * 1 of type 1 shops from BeatForPresenter, creates the adapter and layout manager, and registers
 * the scroll and pull-to-refresh listeners. model feeds each response into HomeShopAdapter and
 * attaches adapter, layout manager and item-click handler to the list. Tapping a shop opens
 * ShopInfoActivity with that shop's Id as "ShopId". Reaching the end loads the next page, pulling
 * down reloads page 1, and the back icon finishes the screen.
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

public class BestForYouActivity extends ToolBarActivity<BeatForPresenter> implements EntityView<ShopModel> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * Never changed in this class, so every request sends type 1.
     */
    private int type = 1;
    private int page = 1; // 页码  1为默认
    private int size = 20;// 每页条数
    /**
     * Filled from the "name" extra in provideTitle; null if the extra is absent.
     */
    private String name;
    private HomeShopAdapter homeShopAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Same end-of-list detection as the balance screen: the last visible position is tracked while
     * scrolling and checked when scrolling stops.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With getItemCount() of 21, stopping with position 20 visible and a footer shown
            // gives 20 + 1 == 21, so loadData runs.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == homeShopAdapter.getItemCount() && homeShopAdapter.isShowFooter()) {
                loadData();
            }
        }
    };

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.BeatShoplsit(rootView, type, page, size);
        homeShopAdapter = new HomeShopAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter and layout manager are created here but attached to the RecyclerView in
        // model, after the first response.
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
    public void model(ShopModel data) {
        // The spinner is stopped only for page 1 responses, which come from the first load or a
        // pull-down; later pages leave it unchanged.
        if (page == 1) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
        homeShopAdapter.addDatas(data.Data, page);
        // Layout manager, adapter and click listener are set again on every response, not only the
        // first.
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(homeShopAdapter);
        homeShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The shop Id is read from the adapter's mData at the tapped position and sent as
                // the "ShopId" extra.
                startActivity(new Intent(getContext(), ShopInfoActivity.class).putExtra("ShopId", homeShopAdapter.mData.get(position).Id));
            }
        });
    }

    public void requestDataRefresh() {
        // page is reset before requesting, so model treats the response as page 1 and stops the
        // spinner.
        page = 1;
        presenter.BeatShoplsit(rootView, type, page, size);
    }

    public void loadData() {
        // page is increased first, so the request and the later addDatas call both use the new
        // page.
        page += 1;
        presenter.BeatShoplsit(rootView, type, page, size);
    }

    @Override
    protected String provideTitle() {
        // Reads the "name" extra each time the title is requested and keeps it in name.
        name = getIntent().getStringExtra("name");
        return name;
    }

    @Override
    public BeatForPresenter createPresenter() {
        return new BeatForPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is routed here; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bestforyou;
    }
}
