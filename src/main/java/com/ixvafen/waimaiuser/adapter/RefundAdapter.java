/*
 * Lists refund orders, one OrderBean per row, and opens RefundDetailActivity for the tapped order.
 * Each bind loads the shop image through Glide with a placeholder and writes the shop name, a
 * status text chosen by code, the goods summary and the price. It shows a goods count unless
 * ProductNums is 1. The click listener is attached to the row container and carries the bean's
 * OrderId as an intent extra.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.RefundDetailActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.OrderBean;
import com.ixvafen.waimaiuser.network.Const;

public class RefundAdapter extends BaseAdapter<RefundAdapter.RefundHolder, OrderBean> {

    public RefundAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public RefundHolder createVH(View view) {
        return new RefundHolder(view);
    }


    @Override
    public void onBindViewHolder(RefundHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Declared final so the click listener below can read OrderId from it.
            final OrderBean model = mData.get(position);
            if (model == null)
                return;
            Glide.with(context).load(Const.getbase(model.ShopHead))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                    .into(holder.ivShopImg);
            holder.tvShopName.setText(model.ShopName);
            // Only codes 6 (refund succeeded) and 13 (refund in progress) set a status text; any
            // other code leaves the text as it was.
            if ("6".equals(model.Status)) {
                holder.tvStatus.setText("退款成功");
            } else if ("13".equals(model.Status)) {
                holder.tvStatus.setText("退款中");
            }
            holder.tvGoodName.setText(model.ProductAbstract);
            holder.tvPrice.setText("￥" + model.Price);
            // ProductNums is compared as a string and must be non-null. For example, 3 shows
            // 等3件商品, meaning 3 items in all, while 1 hides the line and frees its space.
            if (model.ProductNums.equals("1")) {
                holder.tvGoodNum.setVisibility(View.GONE);
            } else {
                holder.tvGoodNum.setVisibility(View.VISIBLE);
                holder.tvGoodNum.setText("等" + model.ProductNums + "件商品");
            }
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("OrderId", model.OrderId);
                    Intent intent = new Intent();
                    intent.setClass(context, RefundDetailActivity.class);
                    // The order id travels under the extra key OrderId, so the receiving screen
                    // must read that exact key.
                    intent.putExtra("OrderId", model.OrderId);
                    context.startActivity(intent);
                }
            });

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_refund_order;
    }

    class RefundHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_item)
        @Nullable
        LinearLayout llItem;
        @Bind(R.id.iv_ShopImg)
        @Nullable
        ImageView ivShopImg;
        @Bind(R.id.tv_ShopName)
        @Nullable
        TextView tvShopName;
        @Bind(R.id.tv_status)
        @Nullable
        TextView tvStatus;
        @Bind(R.id.tv_goodName)
        @Nullable
        TextView tvGoodName;
        @Bind(R.id.tv_goodNum)
        @Nullable
        TextView tvGoodNum;
        @Bind(R.id.tv_price)
        @Nullable
        TextView tvPrice;
        @Bind(R.id.tv_detail)
        @Nullable
        TextView tvDetail;

        public RefundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
