/*
 * Shows IconBean entries from the inherited mData list as grid cells, each with a circle-cropped
 * icon and a name, using the ui_grid_item layout. onBindViewHolder fills only TYPE_ITEM rows and
 * sends taps on a cell's llItem to the inherited mOnItemClickListener with that cell's position.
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
import com.ixvafen.waimaiuser.beans.IconBean;
import com.ixvafen.waimaiuser.network.Const;

public class MyGridViewAdapter extends BaseAdapter<MyGridViewAdapter.VHolder, IconBean> {

    /**
     * One circle-crop options object is reused for every icon load, and each bind applies the
     * placeholder to it.
     */
    private RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public MyGridViewAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            IconBean data = mData.get(position);
            if (data == null) return;
            // The icon and name are set only when their views were found, since the holder binds
            // them as optional.
            if (holder.ivImg != null) {
                Glide.with(context).load(Const.getbase(data.Icon)).apply(requestOptions.placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            }
            if (holder.tvName != null) {
                holder.tvName.setText(data.Name);
            }
            // Clicks report the position captured at bind time, not getAdapterPosition as the
            // holder's own onClick does.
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
        return R.layout.ui_grid_item;
    }

    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
