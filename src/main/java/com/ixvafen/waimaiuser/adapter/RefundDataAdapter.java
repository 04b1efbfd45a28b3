/*
 * Lists the goods of a refund, one row per RefundGoodsBean, showing image, name, price and count.
 * BaseAdapter supplies mData, the context and the item view type. This class wraps each row
 * inflated from provideItemLayoutId in a VHolder and fills it in onBindViewHolder.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.RefundGoodsBean;
import com.ixvafen.waimaiuser.network.Const;

public class RefundDataAdapter extends BaseAdapter<RefundDataAdapter.VHolder, RefundGoodsBean> {

    public RefundDataAdapter(Context context) {
        super(context);
        // Turns off BaseAdapter's footer for this list.
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // Only item-type rows carry a bean; other view types stay as inflated, and a null entry
        // leaves the row untouched.
        if (holder.getItemViewType() == TYPE_ITEM) {
            RefundGoodsBean bean = mData.get(position);
            if (bean == null) return;
            // The stored image path goes through Const.getbase before Glide loads it, and the
            // placeholder shows while the load runs.
            Glide.with(context)
                    .load(Const.getbase(bean.ProductImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                    .into(holder.ivImg);
            holder.tvName.setText(bean.ProductName);
            // Amount and Nums are concatenated as they are, so an Amount of 12.5 and Nums of 2
            // show as ￥12.5 and ×2.
            holder.tvPrice.setText("￥" + bean.Amount);
            holder.tvNumber.setText("×" + bean.Nums);
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.tv_style)
        TextView tvStyle;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tvPrice;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_preproorder;
    }
}
