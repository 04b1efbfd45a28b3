/*
 * Lists goods found by a search, one row per GoodsInfoBean, showing the small product image, name,
 * monthly sales and price. BaseAdapter holds mData and the context and inflates the layout from
 * provideItemLayoutId. createVH wraps each row, and onBindViewHolder fills it.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.network.Const;

public class SearchGoodsAdapter extends BaseAdapter<SearchGoodsAdapter.VHolder,GoodsInfoBean> {
    public SearchGoodsAdapter(Context context) {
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
        // Only item-type rows are filled; a null bean leaves the row as it was.
        if (holder.getItemViewType() == TYPE_ITEM) {
            GoodsInfoBean bean = mData.get(position);
            if (bean == null) return;
            // Logs the current list size at error level on every bind of an item row.
            Log.e("SearchGoodsAdapter", "" + mData.size());
            // Uses the small image path, resolved through Const.getbase, with the placeholder
            // shown while it loads.
            Glide.with(context)
                    .load(Const.getbase(bean.ProductSmallImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                    .into(holder.ivGoodsImg);
            holder.tvGodosName.setText(bean.ProductName);
            holder.tvMsales.setText(bean.MonthSells);
            // Price is appended unformatted, so a Price of 8 shows as ￥8.
            holder.tvPrice.setText("￥" + bean.Price);
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Nullable
        @Bind(R.id.tv_msales)
        TextView tvMsales;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Nullable
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Nullable
        @Bind(R.id.iv_goodsImg)
        ImageView ivGoodsImg;
        @Nullable
        @Bind(R.id.tv_GodosName)
        TextView tvGodosName;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_searchgoods;
    }
}
