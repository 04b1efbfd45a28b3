/*
 * Lists saved delivery addresses (AddressInfoBean) in a RecyclerView using the ui_item_myaddress
 * row layout. Each row shows the detail address, receiver name, a title picked from Sex, and the
 * phone number. Only the edit area is made clickable, and a tap reports the bound position to the
 * adapter's item click listener.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;

public class MyAddressAdapter extends BaseAdapter<MyAddressAdapter.MyAddressHolder, AddressInfoBean> {

    /**
     * The footer is off, so every position is an address row.
     */
    public MyAddressAdapter(Context ctx){
        super(ctx);
        setShowFooter(false);
    }

    @Override
    public MyAddressHolder createVH(View itemView) {
        return new MyAddressHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyAddressHolder holder, final int position) {
        // 1 is the normal content item type
        if (holder.getItemViewType() == TYPE_ITEM) {
            AddressInfoBean data =  mData.get(position);
            // A null address returns early, leaving a reused row unchanged.
            if(data ==null){
                return;
            }
            holder.tvDetailAddress.setText(data.DetailAddress);
            holder.tvName.setText(data.ReciveName);
            // Sex "0" shows 女士. Any other value, including null, which "0".equals handles without
            // throwing, shows 先生.
            if("0".equals(data.Sex)){
                holder.tvSex.setText("女士");
            }else{
                holder.tvSex.setText("先生");
            }
            holder.tvPhone.setText(data.Mobile);
            // Only ivEdit gets a listener here. It reports the position captured at bind time, and
            // each bind replaces the previous listener.
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_myaddress;
    }

    /**
     * Holder for one address row. ivEdit and llItem are RelativeLayouts, and every field is
     * optional, so each is null when the layout lacks its id.
     */
    class MyAddressHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.tv_detailAddress)
        TextView tvDetailAddress;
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
        @Bind(R.id.iv_edit)
        RelativeLayout ivEdit;
        @Nullable
        @Bind(R.id.ll_item)
        RelativeLayout llItem;

        public MyAddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
