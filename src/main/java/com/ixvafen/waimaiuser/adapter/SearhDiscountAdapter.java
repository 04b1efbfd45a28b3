/*
 * Lists discount rules in a RecyclerView built on BaseAdapter, one ui_item_discount row per
 * ReductionBean, with no footer row. ButterKnife binds each row's optional tvTittle.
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
import com.ixvafen.waimaiuser.beans.ReductionBean;

public class SearhDiscountAdapter extends BaseAdapter<SearhDiscountAdapter.VHolder, ReductionBean> {
    public SearhDiscountAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_discount;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }


    class VHolder extends RecyclerView.ViewHolder {


        @Nullable
        @Bind(R.id.tv_tittle)
        TextView tvTittle;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            final ReductionBean reductionBean = mData.get(position);
            if (reductionBean == null)
                return;
            // Text is set only when Type is "0", giving 满{Man}减{JianOrFan}; for example, Man 20
            // and JianOrFan 3 give 满20减3. Rows of any other Type keep whatever text the view held
            // before.
            if ("0".equals(reductionBean.Type)) {
                holder.tvTittle.setText("满" + reductionBean.Man + "减" + reductionBean.JianOrFan);
            }

        }

    }
}
