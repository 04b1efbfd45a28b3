/*
 * Shows a list of coupons as selectable rows, with at most one marked as chosen. Each bind draws
 * the coupon's shop image, name, amount, condition and end date, and picks the row background from
 * the coupon's is_select flag. A row click rewrites the flags across the whole shared data list,
 * reports the position to the item click listener, then redraws every row so the backgrounds match
 * the new flags.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.AbleCoupon;

public class AbleCouponAdapter extends BaseAdapter<AbleCouponAdapter.VHolder, AbleCoupon> {

    private int item;

    public AbleCouponAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // Only item rows are filled; a null entry leaves the row's views as they were from their
        // last binding.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final AbleCoupon model = mData.get(position);
            if (model == null)
                return;
/*优惠券的选中状态*/
            if (model.is_select) {
               holder.llItem.setBackgroundResource(R.mipmap.youhuiquan1);
            } else {
                holder.llItem.setBackgroundResource(R.mipmap.youhuiquan0);
            }
            Glide.with(context).load("http://www.app.example" + model.HeadUrl).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivShopImg);
            holder.tvStyle.setText(model.ShopName);
            holder.tvPrice.setText("￥"+model.Jian);
            holder.tvTerm.setText("满"+model.Man+"减"+model.Jian);
            // Keeps only the first ten characters of EndTime, so it must be non-null and at least
            // ten characters long, or substring throws.
            holder.tvTime.setText("有效期至" + model.EndTime.substring(0, 10));
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches clear every flag first, so at most one coupon stays selected:
                    // clicking an unselected coupon selects it, and clicking the selected one
                    // leaves none. For example, with rows 0 to 2 and row 1 selected, a click on
                    // row 0 selects only row 0, and a second click on row 0 clears all three.
                    if (model.is_select==false){
                        for (int i=0;i<mData.size();i++){
                            mData.get(i).is_select=false;
                        }
                        model.is_select=true;
                        mOnItemClickListener.onItemClick(v, position);
                    }else if (model.is_select==true){
                        for (int i=0;i<mData.size();i++){
                            mData.get(i).is_select=false;
                        }
                        model.is_select=false;
                        mOnItemClickListener.onItemClick(v, position);
                    }
                    // Redraws all rows, not just this one, because clearing the flags can change
                    // other rows' backgrounds.
                    notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_ablecoupon;
    }

    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

         @Nullable @Bind(R.id.iv_shopImg)ImageView ivShopImg;
         @Nullable @Bind(R.id.tv_term)TextView tvTerm;
         @Nullable @Bind(R.id.tv_style)TextView tvStyle;
         @Nullable @Bind(R.id.tv_price)TextView tvPrice;
         @Nullable @Bind(R.id.tv_time)TextView tvTime;
         @Nullable @Bind(R.id.ll_item)LinearLayout llItem;

        public VHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View v) {
            // Forwards the holder's current adapter position, which can differ from the bound
            // position after items move, and only when a listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
