/*
 * Shows shops that match a search keyword, sorted by one of four tabs, with pull-to-refresh and
 * page-by-page loading when the list is scrolled to its end. The keyword comes from the launching
 * intent and is put into the search box. Each tab or search-button click reads the keyword back
 * from the box before calling the presenter with keyword, page, page size and sort type. Results
 * come back through model, which fills the adapter and opens ShopInfoActivity with the tapped
 * shop's id. page, type and keyword are shared state: onViewClicked and requestDataRefresh reset
 * page to 1, loadData advances it, and model uses its current value to decide between replacing
 * and appending rows.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.SearchShopAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.SearchModel;
import com.ixvafen.waimaiuser.presenter.SearchResultPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class SearchResultActivity extends ToolBarActivity<SearchResultPresenter> implements EntityView<SearchModel> {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Nullable
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tv_instance)
    TextView tvInstance;
    @Bind(R.id.tv_radom)
    TextView tvRadom;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private SearchShopAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Sort type sent with each search: 1 for the sales tab, 2 praise, 3 instance, 4 radom; the
     * sales tab starts selected.
     */
    private int type = 1;
    /**
     * page is the 1-based page last requested, and count is the page size of 20 sent with every
     * request.
     */
    private int page = 1, count = 20;
    /**
     * Last searched keyword; requestDataRefresh and loadData reuse it instead of reading the
     * search box again.
     */
    private String keyword;

    @Override
    protected String provideTitle() {
        return "搜索";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_search_result;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);
        // A simulated tap on the sales tab highlights it and runs the first search with type 1,
        // taking the keyword back from the etSearch text that was just set.
        onViewClicked(tvSales);
        adapter = new SearchShopAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        recycleView.addOnScrollListener(mOnScrollListener);
        // Pulling down calls requestDataRefresh, which reloads page 1 with the stored keyword and
        // type.
        if (swipeRefreshWidget != null) {
            swipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2, R.color.refresh_progress_1);
            swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
    }

    /**
     * Loads the next page when scrolling stops with the last row visible. Example: with 20 rows
     * shown, findLastVisibleItemPosition gives 19 at the bottom, and 19 + 1 == 20, so loadData
     * asks for page 2, but only if the adapter reports its footer shown.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Updated on every scroll so the idle check sees the last position reached.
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };

    /**
     * One handler serves the search button, back, and the four sort tabs. Each tab sets type,
     * blacks out its own label, resets the other three to theme_font, and searches again from
     * page 1.
     */
    @OnClick({R.id.rl_search, R.id.tv_sales, R.id.tv_praise, R.id.iv_back, R.id.tv_instance, R.id.tv_radom})
    public void onViewClicked(View view) {
        // Reset for every id, back included, so any search that follows starts at the first page
        // and model replaces the list instead of appending.
        page = 1;
        switch (view.getId()) {
            case R.id.rl_search:
                // The search button keeps the current sort type and only takes the new keyword.
                keyword = etSearch.getText().toString();
                presenter.HomeSearch(rootView, keyword, page, count, type);
                break;
            case R.id.tv_sales:
                this.type = 1;
                tvSales.setTextColor(Color.parseColor("#000000"));
                tvInstance.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvRadom.setTextColor(getResources().getColor(R.color.theme_font));
                keyword = etSearch.getText().toString();
                presenter.HomeSearch(rootView, keyword, page, count, type);
                break;
            case R.id.tv_praise:
                this.type = 2;
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(Color.parseColor("#000000"));
                tvInstance.setTextColor(getResources().getColor(R.color.theme_font));
                tvRadom.setTextColor(getResources().getColor(R.color.theme_font));
                keyword = etSearch.getText().toString();
                presenter.HomeSearch(rootView, keyword, page, count, type);
                break;
            // Back only closes the screen; no search is made.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_instance:
                this.type = 3;
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvInstance.setTextColor(Color.parseColor("#000000"));
                tvRadom.setTextColor(getResources().getColor(R.color.theme_font));
                keyword = etSearch.getText().toString();
                presenter.HomeSearch(rootView, keyword, page, count, type);
                break;
            case R.id.tv_radom:
                this.type = 4;
                tvSales.setTextColor(getResources().getColor(R.color.theme_font));
                tvInstance.setTextColor(getResources().getColor(R.color.theme_font));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_font));
                tvRadom.setTextColor(Color.parseColor("#000000"));
                keyword = etSearch.getText().toString();
                presenter.HomeSearch(rootView, keyword, page, count, type);
                break;
        }
    }

    @Override
    public void model(SearchModel model) {
        // Every response comes through here, whether it is from a refresh, a sort change or a next
        // page. The spinner stops; page 1 replaces the rows and a later page appends them.
        swipeRefreshWidget.setRefreshing(false);
        adapter.addDatas(model.Data, page);
        adapter.notifyDataSetChanged();
        // The listener is set again on each response and reads adapter.mData at tap time, so the
        // position maps to the rows shown then.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getContext(),ShopInfoActivity.class)
                        .putExtra("ShopId", adapter.mData.get(position).ShopId));
            }
        });
    }

    /**
     * Reloads page 1 for the stored keyword and type, so text typed into the box but not yet
     * searched is ignored.
     */
    public void requestDataRefresh() {
        page = 1;
        presenter.HomeSearch(rootView, keyword, page, count, type);

    }

    public void loadData() {
        // Incremented before the call, so the presenter gets the next page and model, seeing page
        // above 1, appends the rows.
        page++;
        presenter.HomeSearch(rootView, keyword, page, count, type);
    }

    @Override
    public SearchResultPresenter createPresenter() {
        // Supplies the presenter whose HomeSearch runs every query on this screen.
        return new SearchResultPresenter();
    }
}
