/*
 * Lists finished orders for evaluation, filling each row from an OrderBean in mData with the shop
 * image and name, a product summary, the price and the item count. Each row has two buttons that
 * start other screens: one opens EvaluateActivity for the order's OrderId, and the other opens
 * ShopInfoActivity for the shop. A tap on the whole row goes to the mOnItemClickListener inherited
 * from BaseAdapter, together with the row's position.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.EvaluateActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.OrderBean;
import com.ixvafen.waimaiuser.network.Const;

public class EvaluateAdapter extends BaseAdapter<EvaluateAdapter.VHolder, OrderBean> {

    public EvaluateAdapter(Context context) {
        super(context);
        // Turns off the BaseAdapter footer, so every row in this list is an order.
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final OrderBean model = mData.get(position);
            if (model == null)
                return;
            // Glide needs a context, so the image load is skipped when none was given, and the row
            // keeps whatever image it already had.
            if (context != null)
                Glide.with(context).load(Const.getbase(model.ShopHead)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvShopname.setText(model.ShopName);
            // The status text is a fixed literal for every row; it is not read from the bean.
            holder.tvGoodsStatus.setText("订单已完成");
            holder.tvGoodsname.setText(model.ProductAbstract);
            holder.tvGoodsPrice.setText("￥" + model.Price);
            // ProductNums is compared as a string. Exactly "1" hides the count, and any other
            // value, such as "3", shows it inside the surrounding text.
            if (model.ProductNums.equals("1")) {
                holder.tvGoodsNum.setVisibility(View.GONE);
            } else {
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodsNum.setText("等" + model.ProductNums + "件商品");
            }

            // Both buttons start their screen from the adapter's context through an explicit
            // Intent. Each listener captures this row's model, so rebinding a recycled row
            // replaces it with the new order.
            holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//评价
                    Intent intent = new Intent();
                    // The order id is passed under the "OrderId" extra key.
                    intent.putExtra("OrderId", model.OrderId);
                    intent.setClass(context, EvaluateActivity.class);
                    context.startActivity(intent);
                }
            });

            holder.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//再来一单
                    Intent intent = new Intent();
                    // The "ShopId" extra carries the order's shop, as in AllOrderAdapter.
                    intent.putExtra("ShopId", model.BindShopId);
                    intent.setClass(context, ShopInfoActivity.class);
                    context.startActivity(intent);
                }
            });

            // The row listener reports the position captured at bind time, not
            // getAdapterPosition() as VHolder.onClick does.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_evaluate;
    }

    /**
     * Holds the nine row views, which ButterKnife fills in the constructor.
     */
    public class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Nullable
        @Bind(R.id.tv_goodsStatus)
        TextView tvGoodsStatus;
        @Nullable
        @Bind(R.id.tv_goodsname)
        TextView tvGoodsname;
        @Nullable
        @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @Nullable
        @Bind(R.id.tv_goodsPrice)
        TextView tvGoodsPrice;
        @Nullable
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Nullable
        @Bind(R.id.tv_again)
        TextView tvAgain;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        // 点击事件
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
