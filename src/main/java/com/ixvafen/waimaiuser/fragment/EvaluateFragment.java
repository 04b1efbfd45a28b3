/*
 * Lists orders fetched through EvaOrderPresenter with type 1 and 20 per page, and opens the
 * payment detail for a tapped row. The shared page field links requests to responses:
 * pull-to-refresh and becoming visible again reset it to 1, scrolling to the footer increments it,
 * and model() uses it to stop the refresh spinner on the first page. The adapter and layout
 * manager are built in initAllMembersView but are attached to the list only when model() accepts a
 * page.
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
import com.ixvafen.waimaiuser.adapter.EvaluateAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.presenter.EvaOrderPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class EvaluateFragment extends ToolBarFragment<EvaOrderPresenter> implements EntityView<OrderModel> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private EvaluateAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    private int count = 20;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        presenter.EvalOrder(rootView, page, count, type);
        // model() and the scroll listener both use adapter, so it is created here, before the
        // first response is handled.
        adapter = new EvaluateAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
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

    @Override
    public void model(OrderModel model) {
        if (page == 1) {
            swipeRefreshWidget.setRefreshing(false);
        }
        // An empty later page leaves the adapter, layout manager and listener as they were; an
        // empty first page clears the list.
        if (page == 1 || model.Data.size() > 0) {
            adapter.addDatas(model.Data, page);
            recycleView.setAdapter(adapter);
            // The layout manager is assigned only once a first or non-empty page has arrived.
            recycleView.setLayoutManager(layoutManager);
            // Only the OrderId is passed on; the order's status plays no part in choosing the
            // screen here.
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int Position) {
                    Log.e("OrderId", adapter.mData.get(Position).OrderId);
                    startActivity(new Intent(getActivity(), PayOrderDetailActivity.class).putExtra("OrderId", adapter.mData.get(Position).OrderId));
                }
            });
        }
    }

    /**
     * Setting page to 1 makes the coming response stop the spinner in model() and reach the
     * adapter even if it is empty.
     */
    public void requestDataRefresh() {
        page = 1;
        presenter.EvalOrder(rootView, page, count, type);
    }

    /**
     * 可在OnScrollListener中调用加载更多
     */
    public void loadData() {
        // The increment comes before the request, so the response for page 2 is handed to the
        // adapter as page 2.
        page++;
        presenter.EvalOrder(rootView, page, count, type);
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    /**
     * Sent unchanged with each request; set at construction, so it is already 1 before any request
     * goes out.
     */
    private int type = 1;

    /**
     * Keeps the current page: after paging to 3, resuming requests page 3 again, whereas
     * onHiddenChanged starts over at 1.
     */
    @Override
    public void onResume() {
        super.onResume();
/*刷新数据*/
            presenter.EvalOrder(rootView, page, count, type);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding the fragment sends nothing.
        if (!hidden) {
              /*刷新数据*/
            page = 1;
            presenter.EvalOrder(rootView, page, count, type);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_evaluate;
    }

    @Override
    public EvaOrderPresenter createPresenter() {
        return new EvaOrderPresenter();
    }

    /**
     * 加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Because layoutManager is a LinearLayoutManager field, this check is false only while
            // it is null.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 21 items and last visible position 20, 20 + 1 == 21, so the next page loads,
            // provided scrolling has stopped and isShowFooter() is true.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                loadData();
            }
        }
    };
}
