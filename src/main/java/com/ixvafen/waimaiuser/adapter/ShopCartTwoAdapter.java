/*
 * Binds one product line inside a shop's cart row, showing image, name, price and quantity from a
 * CarGoodsBean. ShopCartAdapter creates one of these adapters per shop row and feeds it that
 * shop's ProductList. createVH builds a VHolder whose constructor has ButterKnife fill its fields
 * from ui_item_cart_two.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.CarGoodsBean;
import com.ixvafen.waimaiuser.network.Const;

public class ShopCartTwoAdapter extends BaseAdapter<ShopCartTwoAdapter.VHolder, CarGoodsBean> {
    public ShopCartTwoAdapter(Context context) {
        super(context);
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
            CarGoodsBean model = mData.get(relativePosition);
            if (model == null)
                return;
            // Unlike the shop logo, product images are not circle-cropped and have only a
            // placeholder, with no separate error image.
            Glide.with(context).load(Const.getbase(model.ProductImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg);
            // The checkbox is hidden but still laid out, so the name and price keep their places.
            holder.itemChlidCheck.setVisibility(View.INVISIBLE);
            holder.tvGoodsName.setText(model.ProductName);
            holder.tvGoodsPrcie.setText("￥"+model.Price);
            // A Nums of 2 shows as "×2".
            holder.tvGoodsNum.setText("×"+model.Nums);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_cart_two;
    }


    public class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.iv_goodsImg)
        ImageView ivGoodsImg;
        @Nullable
        @Bind(R.id.item_chlid_check)
        CheckBox itemChlidCheck;
        @Nullable
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Nullable
        @Bind(R.id.tv_goodsPrcie)
        TextView tvGoodsPrcie;
        @Nullable
        @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(VHolder.this, itemView);
        }

    }

}
