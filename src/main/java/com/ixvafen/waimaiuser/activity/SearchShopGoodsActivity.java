/*
 * Search screen for a shop page that gives RecycleViewActivity only its layout,
 * ui_activity_shop_serch, and a title. It returns null for the presenter, layout manager, adapter
 * and toolbar button, and both its view setup and its item click handler are empty.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.RecycleViewActivity;

/**
 * 商家页面的 搜索
 */
public class SearchShopGoodsActivity extends RecycleViewActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_shop_serch;
    }

    @Override
    protected String provideTitle() {
        return "搜索";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return null;
    }

    @Override
    protected BaseAdapter provideAdapter() {
        return null;
    }

    /**
     * No views are set up and no data is requested here.
     */
    @Override
    protected void initAllMembersView() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected String provideButton() {
        return null;
    }
}
