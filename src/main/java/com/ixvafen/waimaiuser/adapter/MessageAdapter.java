/*
 * Shows MessageBean entries as message rows of title, date and content, using the ui_item_msg
 * layout. onBindViewHolder fills the holder's views from mData at the given position and wires the
 * row container so a tap passes that position to the adapter's item click listener.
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

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.MessageBean;

public class MessageAdapter extends BaseAdapter<MessageAdapter.VHolder, MessageBean> {

    /**
     * The footer is off, so positions map directly onto mData.
     */
    public MessageAdapter(Context ctx){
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
            MessageBean data =mData.get(position);
            // A null message returns early, and the reused row keeps what it showed before.
            if(data==null){
                return;
            }
            holder.tvTittle.setText(data.Title);
            holder.tvContent.setText(data.Content);
            // Only the first ten characters of CreateDate are shown. CreateDate must be non-null
            // and at least ten characters long, or substring throws
            // StringIndexOutOfBoundsException.
            holder.tvTime.setText(data.CreateDate.substring(0,10));
            // The listener reports the position captured at bind time, and rebinding the holder
            // replaces it.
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
        return R.layout.ui_item_msg;
    }

    /**
     * Holder for one message row. All four view fields are optional, so each stays null if its id
     * is missing from the layout.
     */
    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.tv_tittle)
        TextView tvTittle;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tvContent;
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
