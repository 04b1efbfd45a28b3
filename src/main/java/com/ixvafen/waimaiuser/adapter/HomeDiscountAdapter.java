/*
 * Shows a RecyclerView list of ActiveBean offers, one text line per row, using the row layout
 * ui_item_home_discount and the VHolder that binds tv_discount. Each bound row turns its offer
 * into a 满…减… or 满…返… sentence built from ManMoney and FanMoney, with ActivityType choosing which.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ActiveBean;

public class HomeDiscountAdapter extends BaseAdapter<HomeDiscountAdapter.VHolder, ActiveBean> {

    /**
     * The footer is switched off here, so the list holds only offer rows.
     */
    public HomeDiscountAdapter(Context ctx){
        super(ctx);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, final int position) {
        // Only view type 1 is bound. Any other type is left as inflated.
        // 1 is the normal content item type
        if (holder.getItemViewType() == TYPE_ITEM) {
            ActiveBean data =mData.get(position);
            // A null entry returns early, so a reused row keeps the text from its previous bind.
            if(data==null){
                return;
            }
            if(mData.size()>0){
                // "0".equals(...) sends a null ActivityType to the 返 branch. For example, type "0"
                // with ManMoney 30 and FanMoney 5 gives 满30减5, and any other type gives 满30返5.
                if("0".equals(data.ActivityType)){
                    holder.tvDiscount.setText("满"+data.ManMoney+"减"+data.FanMoney);
                }else{
                    holder.tvDiscount.setText("满"+data.ManMoney+"返"+data.FanMoney);
                }
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_home_discount;
    }

/**
 * Holder for one offer row. tvDiscount is bound as optional, so it stays null if the layout has no
 * tv_discount.
 */
class VHolder extends RecyclerView.ViewHolder {
    @Nullable
    @Bind(R.id.tv_discount)
    TextView tvDiscount;

    public VHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
