/*
 * Shows a shopping cart. It asks ShopCarPresenter for cart entries when created, resumed or shown
 * again. addNews then either shows an empty-state panel or fills a list whose rows open the
 * matching shop. The entry count from the latest result is kept, so the edit action can refuse
 * when the cart is empty. The go-shopping action only sends a broadcast with action HomePage, and
 * acting on it is left to whatever receives it.
 */
package com.ixvafen.waimaiuser.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.EditShopCarActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.adapter.ShopCartAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.CartBean;
import com.ixvafen.waimaiuser.presenter.ShopCarPresenter;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

public class ShopCartFragment extends ToolBarFragment<ShopCarPresenter> implements ArrayView<CartBean> {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_goShop)
    TextView tvGoShop;
    @Bind(R.id.ll_kong)
    LinearLayout llKong;
    private ShopCartAdapter adapter;
    /**
     * Size of the latest result. It stays 0 until the first addNews call, so edit is refused
     * before any data arrives.
     */
    private int Count;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        iv_back.setVisibility(View.GONE);
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("编辑");
        // The first load. onResume and onHiddenChanged repeat the same request later.
        presenter.ShopCar(rootView);
    }

    @Override
    protected String provideTitle() {
        return "购物车";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_shopcart;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void addNews(List<CartBean> news, int action) {
        Count = news.size();
        if (news.size() == 0) {
            llKong.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else if (news.size() > 0) {
            llKong.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            // A new adapter is built for each non-empty result and given the whole list, so the
            // rows match the latest response; action is passed through unchanged.
            adapter = new ShopCartAdapter(getActivity());

            adapter.addDatas(news, action);
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads the shop id from the adapter's own data at the tapped position and
                    // sends it as the ShopId extra.
                    startActivity(new Intent(getActivity(), ShopInfoActivity.class)
                            .putExtra("ShopId", adapter.mData.get(position).ShopId));
                }
            });

        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields when the view goes away; they stay null until the view is
        // bound again.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_edit, R.id.tv_goShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit://编辑
                // Uses the count from the latest load. For example, after an empty result Count is
                // 0, so only a toast is shown.
                if (Count == 0) {
                    ToolsUtils.toast(getActivity(), "暂无商品编辑");
                } else {
                    startActivity(EditShopCarActivity.class);
                }
                break;
            case R.id.tv_goShop:
                Intent intent = new Intent();
                // Only broadcasts the action string; this fragment does not switch pages itself.
                intent.setAction("HomePage");
                getActivity().sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.ShopCar(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.ShopCar(rootView);
        }
    }

    @Override
    public ShopCarPresenter createPresenter() {
        return new ShopCarPresenter();
    }
}
