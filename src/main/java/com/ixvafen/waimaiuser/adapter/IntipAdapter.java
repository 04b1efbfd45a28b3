/*
 * Lists AMap input tips (Tip) in a RecyclerView using the ui_item_inputtip row layout. Each row
 * shows the tip name, plus the address when there is one. A tap on ll_item passes the bound
 * position to the adapter's item click listener.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.help.Tip;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;

public class IntipAdapter extends BaseAdapter<IntipAdapter.VHolder, Tip> {

    /**
     * The footer is off, so every position is a tip row.
     */
    public IntipAdapter(Context ctx){
        super(ctx);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // 1 is the normal content item type
        if (holder.getItemViewType() == TYPE_ITEM) {
            Tip data =mData.get(position);
            // A null tip returns before any view is touched, so the row keeps its previous
            // content.
            if(data==null){
                return;
            }
            holder.name.setText(data.getName());
            String addres=data.getAddress();
            // Both branches set visibility because holders are reused. A row hidden for a tip
            // without an address must be shown again when it is bound to a tip that has one.
            if(addres==null||addres.equals("")){
                holder.madress.setVisibility(View.GONE);
            }else{
                holder.madress.setVisibility(View.VISIBLE);
                holder.madress.setText(addres);
            }
            // The position is captured when the row is bound, and each bind replaces the previous
            // listener on llItem.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_inputtip;
    }

    /**
     * Holder for one tip row. name, madress and llItem are optional, so each is null if the layout
     * lacks its id.
     */
    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Nullable
        @Bind(R.id.name)
        TextView name;
        @Nullable
        @Bind(R.id.adress)
        TextView madress;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    public VHolder(View itemView) {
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
}
