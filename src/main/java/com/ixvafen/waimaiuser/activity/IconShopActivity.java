/*
 * Lists shops for the entry passed in through the "name" and "Id" intent extras, sorted by one of
 * four tabs and loaded in pages of 20. Each tab click sets ordertype, restyles the tabs and asks
 * IconShopPresenter for data with id, ordertype, asc, page and size. The presenter answers through
 * model(), which appends the page to HomeShopAdapter and opens ShopInfoActivity on item taps.
 * Scrolling to the end raises page and requests again; a pull refresh sets page back to 1 and
 * replays the sales tab. ordertype, page and asc are the shared state every request reads.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.HomeShopAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.IconShopBean;
import com.ixvafen.waimaiuser.presenter.IconShopPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class IconShopActivity extends ToolBarActivity<IconShopPresenter> implements EntityView<IconShopBean> {

    @Bind(R.id.back)
    ImageView Back;
    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.tv_random)
    TextView tvRandom;
    /**
     * Sort key sent with every request: 0 for tv_sales, 1 for tv_praise, 2 for tv_distance, 3 for
     * tv_random, set only in onViewClicked.
     */
    private int ordertype = 0;
    private HomeShopAdapter homeShopAdapter;
    /**
     * Nothing in this class changes it, so every request sends 0.
     */
    private int asc = 0;
    /**
     * One-based page number. It goes back to 1 on refresh and rises by one in loadData before the
     * request, so the first load asks for page 1 and the first scroll to the end asks for page 2.
     */
    private int page = 1;
    /**
     * Items per page, sent as the size argument of every request.
     */
    private int size = 20;
    private LinearLayoutManager layoutManager;
    /**
     * Both come from intent extras; id is passed unchanged to the presenter, and a missing extra
     * leaves it null.
     */
    private String tittle,id;

    /**
     * Loads the next page once scrolling stops with the last adapter position on screen.
     * onScrolled records the last visible position, and onScrollStateChanged compares it when the
     * list goes idle.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Also false while layoutManager is still null, so lastVisibleItem keeps its last
            // value.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 20 items, the last visible position must be 19, since 19 + 1 == 20; a scroll
            // that stops at 18 loads nothing. isShowFooter must also be true before loadData runs.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == homeShopAdapter.getItemCount()
                    && homeShopAdapter.isShowFooter()) {
                loadData();
            }
        }
    };

    @Override
    public IconShopPresenter createPresenter() {
        return new IconShopPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cagetory_shop;
    }

    /**
     * Reads the extras, then calls onViewClicked(tvSales), which styles the tabs and sends the
     * first request for page 1. After that it builds the adapter and layout manager and attaches
     * the scroll and refresh listeners.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tittle = getIntent().getStringExtra("name");
        tvHead.setText(tittle);
        id = getIntent().getStringExtra("Id");
        onViewClicked(tvSales);
        homeShopAdapter = new HomeShopAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(mOnScrollListener);
        if (swipeRefreshWidget != null) {
            swipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                    R.color.refresh_progress_1);
            swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
    }

    /**
     * Always replays the sales tab, so a pull refresh resets the sort to ordertype 0 whichever tab
     * was selected.
     */
    public void requestDataRefresh() {
        page = 1;
        onViewClicked(tvSales);
    }

    /**
     * Keeps the current ordertype and asc; only page changes between successive end-of-list loads.
     */
    public void loadData() {
        page++;
        presenter.IconShop(rootView, id, ordertype, asc, page, size);
    }

    /**
     * Called by the presenter with each page of results. The spinner is stopped only when page is
     * 1, the case reached after a refresh or the first load.
     */
    @Override
    public void model(IconShopBean bean) {
        if (page == 1) {
            swipeRefreshWidget.setRefreshing(false);
        }
        // The data is added to what the adapter already holds, and the adapter is set again and
        // its click listener replaced on every response.
        homeShopAdapter.addDatas(bean.Data,1);
        recycleView.setAdapter(homeShopAdapter);
        homeShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's own mData, so the ShopId matches the row that was
                // tapped.
                startActivity(new Intent(getContext(),ShopInfoActivity.class)
                        .putExtra("ShopId",homeShopAdapter.mData.get(position).Id));
            }
        });
    }

    /**
     * Handles the back button, the search row and the four sort tabs by view id. The chosen tab
     * gets black text at 15sp (sales, praise) or 16sp (distance, random), and the other three go
     * to theme_font at 14sp.
     */
    @OnClick({R.id.back, R.id.rl_search, R.id.tv_sales, R.id.tv_praise, R.id.tv_distance, R.id.tv_random})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_search:
                // The keyword may be empty; it is passed on as it is, and the box is cleared after
                // the search screen starts.
                String keyword = etSearch.getText().toString();
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("keyword",keyword));
                etSearch.setText("");
                break;
            case R.id.tv_sales:
                ordertype = 0;
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvSales.setTextColor(Color.parseColor("#000000"));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                // page is not reset here, so switching tabs after reaching page 3 requests page 3
                // in the new order.
                presenter.IconShop(rootView, id, ordertype, asc, page, size);
                break;
            case R.id.tv_praise:
                ordertype = 1;
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(Color.parseColor("#000000"));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                presenter.IconShop(rootView, id, ordertype, asc, page, size);
                break;
            case R.id.tv_distance:
                ordertype = 2;
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(Color.parseColor("#000000"));
                tvRandom.setTextColor(getResources().getColor(R.color.theme_font));
                presenter.IconShop(rootView, id, ordertype, asc, page, size);
                break;
            case R.id.tv_random:
                ordertype = 3;
                tvSales.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPraise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvRandom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvDistance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRandom.setTextColor(Color.parseColor("#000000"));
                presenter.IconShop(rootView, id, ordertype, asc, page, size);
                break;
        }
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
