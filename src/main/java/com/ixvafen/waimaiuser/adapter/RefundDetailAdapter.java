/*
 * Lists the goods in a refund's details, one row per RefundGoodsBean, with image, name, count and
 * price. BaseAdapter holds mData and the context and decides the view type. createVH wraps each
 * row inflated from provideItemLayoutId, and onBindViewHolder fills it from the bean at that
 * position.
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

public class RefundDetailAdapter extends BaseAdapter<RefundDetailAdapter.VHolder, RefundGoodsBean> {

    public RefundDetailAdapter(Context context) {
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
            RefundGoodsBean bean = mData.get(position);
            if (bean == null) return;
            // Const.getbase turns the stored image path into what Glide loads, and the placeholder
            // shows until it arrives.
            Glide.with(context)
                    .load(Const.getbase(bean.ProductImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                    .into(holder.ivImg);
            holder.tvName.setText(bean.ProductName);
            // Values are appended unformatted, so Nums of 3 and Amount of 9.9 show as ×3 and ￥9.9.
            holder.tvNumber.setText("×" + bean.Nums);
            holder.tvPrice.setText("￥" + bean.Amount);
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
