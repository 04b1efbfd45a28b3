/*
 * Second-level cart adapter that fills each row from a CarGoodsBean in mData and reports checkbox
 * taps to an outside listener. Each instance belongs to one group, whose index it stores and
 * passes back with the tapped row's position, so the owner can locate the item as group plus
 * child. setOnClickListenterModel has to be called before any checkbox is tapped, since the click
 * handler calls the listener directly.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.CarGoodsBean;
import com.ixvafen.waimaiuser.network.Const;

//二级适配器
public class EditShopCartTwoAdapter extends BaseAdapter<EditShopCartTwoAdapter.VHolder, CarGoodsBean> {
    /**
     * Index of the parent group this list belongs to; it is fixed at construction and reported
     * unchanged with every click.
     */
    private int GroupPosition;
    private OnClickListenterModel onClickListenterModel=null;
    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel) {
        this.onClickListenterModel = onClickListenterModel;
    }

    public EditShopCartTwoAdapter(Context context, int GroupPosition) {
        super(context);
        this.GroupPosition=GroupPosition;
        // Turns off the BaseAdapter footer so that only item rows are shown.
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        // Only item rows are filled here; other view types are left untouched.
        if (holder.getItemViewType()==TYPE_ITEM){
            final CarGoodsBean bean = mData.get(position);
            if (bean==null)
                return;
            // The image path goes through Const.getbase before loading, and the placeholder shows
            // until Glide finishes.
            Glide.with(context).load(Const.getbase(bean.ProductImg)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg);
            holder.itemChlidCheck.setVisibility(View.VISIBLE);
            // The check state comes from the bean, so a recycled row shows this item's selection
            // rather than the previous item's.
            holder.itemChlidCheck.setChecked(bean.isChildCheck);
            holder.tvGoodsName.setText(bean.ProductName);
            holder.tvGoodsPrcie.setText("￥"+bean.Price);
            holder.tvGoodsNum.setText("×"+bean.Nums);

            holder.itemChlidCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled itself when onClick runs, so isChecked()
                    // gives the new state. The bean's isChildCheck is not changed here, which
                    // leaves that update to the listener.
                    onClickListenterModel.onItemClick(holder.itemChlidCheck.isChecked(), v, GroupPosition, position);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_cart_two;
    }

    public class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.item_chlid_check)
        CheckBox itemChlidCheck;
        @Nullable
        @Bind(R.id.iv_goodsImg)
        ImageView ivGoodsImg;
        @Nullable
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Nullable
        @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @Nullable
        @Bind(R.id.tv_goodsPrcie)
        TextView tvGoodsPrcie;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Callback for checkbox taps; it receives the new checked state, the tapped view, and the
     * group and child indexes.
     */
    public interface OnClickListenterModel{
        void onItemClick(boolean isChecked, View v, int groupPosition, int childPosition);
    }
}
