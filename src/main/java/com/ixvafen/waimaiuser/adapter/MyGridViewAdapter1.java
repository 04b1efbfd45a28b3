/*
 * Shows IconBean entries from the inherited mData list as grid cells with a circle-cropped icon
 * and a name, using the ui_grid_item layout. Only TYPE_ITEM rows are filled. A tap on a cell's
 * llItem is passed to the inherited mOnItemClickListener together with that cell's position.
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

public class MyGridViewAdapter1 extends BaseAdapter<MyGridViewAdapter1.VHolder, IconBean> {

    /**
     * A single circle-crop options object serves every icon load; each bind applies the
     * placeholder to this same instance.
     */
    private RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public MyGridViewAdapter1(Context context) {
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
            // The null checks skip the icon or name when the optional binding found no view for
            // it.
            if (holder.ivImg != null) {
                Glide.with(context).load(Const.getbase(data.Icon)).apply(requestOptions.placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            }
            if (holder.tvName != null) {
                holder.tvName.setText(data.Name);
            }
            // The listener keeps the position from bind time, whereas the holder's onClick reads
            // getAdapterPosition at click time.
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
