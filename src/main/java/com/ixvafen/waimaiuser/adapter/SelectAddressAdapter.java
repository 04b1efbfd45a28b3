/*
 * Shows a list of addresses in a RecyclerView on BaseAdapter, one ui_item_addresslist row per
 * AddressInfoBean, with no footer row. Each bind writes the joined address, the receiver name, a
 * title picked from Sex, and the phone number. Taps on llItem go to the inherited item click
 * listener.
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
import com.ixvafen.waimaiuser.beans.AddressInfoBean;

public class SelectAddressAdapter extends BaseAdapter<SelectAddressAdapter.VHolder, AddressInfoBean> {
    public SelectAddressAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_addresslist;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }


    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;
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

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            AddressInfoBean addressInfoBean = mData.get(position);
            if (addressInfoBean == null)
                return;
            // BigAddress and DetailAddress are joined with no separator, so "A" and "B" display as
            // "AB".
            holder.tvDetailAddress.setText(addressInfoBean.BigAddress + addressInfoBean.DetailAddress);
            holder.tvName.setText(addressInfoBean.ReciveName);
            // Sex "0" shows 女士; every other value, null included, shows 先生.
            if ("0".equals(addressInfoBean.Sex)) {
                holder.tvSex.setText("女士");
            } else {
                holder.tvSex.setText("先生");
            }
            holder.tvPhone.setText(addressInfoBean.Mobile);
            // A new listener is set on every bind and carries the bind-time position.
            // mOnItemClickListener is called directly, so one must be set before a row can be
            // tapped.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }
}
