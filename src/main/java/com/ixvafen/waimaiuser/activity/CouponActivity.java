/*
 * Lists the user's coupons. initAllMembersView shows the toolbar button and asks
 * CounponPresneter.Coupon for the data. The data arrives through addNews and is shown with
 * CouponAdapter. Tapping a coupon opens the shop it belongs to, except for platform red-packet
 * coupons. The toolbar button, labelled as usage notes, opens ExplainActivity.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.CouponAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.CouponBean;
import com.ixvafen.waimaiuser.presenter.CounponPresneter;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

// 我的优惠券
public class CouponActivity extends ToolBarActivity<CounponPresneter> implements ArrayView<CouponBean> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.ll_sure)
    LinearLayout llSure;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // tv_edit carries the label from provideButton, and making it visible lets it reach
        // onViewClicked.
        tv_edit.setVisibility(View.VISIBLE);
        presenter.Coupon(rootView);
        // The confirm bar bound to llSure is hidden, leaving only the list and the toolbar to act
        // on.
        llSure.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        startActivity(ExplainActivity.class);
    }

    @Override
    protected String provideTitle() {
        return "我的优惠券";
    }

    @Override
    protected String provideButton() {
        return "使用说明";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_coupon;
    }

    @Override
    public CounponPresneter createPresenter() {
        return new CounponPresneter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void addNews(List<CouponBean> model, int page) {
        // An empty result sets no adapter, so whatever the list showed before stays, and on a
        // first load it stays blank.
        if (model.size() > 0){
            final CouponAdapter couponAdapter = new CouponAdapter(getContext());
            couponAdapter.addDatas(model, 1);
            recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            recycleView.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Coupons whose ShopName is the platform red-packet label belong to no single
                    // shop, so tapping them does nothing. The constant comes first, so a null
                    // ShopName counts as a shop coupon and opens its page.
                    if (!"平台红包".equals(couponAdapter.mData.get(position).ShopName)){
                        startActivity(new Intent(getContext(), ShopInfoActivity.class).putExtra("ShopId", couponAdapter.mData.get(position).ShopId));
                    }
                }
            });
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
