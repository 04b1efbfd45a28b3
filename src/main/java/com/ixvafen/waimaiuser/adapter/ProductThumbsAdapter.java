/*
 * Shows a list of products by name only: each ProductList entry's ProductName goes into the row's
 * tvTittle. Rows use the thumbnail item layout, and the constructor turns the footer off.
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
import com.ixvafen.waimaiuser.beans.ProductList;

/**
 * 商品缩略图
 */
public class ProductThumbsAdapter extends BaseAdapter<ProductThumbsAdapter.VHolder, ProductList> {

    public ProductThumbsAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }


    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {

            ProductList bean = mData.get(position);
            // A null entry returns early, leaving the row as a recycled holder last showed it.
            if (bean == null)
                return;
            holder.tvTittle.setText(bean.ProductName);

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_thumbsgoods;
    }

    class VHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_tittle)
        @Nullable  TextView tvTittle;

        public VHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvTittle from itemView, and this must happen before
            // onBindViewHolder writes to it.
            ButterKnife.bind(this, itemView);
        }

    }
}
