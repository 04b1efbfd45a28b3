/*
 * Shows report types as selectable tags, one row per ReportBean, and passes taps to BaseAdapter's
 * mOnItemClickListener. The caller owns each bean's is_select flag. Every bind reads that flag and
 * styles the tag to match, so a change appears only after the row is bound again.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ReportBean;

public class ReportAdapter extends BaseAdapter<ReportAdapter.VHolder, ReportBean  > {

    public ReportAdapter(Context context) {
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
        if (holder.getItemViewType() == TYPE_ITEM) {
            ReportBean bean = mData.get(position);
            if (bean == null) return;
            // Selected tags get the radius_text_selet background with white text. Unselected ones
            // get the red-bordered drawable with the theme color.
            if (bean.is_select){
                holder.tvTittle.setBackground(context.getResources().getDrawable(R.drawable.radius_text_selet));
                holder.tvTittle.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                holder.tvTittle.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_border_red2));
                holder.tvTittle.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
            holder.tvTittle.setText(bean.TypeName);
            // Each bind sets a new listener that captures this bind's position, so a recycled view
            // reports the row it showed at its last bind.
            holder.tvTittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Nullable
        @Bind(R.id.tv_tittle)
        TextView tvTittle;

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_report;
    }
}
