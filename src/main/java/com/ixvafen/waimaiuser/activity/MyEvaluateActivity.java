/*
 * Lists the user's reviews page by page. Setup asks the presenter for page 1 and installs a scroll
 * listener and a pull-to-refresh listener. The presenter answers through model, which adds the
 * page's items to one adapter kept for the screen's lifetime. Pull-to-refresh resets page to 1,
 * while coming to rest on the last row with the footer shown moves to the next page. Tapping a row
 * asks the presenter to delete that review by its EvaluationId.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.MyEvaluateAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.EvaluateModel;
import com.ixvafen.waimaiuser.presenter.EvaluatePresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class MyEvaluateActivity extends ToolBarActivity<EvaluatePresenter> implements EntityView<EvaluateModel> {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    private MyEvaluateAdapter myEvaluateAdapter;
    /**
     * page is the 1-based page last requested; size is the page length sent with every request.
     */
    private int page = 1;
    private int size = 20;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        presenter.MyEvaList(rootView, page, size);
        myEvaluateAdapter = new MyEvaluateAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.addOnScrollListener(mOnScrollListener);

        if (swipeRefreshWidget != null) {
            //  使用给定的颜色调用来设置进度条刷新的颜色
            swipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                                                       R.color.refresh_progress_2,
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
    public void model(EvaluateModel evaluateBean) {
        // Only a page-1 reply ends a pull-to-refresh, so only then is the spinner stopped; later
        // pages come from scrolling and leave it alone.
        if (page == 1) {
            swipeRefreshWidget.setRefreshing(false);
        }
        // The same adapter instance gets every page. setAdapter and the click listener are applied
        // again on each reply, so they always point at that one adapter.
        myEvaluateAdapter.addDatas(evaluateBean.Data, 1);
        recycleView.setAdapter(myEvaluateAdapter);
        myEvaluateAdapter.notifyDataSetChanged();
        myEvaluateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mData at tap time, so it refers to whatever the adapter holds
                // at that moment.
                presenter.DeleteEva(rootView, myEvaluateAdapter.mData.get(position).EvaluationId);
            }
        });
    }


    /**
     * Going back to page 1 means the next end-of-list load asks for page 2 again.
     */
    public void requestDataRefresh() {
        page = 1;
        presenter.MyEvaList(rootView, page, size);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // The last visible position from the latest scroll event, read once scrolling stops.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Holds whenever layoutManager has been assigned; instanceof is false only while the
            // field is still null.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: if getItemCount reports 21, scrolling must come to rest with position 20
            // visible, since 20 + 1 = 21, before another page is considered.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myEvaluateAdapter
                    .getItemCount()) {
                // The footer flag gates the load, so a stop at the end while no footer is shown
                // sends no request.
                if (myEvaluateAdapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };

    /**
     * page is increased before the request, so after page 1 one end-of-list stop asks for page 2
     * with the same size.
     */
    public void loadData() {
        page++;
        presenter.MyEvaList(rootView, page, size);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_ecaluate;
    }

    @Override
    protected String provideTitle() {
        return "我的评价";
    }

    @Override
    protected String provideButton() {
        // No toolbar button on this screen.
        return null;
    }

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }
}
