/*
 * Shows the goods in a shop's cart, one GuiGeBean per row, with the name, the line price and
 * quantity controls. Add and minus taps do not change the list here. They call ShopInfoPresenter
 * with the root view, the shop id, and the row's product and GuiGe ids, and the presenter updates
 * the cart. A row whose ProductName is the literal "包装费" shows its PackPrice with the controls
 * hidden.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.GuiGeBean;
import com.ixvafen.waimaiuser.presenter.ShopInfoPresenter;
import com.ixvafen.waimaiuser.utils.CalcUtils;

import java.math.RoundingMode;

//购物车列表
public class GoodsCartListAdapter extends BaseAdapter<GoodsCartListAdapter.CartGoodsHolder, GuiGeBean> {
    /**
     * The presenter, root view and shop id are fixed at construction and passed unchanged with
     * every add or reduce call.
     */
    private ShopInfoPresenter presenter;
    private View rootView;
    private String shopid;

    public GoodsCartListAdapter(Context context, View rootView, ShopInfoPresenter presenter, String shopid) {
        super(context);
        this.presenter = presenter;
        this.rootView = rootView;
        this.shopid = shopid;
        setShowFooter(false);
    }

    @Override
    public CartGoodsHolder createVH(View itemView) {
        return new CartGoodsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CartGoodsHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final GuiGeBean bean = mData.get(position);
            if (bean == null)
                return;
            // For this row the controls are INVISIBLE rather than GONE, so the row keeps their
            // layout space, and tvNumber is not set.
            if (bean.ProductName.equals("包装费")) {
                holder.llTools.setVisibility(View.INVISIBLE);
                holder.tvName.setText(bean.ProductName);
                holder.tvPrice.setText("￥" + bean.PackPrice);
            } else {
                holder.llTools.setVisibility(View.VISIBLE);
                holder.tvName.setText(bean.ProductName);
                // The line price is NowNums times Price, both parsed from strings and rounded
                // half-up to two places by CalcUtils.multiply. For example, "2" and "12.5" give
                // 25, shown after the ￥ sign.
                holder.tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(bean.NowNums),Double.parseDouble(bean.Price),2, RoundingMode.HALF_UP));
                // The count shows NowNums exactly as stored, the same value used in the price
                // above.
                holder.tvNumber.setText(bean.NowNums);
            }
            // The add and minus listeners are set on every row, including the "包装费" row whose
            // controls are hidden.
            holder.rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing in the row changes here; the count and price stay as bound until the
                    // adapter binds the row again.
                    presenter.AddGoods(rootView,shopid,bean.BindProductId,bean.GuiGeId);
                }
            });

            holder.rlMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reduce gets the same four arguments as AddGoods, so the two calls differ
                    // only in direction.
                    presenter.Reduce(rootView,shopid,bean.BindProductId,bean.GuiGeId);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_cartgoods;
    }


    class CartGoodsHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ll_tools)
        LinearLayout llTools;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Nullable
        @Bind(R.id.rl_min)
        RelativeLayout rlMin;
        @Nullable
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Nullable
        @Bind(R.id.rl_add)
        RelativeLayout rlAdd;

        public CartGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
