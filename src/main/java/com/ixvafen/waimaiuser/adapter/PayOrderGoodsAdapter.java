/*
 * Fills each row of an order's goods list from an OrderGoodsBean: the product image through Glide
 * with a placeholder, then the name, quantity, price and spec text. The constructor turns the
 * footer off. createVH wraps each row view in a VHolder, which binds its fields through
 * ButterKnife, and onBindViewHolder then writes the bean at that position into those fields.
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
import com.ixvafen.waimaiuser.beans.OrderGoodsBean;
import com.ixvafen.waimaiuser.network.Const;

/**
 * 预约商品列表
 */

public class PayOrderGoodsAdapter extends BaseAdapter<PayOrderGoodsAdapter.VHolder, OrderGoodsBean> {

    public PayOrderGoodsAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }


    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; any other view type is left untouched.
        if (holder.getItemViewType() == TYPE_ITEM) {

            OrderGoodsBean bean = mData.get(position);
            // A null entry returns early, so the row keeps whatever a recycled holder showed
            // before.
            if (bean == null)
                return;

            Glide.with(context).load(Const.getbase(bean.ProductHead))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvName.setText(bean.ProductName);
            // Nums 2 and Price 9.9 show as ×2 and ￥9.9; the values are joined as text with no
            // number formatting.
            holder.tvNumber.setText("×"+bean.Nums);
            holder.tvPrice.setText("￥"+bean.Price);
            // A single space in ProductGuiges means no spec, so the style text is left empty.
            if (!" ".equals(bean.ProductGuiges)) {
                holder.tvStyle.setText(bean.ProductGuiges);
            } else {
                holder.tvStyle.setText("");
            }

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_preproorder;
    }

    class VHolder extends RecyclerView.ViewHolder {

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

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
