/*
 * Fills rows of a product list from ProductBean entries, using the same row layout as
 * PayOrderGoodsAdapter. Each bind loads the product image through Glide with a placeholder and
 * writes the name, quantity and amount. It shows the old price beside the amount only when
 * IsZheKou marks the item as discounted. The constructor turns the footer off.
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
import com.ixvafen.waimaiuser.beans.ProductBean;
import com.ixvafen.waimaiuser.network.Const;

/**
 * 预约商品列表
 */

public class PreproItemAdapter extends BaseAdapter<PreproItemAdapter.PreproHolder, ProductBean> {

    public PreproItemAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public PreproHolder createVH(View view) {
        return new PreproHolder(view);
    }


    @Override
    public void onBindViewHolder(PreproHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {

            // The bean is read with no null check, so every entry in mData must be non-null.
            ProductBean bean = mData.get(position);
            Glide.with(context).load(Const.getbase(bean.ProductImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            // For example, IsZheKou true with Amount 8 and OldPrice 10 shows ￥8 and /￥10; with
            // IsZheKou false only ￥8 shows.
            if (bean.IsZheKou){
                holder.tvName.setText(bean.ProductName);
                holder.tvNumber.setText("×"+bean.Nums);
                holder.tvPrice.setText("￥"+bean.Amount);
                // tvOldPrice is shown here and hidden in the other branch.
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("/￥"+bean.OldPrice);
            }else {
                holder.tvName.setText(bean.ProductName);
                holder.tvNumber.setText("×"+bean.Nums);
                holder.tvPrice.setText("￥"+bean.Amount);
                // GONE also frees the view's space. It must be reset here because a recycled row
                // may have shown an old price.
                holder.tvOldPrice.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_preproorder;
    }

    class PreproHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_oldPrice)
        @Nullable TextView tvOldPrice;
        @Bind(R.id.iv_img)
        @Nullable ImageView ivImg;
        @Bind(R.id.tv_name)
        @Nullable TextView tvName;
        @Bind(R.id.tv_style)
        @Nullable TextView tvStyle;
        @Bind(R.id.tv_number)
        @Nullable TextView tvNumber;
        @Bind(R.id.tv_price)
        @Nullable TextView tvPrice;

        public PreproHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
