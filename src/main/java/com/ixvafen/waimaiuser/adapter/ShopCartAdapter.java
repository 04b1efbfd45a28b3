/*
 * Binds one cart row per shop from a CartBean: logo, name, amounts, a nested list of that shop's
 * products and a row of reduction tags. BaseAdapter supplies the data list, the context and the
 * item listener. createVH wraps each inflated ui_item_cart_one view in a VHolder whose fields
 * ButterKnife fills. The bottom button compares AllAmount with CanPay; once the amount is reached
 * it opens PlaceOrderActivity with the shop's ShopId, and otherwise it shows the shortfall and
 * ignores taps. Taps on the shop header go to the adapter's item listener.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.PlaceOrderActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.CartBean;
import com.ixvafen.waimaiuser.network.Const;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are CartBean entries held in BaseAdapter's mData, one per shop.
 */
public class ShopCartAdapter extends BaseAdapter<ShopCartAdapter.VHolder, CartBean> {
    /**
     * Circle-crops each shop logo; the placeholder and error drawables are added on top of it at
     * each bind.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public ShopCartAdapter(Context context) {
        super(context);
        // The list has no footer row below the shops.
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    /**
     * This is replaced by a fresh ShopCartTwoAdapter on each bind, so it only refers to the
     * adapter of the row bound last. Each row's RecyclerView keeps its own adapter.
     */
    private ShopCartTwoAdapter adapter;

    @Override
    public void onBindViewHolder(final VHolder holder, final int relativePosition) {
        // view type 1 is a content row
        if (holder.getItemViewType() == TYPE_ITEM) {
            final CartBean model = mData.get(relativePosition);
            // A null entry is skipped without touching the row's views.
            if (model == null)
                return;
            Glide.with(context).load(Const.getbase(model.ShopImg))
                    .apply(requestOptions.placeholder(R.mipmap.zhanwei)
                            .error(R.mipmap.zhanwei)).into(holder.tvShopImg);
            // INVISIBLE rather than GONE keeps the checkbox's space, so the logo and name stay in
            // place.
            holder.itemChlidCheck.setVisibility(View.INVISIBLE);
            holder.tvShopname.setText(model.ShopName);
            holder.tvDiscountPrice.setText(model.YYHJE+"元");
            holder.tvAllPrica.setText("￥"+model.AllAmount);
            holder.tvPack.setText("￥"+model.BZF);
            holder.tvPsf.setText("￥"+model.PSF);
            // A new inner adapter per bind gives each shop row its own product list, laid out
            // vertically by the LinearLayoutManager.
            adapter = new ShopCartTwoAdapter(context);
            adapter.addDatas(model.ProductList, 1);
            holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.recycleView.setAdapter(adapter);
            // FullReductionList must not be null. When it is empty the tag row is hidden, and
            // shown again for a shop that has offers.
            if (model.FullReductionList.size() == 0) {
                holder.flowlayout.setVisibility(View.GONE);
            } else {
                holder.flowlayout.setVisibility(View.VISIBLE);
                List<String> tags = new ArrayList<>();
                for (int i = 0; i < model.FullReductionList.size(); i++) {
                    // For Man 30 and Jian 5 this tag reads "满30减5".
                    tags.add("满" + model.FullReductionList.get(i).Man + "减" + model.FullReductionList.get(i).Jian);
                }
                holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String t) {
                        // Inflating against the flow layout with attach set to false gives the tag
                        // its layout params; TagFlowLayout adds the view itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv_1, holder.flowlayout, false);
                        tv.setText(t);
                        return tv;
                    }
                });
            }

            // The listener is attached first: setOnClickListener makes the view clickable, so the
            // clickable state set below decides whether a tap opens the order screen.
            holder.tvCounts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, PlaceOrderActivity.class);
                    intent.putExtra("shopid", model.ShopId);
                    context.startActivity(intent);
                }
            });

            // Both amounts are compared as doubles, and equality counts as reached: a total of 20
            // against a CanPay of 20 enables checkout. Both branches set the text, the clickable
            // state and the background, because a recycled row may still carry the other state.
            if (Double.valueOf(model.AllAmount)>=Double.valueOf(model.CanPay)){
                holder.tvCounts.setText("去结算");
                holder.tvCounts.setClickable(true);
                holder.tvCounts.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_color5));
            }else{
                holder.tvCounts.setClickable(false);
                // The shortfall is taken in decimal, so a minimum of 20 with a total of 15.7 reads
                // "差4.3起送", not 4.300000000000001.
                holder.tvCounts.setText("差"+BigDecimal.valueOf(Double.valueOf(model.CanPay)).subtract(BigDecimal.valueOf(Double.valueOf(model.AllAmount)))+"起送");
                holder.tvCounts.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_color6));
            }

            // relativePosition is captured at bind time, so the position reported is the one this
            // row had when it was bound.
            holder.llShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,relativePosition);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        // This is the layout for each shop row; its ids are the ones VHolder binds.
        return R.layout.ui_item_cart_one;
    }


    public class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_shopImg)
        ImageView tvShopImg;
        @Nullable
        @Bind(R.id.tv_counts)
        TextView tvCounts;
        @Nullable
        @Bind(R.id.rl_select)
        RelativeLayout rlSelect;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Nullable
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Nullable
        @Bind(R.id.tv_discount)
        TextView tvDiscount;
        @Nullable
        @Bind(R.id.recycle_view)
        RecyclerView recycleView;
        @Nullable
        @Bind(R.id.tv_discountPrice)
        TextView tvDiscountPrice;
        @Nullable
        @Bind(R.id.tv_allPrica)
        TextView tvAllPrica;
        @Nullable
        @Bind(R.id.ll_jiesuan)
        LinearLayout ll_jiesuan;
        @Nullable
        @Bind(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @Nullable
        @Bind(R.id.tv_pack)
        TextView tvPack;
        @Nullable
        @Bind(R.id.item_chlid_check)
        CheckBox itemChlidCheck;
        @Nullable
        @Bind(R.id.tv_psf)
        TextView tvPsf;
        @Nullable
        @Bind(R.id.ll_Shop)
        LinearLayout llShop;

        public VHolder(View itemView) {
            super(itemView);
            // Runs ShopCartAdapter$VHolder$$ViewBinder.bind on itemView, filling the fields above
            // before onBindViewHolder uses them.
            ButterKnife.bind(VHolder.this, itemView);
        }

        /**
         * Forwards a tap to the adapter's item listener with the holder's current adapter
         * position, and does nothing when no listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
