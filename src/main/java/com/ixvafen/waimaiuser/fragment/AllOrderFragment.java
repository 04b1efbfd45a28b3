/*
 * Shows a paged list of orders fetched through AllOrderPresenter with type 0 and 20 rows per page,
 * and opens a detail screen for a tapped row. Pull-to-refresh resets page to 1, and the scroll
 * listener increments it when scrolling stops at the last row while the footer shows. The
 * presenter answers each request through model(), which reads the shared page field to tell a
 * first page from a later one.
 */
package com.ixvafen.waimaiuser.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.PayOrderDetailActivity;
import com.ixvafen.waimaiuser.activity.RefundDetailActivity;
import com.ixvafen.waimaiuser.adapter.AllOrderAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.presenter.AllOrderPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class AllOrderFragment extends ToolBarFragment<AllOrderPresenter> implements EntityView<OrderModel> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private AllOrderAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; model() reads it to decide whether a
     * response is the first page.
     */
    private int page = 1;
    private int count = 20;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        presenter.AllOrder(rootView, page, count, type);
        // model() dereferences adapter, so it has to exist by the time the presenter delivers this
        // first response.
        adapter = new AllOrderAdapter(getActivity(), rootView, presenter);
        layoutManager = new LinearLayoutManager(getActivity());
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(mOnScrollListener);
        if (swipeRefreshWidget != null) {
            // 设置进度条的颜色主题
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

    public void requestDataRefresh() {
        page = 1;
        presenter.AllOrder(rootView, page, count, type);
    }

    /**
     * 可在OnScrollListener中调用加载更多
     */
    public void loadData() {
        page++;
        presenter.AllOrder(rootView, page, count, type);
    }

    @Override
    public void model(OrderModel model) {
         if (page == 1) {
            swipeRefreshWidget.setRefreshing(false);
        }
        // An empty page, first page included, leaves the list untouched: with 20 rows shown and an
        // empty page 2, the rows stay and page remains 2.
        if (model.Data.size() > 0) {
            adapter.addDatas(model.Data, page);
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int Position) {
                    Log.e("OrderId", adapter.mData.get(Position).OrderId);
                    // Status "6" or "13" opens the refund detail; any other status opens the
                    // payment detail with OrderType "0".
                    if ("6".equals(adapter.mData.get(Position).Status) | "13".equals(adapter.mData.get(Position).Status)) {
                        startActivity(new Intent(getActivity(), RefundDetailActivity.class).putExtra("OrderId", adapter.mData.get(Position).OrderId));
                    } else {
                        startActivity(new Intent(getActivity(), PayOrderDetailActivity.class).putExtra("OrderId", adapter.mData.get(Position).OrderId).putExtra("OrderType","0"));
                    }
                }
            });
        }
    }

    /**
     * Sent unchanged with every request; as an instance initializer it is already 0 before
     * initAllMembersView runs.
     */
    private int type = 0;


    /**
     * Re-requests the current page rather than page 1: after scrolling to page 3, returning to the
     * fragment fetches page 3 again.
     */
    @Override
    public void onResume() {
        super.onResume();
/*刷新数据*/
            presenter.AllOrder(rootView, page, count, type);
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_allorder;
    }

    @Override
    public AllOrderPresenter createPresenter() {
        return new AllOrderPresenter();
    }

    /**
     * 加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // layoutManager is declared as LinearLayoutManager, so this check fails only while it
            // is still null.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 21 items and last visible position 20, 20 + 1 == 21, so loadData() moves to the
            // next page, but only once scrolling has stopped and isShowFooter() is true.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                loadData();
            }
        }
    };
}
