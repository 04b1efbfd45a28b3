/*
 * Shows a paged list from RefundPresenter. It reloads from the first page on pull-to-refresh, on
 * resume and when shown again, and it fetches the next page when scrolling stops at the last row.
 * Each request passes the current page and a page size of 20, and results come back through model.
 * model reads page when the response arrives to decide whether the adapter replaces or appends
 * rows.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.RefundAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.presenter.RefundPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class RefundFragment extends ToolBarFragment<RefundPresenter>implements EntityView<OrderModel> {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private RefundAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page index. A value of 1 makes the adapter replace its rows.
     */
    private int page = 1;
    private int count = 20;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        presenter.RefundOrder(rootView, page, count);
        adapter = new RefundAdapter(getContext());
        layoutManager = new LinearLayoutManager(getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(mOnScrollListener);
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

    @Override
    public void model(OrderModel model) {
        // Page 1 is the reload case, when the refresh spinner may be showing, so the spinner is
        // stopped here.
        if (page == 1) {
            swipeRefreshWidget.setRefreshing(false);
        }

        // An empty later page leaves the current list unchanged; an empty first page clears it.
        if (page == 1 || model.Data.size() > 0) {
            // Page 1 replaces the rows and a later page appends them, in the adapter set once at
            // setup.
            adapter.addDatas(model.Data, page);
        }

    }


    public void requestDataRefresh() {
        page = 1;
        presenter.RefundOrder(rootView, page, count);
    }

    /**
     * Increments before requesting, so the first call after page 1 asks for page 2 with 20 rows.
     */
    public void loadData() {
        page++;
        presenter.RefundOrder(rootView, page, count);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll, so the idle check below sees the last row shown.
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
            // Loads more only when scrolling stops with the final adapter row visible. For
            // example, with getItemCount() of 21, a lastVisibleItem of 20 passes because 20 + 1 ==
            // 21. isShowFooter must also be true, otherwise no request is sent.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1, so coming back to the screen reloads the list from the start instead
        // of appending to it.
        page = 1;
        presenter.RefundOrder(rootView, page, count);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again does the same page-1 reload as onResume; hiding it sends no
        // request.
        if (!hidden) {
            page = 1;
            presenter.RefundOrder(rootView, page, count);
        }
    }

    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_refund;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
