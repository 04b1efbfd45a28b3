/*
 * Lists a product's spec options as text chips, one GuiGeBean per row, and highlights the one at
 * selectedPosition. setSelect stores a new index and redraws every row. Each bind compares its
 * position with that index to pick the selected or plain style. A tap on a chip passes the view
 * and the bound position to mOnItemClickListener.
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
import com.ixvafen.waimaiuser.beans.GuiGeBean;

/**
 * 商品规格
 */
public class PopGoodsAdapter extends BaseAdapter<PopGoodsAdapter.PopGoodsHolder, GuiGeBean> {

    /**
     * Starts at 0, so the first row is highlighted before any setSelect call; an index outside the
     * list highlights no row.
     */
    private int selectedPosition = 0;

    public PopGoodsAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    public void setSelect(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new selected rows must be restyled;
        // for example, moving from 0 to 2 changes rows 0 and 2.
        notifyDataSetChanged();
    }

    @Override
    public PopGoodsHolder createVH(View view) {
        return new PopGoodsHolder(view);
    }


    @Override
    public void onBindViewHolder(PopGoodsHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            GuiGeBean bean = mData.get(position);
            holder.tvGuige.setText(bean.GuiGe);
            // Exactly one row, the one at selectedPosition, gets the selected background and theme colour, and
            // all others are reset, so a recycled view never keeps an old highlight.
            if (selectedPosition == position) {
                holder.tvGuige.setBackgroundResource(R.drawable.radius_solid_pop_select);
                holder.tvGuige.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                holder.tvGuige.setBackgroundResource(R.drawable.radius_solid_gray);
                holder.tvGuige.setTextColor(context.getResources().getColor(R.color.theme_font));
            }
            holder.tvGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClickListener must be set before any chip is tapped, because it is
                    // called here directly.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_pop_goods;
    }

    class PopGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_guige)
        @Nullable TextView tvGuige;

        public PopGoodsHolder(View itemView) {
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
