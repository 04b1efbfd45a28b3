/*
 * Lets the user pick one coupon for a shop and hands the choice back to the caller. On start it
 * reads the shop id and a preselected index from the launching intent and asks the presenter for
 * the coupon list; the presenter answers through model. The chosen coupon id and index live in
 * fields that the list click handler updates, and the confirm click returns them as the result.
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
import com.ixvafen.waimaiuser.adapter.AbleCouponAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AbleCoupon;
import com.ixvafen.waimaiuser.presenter.AbleCouponPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.EntityView;

import java.util.ArrayList;

public class AbleCouponActivity extends ToolBarActivity<AbleCouponPresenter> implements EntityView<ArrayList<AbleCoupon>> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.ll_sure)
    LinearLayout llSure;

     //商家ID
    private String shopid;
    //选中的优惠券ID
    private String couponid="";
    private String position="";
    private String positionItem="";

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        shopid = getIntent().getStringExtra("shopid");
        position = getIntent().getStringExtra("position");
        // The list arrives later through model, so the adapter and click handling set up there
        // depend on this request completing.
        presenter.CouponList(rootView, shopid);
    }


    @Override
    public AbleCouponPresenter createPresenter() {
        return new AbleCouponPresenter();
    }

    @Override
    protected String provideTitle() {
        return "选择优惠券";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_coupon;
    }


    @Override
    public void model(final ArrayList<AbleCoupon> list) {
        // An empty list hides the confirm bar, leaving couponid and positionItem as empty strings.
        if (list.size()>0) {
            //默认选中
            final AbleCouponAdapter adapter = new AbleCouponAdapter(getContext());
            adapter.addDatas(list, 1);
            recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            recycleView.setAdapter(adapter);
            // A preselected index from the intent, for example "2", marks the third coupon
            // selected and seeds the returned id and index before any click.
            if (!StringUtil.isEmpty(position)){
                adapter.mData.get(Integer.parseInt(position)).is_select=true;
                couponid =adapter.mData.get(Integer.parseInt(position)).Id;//默认选中的优惠券ID
                positionItem = String.valueOf(position);
                adapter.notifyDataSetChanged();
            }
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The parameter here shadows the position field, so only positionItem changes.
                    // A click that leaves the item unselected clears both values.
                    if (adapter.mData.get(position).is_select){
                        couponid = adapter.mData.get(position).Id;//优惠券ID
                        positionItem = String.valueOf(position);

                    }else{
                        couponid="";
                        positionItem = "";
                    }
                }
            });
        }else {
            llSure.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Both extras are empty strings when nothing is chosen, and result code 556 identifies
        // this reply to the caller.
        intent.putExtra("position", positionItem);
        intent.putExtra("couponid",couponid);
        setResult(556, intent);
        finishActivity();
    }
}
