/*
 * Shows the cart lines on the goods detail screen as a RecyclerView list of GuiGeBean rows, each
 * with a name, a price and add and minus controls. The adapter never changes its own data. Taps go
 * to GoodsDetailPresenter along with the shop id and root view given at construction. A new
 * quantity appears only after mData is refreshed and the rows are bound again.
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
import com.ixvafen.waimaiuser.presenter.GoodsDetailPresenter;
import com.ixvafen.waimaiuser.utils.CalcUtils;

import java.math.RoundingMode;

public class GoodsDetaliCarListAdapter extends BaseAdapter<GoodsDetaliCarListAdapter.VHolder, GuiGeBean>  {
    /**
     * The presenter, shop id and root view are stored once and passed unchanged to every AddGoods
     * and Reduce call made from a row.
     */
    private GoodsDetailPresenter presenter;
    private String shopid;
    private View rootView;

    public GoodsDetaliCarListAdapter(Context context,View rootView ,GoodsDetailPresenter presenter,  String shopid) {
        super(context);
        this.presenter = presenter;
        this.rootView=rootView;
        this.shopid=shopid;
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {

        return new VHolder(itemView);
    }

    class VHolder extends RecyclerView.ViewHolder {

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

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_cartgoods;
    }


    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {


            final GuiGeBean bean = mData.get(position);

            if (bean == null)
                return;
            // 包装费一行只显示价格，隐藏加减按钮
            if (bean.ProductName.equals("包装费")) {
                // INVISIBLE, unlike GONE, keeps the tools area's space, so this row stays aligned
                // with the others while its controls cannot be seen.
                holder.llTools.setVisibility(View.INVISIBLE);
                holder.tvName.setText(bean.ProductName);
                holder.tvPrice.setText("￥" + bean.PackPrice);
            } else {
                holder.llTools.setVisibility(View.VISIBLE);
                holder.tvName.setText(bean.ProductName);
                // The shown price is the line total. NowNums and Price are parsed as doubles and
                // passed to CalcUtils.multiply with 2 and HALF_UP. For example, NowNums "3" and
                // Price "2.5" give the operands 3.0 and 2.5. Text that is not a number throws
                // NumberFormatException here.
                holder.tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(bean.NowNums), Double.parseDouble(bean.Price), 2, RoundingMode.HALF_UP));
                holder.tvNumber.setText(bean.NowNums);
            }
            // Listeners are set on every bound row, the 包装费 row included. They capture this bean,
            // so a tap acts on the BindProductId and GuiGeId the row was last bound with.
            holder.rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.AddGoods(rootView,shopid,bean.BindProductId,bean.GuiGeId);
                }
            });
            holder.rlMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.Reduce(rootView,shopid,bean.BindProductId,bean.GuiGeId);
                }
            });

        }
    }

}
