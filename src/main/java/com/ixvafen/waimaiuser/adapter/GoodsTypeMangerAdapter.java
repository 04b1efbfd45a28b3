/*
 * Shows GoodsTypeBean type names as a list in which one row is highlighted. selectedPosition marks
 * that row, and setSelection moves it and rebinds every row. A tap on a name only reports its
 * position to the item listener. That listener must call setSelection for the highlight to follow
 * the tap.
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
import com.ixvafen.waimaiuser.beans.GoodsTypeBean;

public class GoodsTypeMangerAdapter extends BaseAdapter<GoodsTypeMangerAdapter.GoodsTypeHolder, GoodsTypeBean> {

    class GoodsTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_type)
        TextView tvType;

        public GoodsTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }

        }

    }

    /**
     * selectedPosition holds the selected index, and it is compared against layout positions.
     */
    public int selectedPosition;
    // 设置选中的Item
    public void setSelection(int position) {
        selectedPosition = position;
        // notifyDataSetChanged rebinds all rows, which both clears the old highlight and draws the
        // new one.
        notifyDataSetChanged();
    }


    /**
     * selectedPosition is an int field that starts at 0, so the first row is highlighted until
     * setSelection is called.
     */
    public GoodsTypeMangerAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public GoodsTypeMangerAdapter.GoodsTypeHolder createVH(View itemView) {
        return new GoodsTypeMangerAdapter.GoodsTypeHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_goods_type;
    }

    @Override
    public void onBindViewHolder(GoodsTypeHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final GoodsTypeBean bean = mData.get(position);

            if (bean == null)
                return;
            holder.tvType.setText(bean.TypeName);
            //改变选中项的背景色
            if (holder.getLayoutPosition() == selectedPosition) {
                // The selected row gets "#ffffff" and every other row gets "#f4f4f4". Because both
                // branches set a color, a recycled row never keeps a stale highlight.
                holder.tvType.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.tvType.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
            holder.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound position to the item listener. mOnItemClickListener is
                    // called directly here, so it must be set before a name is tapped.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }
}
