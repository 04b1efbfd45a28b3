/*
 * Lists PoiItem results by title and marks one as chosen with a check image. The chosen index
 * lives in selectedPosition, which starts at 0, so the first item is checked until the caller sets
 * another. Taps on a title go to the inherited mOnItemClickListener with the row's position.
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

import com.amap.api.services.core.PoiItem;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;

public class NearPOIAdapter extends BaseAdapter<NearPOIAdapter.VHolder, PoiItem> {
    private int selectedPosition = 0;// 选中

    public NearPOIAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    //设置选中
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            PoiItem data = mData.get(position);
            if (data == null) return;

            holder.textTitle.setText(data.getTitle());
            // INVISIBLE rather than GONE keeps the check image's space, so titles stay aligned
            // whether or not a row is selected.
            if (position == selectedPosition) {
                holder.imageCheck.setVisibility(View.VISIBLE);
            } else {
                holder.imageCheck.setVisibility(View.INVISIBLE);
            }
            holder.textTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_poi;
    }

    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.text_title)
        TextView textTitle;
        @Nullable
        @Bind(R.id.image_check)
        ImageView imageCheck;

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
