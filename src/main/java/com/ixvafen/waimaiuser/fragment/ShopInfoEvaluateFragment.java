/*
 * Shows a shop's customer reviews as a paged list under a header that displays the shop score.
 * Each request sends page and count to the presenter, and each reply arrives in model. A page-1
 * reply builds a new adapter, while later pages are appended to the existing one. Pull-to-refresh
 * resets to page 1, and scrolling to the shown footer fetches the next page.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.ShopInfoEvaluateAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.ShopUserEvaBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.ShopEvaluatePresenter;
import com.ixvafen.waimaiuser.view.EntityView;

/**
 * 店铺评价
 */

public class ShopInfoEvaluateFragment extends ToolBarFragment<ShopEvaluatePresenter> implements EntityView<ShopUserEvaBean> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private ShopInfoEvaluateAdapter adapter;
    private LinearLayoutManager layoutManager;

    public View header;

    /**
     * One-based page number shared by refresh, load-more and model. model uses it to decide
     * whether to rebuild the adapter.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 20;

    private String shopId;


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_shop_evaluate;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The first page is requested here, before the scroll listener is attached.
        presenter.ShopEva(rootView, Const.ShopId, page, count);
        layoutManager = new LinearLayoutManager(getActivity());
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
        // layoutManager was just created as a LinearLayoutManager, so this check holds and the
        // listener is always added.
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }

    }

    public void requestDataRefresh() {
        // Resetting page before the request makes model see page 1 and replace the adapter, which
        // discards the earlier rows.
        page = 1;
        presenter.ShopEva(rootView, Const.ShopId, page, count);
    }

    public void loadData() {
        // page is raised before the request, so the reply is appended as that page.
        page++;
        presenter.ShopEva(rootView, Const.ShopId, page, count);
    }

    //    数据获取成功后
    @Override
    public void model(ShopUserEvaBean data) {
        // Stops the refresh spinner for both pull-to-refresh and load-more replies.
        mSwipeRefreshWidget.setRefreshing(false);
        // Every result inflates a new header, but only page 1 builds a new adapter with it; a later
        // page is added after the earlier rows in the same adapter.
        header = View.inflate(getContext(), R.layout.ui_head_shopevaluate, null);
        TextView tv_score = header.findViewById(R.id.tv_score);
        ImageView iv_scoreimg = header.findViewById(R.id.iv_scoreimg);
        tv_score.setText(Const.ShopScore+"");
        // The score picks a star image by band. For example, 3.6 falls in [3, 4) and gets daxing3.
        // A score below 0 matches no branch and leaves the layout's default image.
        if (Const.ShopScore >= 0 && Const.ShopScore < 1) {
            iv_scoreimg.setImageResource(R.mipmap.daxing0);
        } else if (Const.ShopScore >= 1 && Const.ShopScore < 2) {
            iv_scoreimg.setImageResource(R.mipmap.daxing1);
        } else if (Const.ShopScore >= 2 && Const.ShopScore < 3) {
            iv_scoreimg.setImageResource(R.mipmap.daxing2);
        } else if (Const.ShopScore >= 3 && Const.ShopScore < 4) {
            iv_scoreimg.setImageResource(R.mipmap.daxing3);
        } else if (Const.ShopScore >= 4 && Const.ShopScore < 5) {
            iv_scoreimg.setImageResource(R.mipmap.daxing4);
        } else if (Const.ShopScore >= 5) {
            iv_scoreimg.setImageResource(R.mipmap.daxing5);
        }
        // adapter stays null until the first page-1 reply, and the call below needs it.
        if (page == 1) {
            this.adapter = new ShopInfoEvaluateAdapter(getActivity(), header);
            recycleView.setAdapter(adapter);
        }
        adapter.addDatas(data.Data, page);
        recycleView.setLayoutManager(layoutManager);
        // Example: PageNum 2, PageSize 20 and ItemCount 35 give 40 ≥ 35, so the footer is hidden
        // and the scroll listener stops loading more.
        if (data.PageNum * data.PageSize >= data.ItemCount) {
            adapter.setShowFooter(false);
        }
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Position of the last visible row, refreshed on every scroll.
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
            // Loads more only when scrolling stops with the last item, the footer, in view. For
            // example, with 21 items counting the footer, position 20 gives 21 equal to
            // getItemCount.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                loadData();
            }
        }
    };


    @Override
    public ShopEvaluatePresenter createPresenter() {
        // Called by the base fragment to supply the presenter used for every ShopEva request.
        return new ShopEvaluatePresenter();
    }

}
