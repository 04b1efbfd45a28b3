/*
 * Shows one wallet history entry per row: its description, a signed and coloured amount, its date,
 * and the balance after the entry. Only item-type rows are filled. The views come from
 * BalanceHolder, whose fields are bound through ButterKnife.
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
import com.ixvafen.waimaiuser.beans.BalanceBean;

public class BalanceDetailAdapter extends BaseAdapter<BalanceDetailAdapter.BalanceHolder,BalanceBean> {

    public BalanceDetailAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public BalanceHolder createVH(View v) {
        return new BalanceHolder(v);
    }

    @Override
    public void onBindViewHolder(final BalanceHolder holder, final int position) {
        // Rows of any other view type are left untouched.
        if (holder.getItemViewType() == TYPE_ITEM){
           final BalanceBean model = mData.get(position);
           // A null entry returns early and leaves the recycled row as it was.
           if (model == null)
                return;
            holder.tvStyle.setText(model.Description);
            // When IsCompanyIncome is false, Amount is shown unchanged in theme_color. When it is
            // true, a plus sign is added and the colour is theme_greens, so "20" shows as +20.
            if (!model.IsCompanyIncome){
                holder.tvMoney.setText(model.Amount);
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.theme_color));
            }else {
                holder.tvMoney.setText("+"+model.Amount);
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.theme_greens));
            }
            // Keeps only the first ten characters of CreateDate. A CreateDate shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            holder.tvTime.setText(model.CreateDate.substring(0,10));
            // AfterWalletAmount is shown after the 余额 label, for example 余额35.
            holder.tvBalance.setText("余额" + model.AfterWalletAmount);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_balance_detai;
    }

    class BalanceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable@Bind(R.id.tv_style)
        TextView tvStyle;
        @Nullable@Bind(R.id.tv_money)
        TextView tvMoney;
        @Nullable@Bind(R.id.tv_time)
        TextView tvTime;
        @Nullable@Bind(R.id.tv_balance)
        TextView tvBalance;
        @Nullable@Bind(R.id.ll_item)
        LinearLayout llItem;

        public BalanceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);//绑定控件
        }
        //点击事件
        public void onClick(View view) {
            if(mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }
}
