/*
 * Shows a list of promotions, with each row drawing its name and its image, which loads through
 * Const.getbase and shows a placeholder until it arrives. Tapping a row's discount_zone area
 * reports that row's position to the base adapter's item click listener.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.Active;
import com.ixvafen.waimaiuser.network.Const;

public class ActiveAdapter extends BaseAdapter<ActiveAdapter.VHolder, Active> {

    public ActiveAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // Only item rows are filled, and a null entry leaves the row's views as they were.
        if (holder.getItemViewType() == TYPE_ITEM) {
            Active model = mData.get(position);
            if (model == null)
                return;
            Glide.with(context).load(Const.getbase(model.Img)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvTittle.setText(model.Name);
            // A new listener is set on every bind and captures the position passed in here, so it
            // reports the position the row had when it was last bound.
            holder.discountZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_active;
    }

    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

         @Nullable @Bind(R.id.iv_img) ImageView ivImg;
         @Nullable @Bind(R.id.tv_tittle) TextView tvTittle;
        @Nullable @Bind(R.id.discount_zone)RelativeLayout discountZone;

        public VHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View v) {
            // Reports the current adapter position only when a listener has been set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
