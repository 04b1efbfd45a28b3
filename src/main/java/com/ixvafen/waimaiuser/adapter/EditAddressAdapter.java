/*
 * Fills the rows of a delivery address list from AddressInfoBean entries using the ui_item_address
 * layout. Usable addresses get the normal colours and a select icon, and unusable ones get hint
 * colours and a hidden icon. Tapping a usable row marks it as the only selected entry in mData,
 * sends a broadcast with action "POSITION" and redraws the list. Tapping the edit area of any row
 * calls the listener stored by setOnItemClickListerEdit. BaseAdapter supplies mData, context and
 * TYPE_ITEM, and it calls createVH and provideItemLayoutId to build rows.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;

public class EditAddressAdapter extends BaseAdapter<EditAddressAdapter.EditAddressHolder, AddressInfoBean> {

    public EditAddressAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    /**
     * Both edit handlers call this without a null check, so it must be set before any edit area
     * can be tapped.
     */
    public OnItemClickListenerEdit onItemClickListenerEdit;

    public interface OnItemClickListenerEdit {
        /**
         * postion is the adapter position captured when the row was bound, not looked up at click
         * time.
         */
        void onItemClickEdit(View view, int postion);
    }

    public void setOnItemClickListerEdit(OnItemClickListenerEdit onItemClickListenerEdit) {
        this.onItemClickListenerEdit = onItemClickListenerEdit;
    }

    @Override
    public EditAddressHolder createVH(View v) {
        return new EditAddressHolder(v);
    }

    @Override
    public void onBindViewHolder(EditAddressHolder holder, final int position) {
        // Only item rows are filled with address data; rows of other view types are left untouched
        // here.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final AddressInfoBean model = mData.get(position);
            // A null entry returns early, so the row keeps whatever a previous bind put into it.
            if (model == null)
                return;
            //是否可以使用
            if (model.IsCanUse) {
                // A recycled row may have shown an unusable address: flag, select icon and colours
                // go back to the layout's.
                holder.tvIsUse.setVisibility(View.GONE);
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.tvAddress.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvName.setTextColor(context.getResources().getColor(R.color.theme_font));
                holder.tvSex.setTextColor(context.getResources().getColor(R.color.theme_font));
                holder.tvPhone.setTextColor(context.getResources().getColor(R.color.theme_font));
                holder.tvName.setText(model.ReciveName);
                // The two address parts are joined with no separator: "XX Road" and "Room 3" show
                // as "XX RoadRoom 3".
                holder.tvAddress.setText(model.BigAddress + model.DetailAddress);
                holder.tvPhone.setText(model.Mobile);
                //判断性别
                if ("1".equals(model.Sex)) {
                    holder.tvSex.setText("(先生)");
                } else {
                    holder.tvSex.setText("(女士)");
                }
                //判断是否选中
                if (model.is_select) {
                    holder.ivSelect.setImageResource(R.mipmap.one_yuan2);
                } else {
                    holder.ivSelect.setImageResource(R.mipmap.one_yuan);
                }
                //item选中
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选中修改数据
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).is_select = false;
                            if (i == position) {
                                mData.get(i).is_select = true;

                                Intent intent = new Intent("POSITION");
                                intent.putExtra("position", position + "");
                                context.sendBroadcast(intent);
                            }
                        }
                        // Redrawing every row lets the previously selected row show the empty icon
                        // again.
                        notifyDataSetChanged();
                    }
                });
                //编辑
                holder.rlEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListenerEdit.onItemClickEdit(v, position);
                    }
                });
            } else {
                // Unusable address: the flag shows, and every text below is set to the hint
                // colour.
                holder.tvIsUse.setVisibility(View.VISIBLE);
                //已经不能用
                holder.tvName.setText(model.ReciveName);
                holder.tvAddress.setText(model.BigAddress + model.DetailAddress);
                holder.tvPhone.setText(model.Mobile);
                holder.tvAddress.setTextColor(context.getResources().getColor(R.color.theme_hint));
                holder.tvName.setTextColor(context.getResources().getColor(R.color.theme_hint));
                holder.tvPhone.setTextColor(context.getResources().getColor(R.color.theme_hint));
                // INVISIBLE keeps the icon's space in the layout, unlike GONE, so the row's
                // alignment stays the same.
                holder.ivSelect.setVisibility(View.INVISIBLE);
                // Not selectable: a listener left by a usable address is dropped.
                holder.llItem.setOnClickListener(null);
                //判断性别
                if ("1".equals(model.Sex)) {
                    holder.tvSex.setText("(先生)");
                    holder.tvSex.setTextColor(context.getResources().getColor(R.color.theme_hint));
                } else {
                    holder.tvSex.setText("(女士)");
                    holder.tvSex.setTextColor(context.getResources().getColor(R.color.theme_hint));
                }
                //判断是否选中
                if (model.is_select) {
                    holder.ivSelect.setImageResource(R.mipmap.one_yuan2);
                } else {
                    holder.ivSelect.setImageResource(R.mipmap.one_yuan);
                }
                //编辑
                holder.rlEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListenerEdit.onItemClickEdit(v, position);
                    }
                });

            }
        }
    }


    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_address;
    }

    /**
     * An inner (non-static) class, so onClick can reach the adapter's mOnItemClickListener.
     */
    class EditAddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_isUse)
        TextView tvIsUse;
        @Nullable
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.tv_sex)
        TextView tvSex;
        @Nullable
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Nullable
        @Bind(R.id.rl_edit)
        RelativeLayout rlEdit;
        @Nullable
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public EditAddressHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated EditAddressHolder ViewBinder.
            ButterKnife.bind(this, view);
        }

        /**
         * Passes getAdapterPosition(), the position at click time, to the BaseAdapter listener if
         * one is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
