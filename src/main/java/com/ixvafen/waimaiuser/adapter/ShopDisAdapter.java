/*
 * Shows one line per ReductionBean as a shop offer, worded by the type given at construction.
 * BaseAdapter supplies the list and row creation. Each row's single TextView is bound by
 * ButterKnife from ui_item_shop_discount.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ReductionBean;

public class ShopDisAdapter extends BaseAdapter<ShopDisAdapter.VHolder, ReductionBean> {
    /**
     * A type of 0 selects the "满…减…" wording; any other value selects the "实际支付…返…" wording.
     */
    private int type;
    public ShopDisAdapter(Context context,int type) {
        super(context);
        this.type=type;
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int relativePosition) {
        // view type 1 is a content row
        if (holder.getItemViewType() == TYPE_ITEM) {
            ReductionBean model = mData.get(relativePosition);
            if (model == null)
                return;
            // For Man 50 and Jian 10, type 0 gives "满50减10;" and any other type gives
            // "实际支付50返10元商家优惠券;".
            if (type==0){
                holder.tvTittle.setText("满"+model.Man+"减"+model.Jian+";");
            }else {
                holder.tvTittle.setText("实际支付"+model.Man +"返"+model.Jian+ "元商家优惠券;");
            }

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_shop_discount;
    }


    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.tv_tittle)
        TextView tvTittle;
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(VHolder.this, itemView);
        }

    }

}
