/*
 * Shows the user's coupons, one CouponBean per row: the shop image and name, the validity text,
 * the reduction amount and its threshold. Row taps reach mOnItemClickListener by two routes. One
 * is llItem's listener, set on each bind with the bind-time position. The other is the holder's
 * own listener on itemView, which uses getAdapterPosition and checks for null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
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
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.CouponBean;
import com.ixvafen.waimaiuser.network.Const;

/**
 * @description 优惠券
 */
public class CouponAdapter extends BaseAdapter<CouponAdapter.CouponHolder, CouponBean> {


    public CouponAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public CouponHolder createVH(View view) {
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            CouponBean couponBean = mData.get(position);
            // A null entry returns early and leaves the row showing whatever it was last bound
            // with.
            if (couponBean == null) return;

            Glide.with(context).load(Const.getbase(couponBean.ShopHead)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivShopImg);
            holder.tvName.setText(couponBean.ShopName);
            // Keeps only the first ten characters of CanDate, so CanDate must be non-null and at
            // least ten characters long, or substring throws.
            holder.tvValidity.setText("有效期至" + couponBean.CanDate.substring(0, 10));
            holder.tvPrice.setText("￥" + couponBean.Jian);
            // Man and Jian are concatenated as Java prints them. For example, whole-number Man 50
            // and Jian 10 give ￥10 in tvPrice and 满50减10 here.
            holder.tvFullPrice.setText("满" + couponBean.Man + "减" + couponBean.Jian);

            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.iv_shopImg)
        ImageView ivShopImg;
        @Nullable
        @Bind(R.id.tv_validity)
        TextView tvValidity;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Nullable
        @Bind(R.id.tv_fullPrice)
        TextView tvFullPrice;


        public CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder's listener reads getAdapterPosition at tap time, unlike the position
            // captured in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public int provideItemLayoutId() {
        // The coupon row layout must contain the ids bound in CouponHolder for the views
        // onBindViewHolder fills.
        return R.layout.ui_item_coupon;
    }
}
