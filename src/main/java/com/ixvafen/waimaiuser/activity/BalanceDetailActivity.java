/*
 * Paged balance-history list. initAllMembersView requests page 1 from BalacePresneter and sets up
 * the RecyclerView with BalanceDetailAdapter and a linear layout. Pulling down resets to page 1.
 * Scrolling to the last item while the adapter shows its footer requests the next page. Each
 * response arrives in model, which stops the refresh spinner and passes the rows with the current
 * page number to the adapter.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.BalanceDetailAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.BanlanceModel;
import com.ixvafen.waimaiuser.presenter.BalacePresneter;
import com.ixvafen.waimaiuser.view.EntityView;

public class BalanceDetailActivity extends ToolBarActivity<BalacePresneter> implements EntityView<BanlanceModel>{
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private BalanceDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page number sent with each request; model passes its current value to addDatas
     * together with the rows.
     */
    private int page = 1;
    /**
     * Rows requested per page, fixed at 20.
     */
    private int count = 20;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.Banlance(rootView,page,count);
        adapter = new BalanceDetailAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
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
    @Override
    public void model(BanlanceModel data) {
        // The spinner is stopped on every response, whether it is page 1 or a later page.
        swipeRefreshWidget.setRefreshing(false);
        adapter.addDatas(data.Data,page);
    }
    @Override
    protected String provideTitle() {
        return "余额明细";
    }
    @Override
    public BalacePresneter createPresenter() {
        return new BalacePresneter();
    }
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Position of the last visible row, refreshed on every scroll event and read when
        // scrolling stops.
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
            // Loads more only when scrolling has stopped, the last visible position is the
            // adapter's final item, and the adapter reports a footer. For example, with
            // getItemCount() of 21, stopping with position 20 visible gives 20 + 1 == 21 and page
            // is advanced.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                loadData();
            }
        }
    };
    public void requestDataRefresh() {
        // page is reset before the request, so model hands page 1 to the adapter with the new
        // rows.
        page = 1;
        presenter.Banlance(rootView,page,count);
    }

    public void loadData() {
        // page is increased before the request, so the later model call passes the new page number
        // to addDatas.
        page += 1;
        presenter.Banlance(rootView,page,count);
    }

    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_balance_detail;
    }
}
