/*
 * Lists GoodsInfoBean products as RecyclerView rows. Each row shows an image, the name,
 * MonthSells, the price of the first GuiGeList entry, and either add and minus controls or a
 * select control. Every decision reads only GuiGeList.get(0), so each product needs at least one
 * entry. Add and minus taps go to ShopInfoPresenter together with shopid and rootView. Select taps
 * go to the OnPopClick listener, and a tap on the row itself opens GoodsDetailActivity.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.GoodsDetailActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.fragment.ShopInfoGoodsFragment;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.ShopInfoPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;

public class GoodsInfoAdapter extends BaseAdapter<GoodsInfoAdapter.GoodsInfoHolder, GoodsInfoBean> {
    private int number = 0;
    private ShopInfoPresenter shopInfoPresenter;
    private ShopInfoGoodsFragment shopInfoGoodsFragment;
    private OnPopClick onPopClick;


    public GoodsInfoAdapter(ShopInfoGoodsFragment shopInfoGoodsFragment, Context context, ShopInfoPresenter shopInfoPresenter) {
        super(context);
        this.shopInfoPresenter = shopInfoPresenter;
        this.shopInfoGoodsFragment = shopInfoGoodsFragment;
        setShowFooter(false);
    }

    /**
     * These are read when a row is tapped, not when it is bound. They only need to be set before
     * the first tap; until then, add, minus and row taps pass null.
     */
    private String shopid;
    private View rootView;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Registers the receiver of select taps. rlSelect's click calls it directly, so it must be set
     * before a row with more than one GuiGeList entry can be tapped.
     */
    public void setOnClickPopLister(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }

    @Override
    public GoodsInfoAdapter.GoodsInfoHolder createVH(View itemView) {
        return new GoodsInfoAdapter.GoodsInfoHolder(itemView);
    }

    class GoodsInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.ll_item)
        RelativeLayout llItem;
        @Nullable
        @Bind(R.id.ll_zhekou)
        LinearLayout llZhekou;
        @Nullable
        @Bind(R.id.ll_normal)
        LinearLayout llNormal;
        @Nullable
        @Bind(R.id.tvOldPrice)
        TextView tvOldPrice;
        @Nullable
        @Bind(R.id.tvNowPrice)
        TextView tvNowPrice;
        @Nullable
        @Bind(R.id.tv_zhekou)
        TextView tvZhekou;
        @Nullable
        @Bind(R.id.ivGoodsImage)
        ImageView ivGoodsImage;
        @Nullable
        @Bind(R.id.goodsCategoryName)
        TextView goodsCategoryName;
        @Nullable
        @Bind(R.id.tv_msale)
        TextView tvMsale;
        @Nullable
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Nullable
        @Bind(R.id.goodsInfo)
        LinearLayout goodsInfo;
        @Nullable
        @Bind(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @Nullable
        @Bind(R.id.ivGoodsAdd)
        ImageView ivGoodsAdd;
        @Nullable
        @Bind(R.id.tvGoodsSelectNum)
        TextView tvGoodsSelectNum;
        @Nullable
        @Bind(R.id.ivGoodsMinus)
        ImageView ivGoodsMinus;
        @Nullable
        @Bind(R.id.rl_ivadd)
        RelativeLayout rlIvadd;
        @Nullable
        @Bind(R.id.rl_select)
        RelativeLayout rlSelect;
        @Nullable
        @Bind(R.id.tv_select)
        TextView tvSelect;

        public GoodsInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Forwards the tap to the BaseAdapter item listener with the holder's current adapter
         * position. Nothing happens when no listener is set.
         */
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_goods_info;
    }

    @Override
    public void onBindViewHolder(GoodsInfoAdapter.GoodsInfoHolder holder, final int position) {
        // Only TYPE_ITEM holders are filled in, so footer-type holders keep their views untouched.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final GoodsInfoBean model = mData.get(position);

            // Image loading is skipped when context is null. Otherwise the placeholder shows until
            // Glide has loaded what Const.getbase returns for ProductImg.
            if (context != null) {
                Glide.with(context).load(Const.getbase(model.ProductImg)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImage);
            }
            holder.goodsCategoryName.setText(model.ProductName);
            // When StringUtil.isEmpty reports MonthSells as empty, "0" is written, so a recycled
            // row never keeps another product's figure.
            if (!StringUtil.isEmpty(model.MonthSells)) {
                holder.tvMsale.setText(model.MonthSells);
            } else {
                holder.tvMsale.setText("0");
            }
            // The raw Price goes into tvGoodsPrice first. The non-discount branches below
            // overwrite it with a "¥" prefix, while the discount branches leave the raw value in
            // the hidden llNormal block. An empty GuiGeList throws at this get(0).
            if (!StringUtil.isEmpty(model.GuiGeList.get(0).Price)) {
                holder.tvGoodsPrice.setText(model.GuiGeList.get(0).Price);
            }
            // 多规格商品显示“选规格”按钮，单规格商品显示加减按钮
            if (model.GuiGeList.size() > 1) {
                // Both branches set price and count the same way from entry 0; they differ only in
                // which of rlIvadd and rlSelect is shown.
                holder.rlIvadd.setVisibility(View.GONE);
                holder.rlSelect.setVisibility(View.VISIBLE);
                // Values are copied as text with no arithmetic. For example, Price "8", OldPrice
                // "10" and ZheKou "8" show as "¥8", "/¥10" and "8折".
                if (model.GuiGeList.get(0).IsZheKou) {
                    holder.llNormal.setVisibility(View.GONE);
                    holder.llZhekou.setVisibility(View.VISIBLE);
                    holder.tvNowPrice.setText("¥" + model.GuiGeList.get(0).Price);
                    holder.tvOldPrice.setText("/¥" + model.GuiGeList.get(0).OldPrice);
                    holder.tvZhekou.setText(model.GuiGeList.get(0).ZheKou + "折");

                } else {
                    holder.llNormal.setVisibility(View.VISIBLE);
                    holder.llZhekou.setVisibility(View.GONE);
                    holder.tvGoodsPrice.setText("¥" + model.GuiGeList.get(0).Price);
                }
                // NowNums must parse as an int. "0" or less hides the minus control and the count,
                // while "2" shows both with the text "2". Any other text throws
                // NumberFormatException.
                if (Integer.parseInt(model.GuiGeList.get(0).NowNums) > 0) {
                    holder.ivGoodsMinus.setVisibility(View.VISIBLE);
                    holder.tvGoodsSelectNum.setVisibility(View.VISIBLE);
                    holder.tvGoodsSelectNum.setText(model.GuiGeList.get(0).NowNums);
                } else {
                    holder.ivGoodsMinus.setVisibility(View.GONE);
                    holder.tvGoodsSelectNum.setVisibility(View.GONE);
                }
            } else if (model.GuiGeList.size() <= 1) {
                holder.rlIvadd.setVisibility(View.VISIBLE);
                holder.rlSelect.setVisibility(View.GONE);
                if (model.GuiGeList.get(0).IsZheKou) {
                    holder.llNormal.setVisibility(View.GONE);
                    holder.llZhekou.setVisibility(View.VISIBLE);
                    holder.tvNowPrice.setText("¥" + model.GuiGeList.get(0).Price);
                    holder.tvOldPrice.setText("/¥" + model.GuiGeList.get(0).OldPrice);
                    holder.tvZhekou.setText(model.GuiGeList.get(0).ZheKou + "折");
                } else {

                    holder.llNormal.setVisibility(View.VISIBLE);
                    holder.llZhekou.setVisibility(View.GONE);
                    holder.tvGoodsPrice.setText("¥" + model.GuiGeList.get(0).Price);
                }
                if (Integer.parseInt(model.GuiGeList.get(0).NowNums) > 0) {
                    holder.ivGoodsMinus.setVisibility(View.VISIBLE);
                    holder.tvGoodsSelectNum.setVisibility(View.VISIBLE);
                    holder.tvGoodsSelectNum.setText(model.GuiGeList.get(0).NowNums);
                } else {
                    holder.ivGoodsMinus.setVisibility(View.GONE);
                    holder.tvGoodsSelectNum.setVisibility(View.GONE);
                }
            }


            // Shows the count and the minus control at once if they were hidden, so the row looks
            // selected before any refresh. The count text itself is not changed here; the new
            // number appears only when the row is bound again.
            holder.ivGoodsAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.tvGoodsSelectNum.getVisibility() == View.GONE) {
                        holder.tvGoodsSelectNum.setVisibility(View.VISIBLE);
                        holder.ivGoodsMinus.setVisibility(View.VISIBLE);
                    }

                    // Reads mData at the position captured at bind time when the tap happens. If
                    // the list changed without a rebind, the product now at that index is the one
                    // added.
                    shopInfoPresenter.AddGoods(rootView, shopid, mData.get(position).ProductId, mData.get(position).GuiGeList.get(0).GuiGeId);


                }
            });

            holder.ivGoodsMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compares the displayed text. At "1" the controls are hidden because this
                    // reduction empties the count. At "2" they stay visible and only Reduce is
                    // called.
                    if ("1".equals(holder.tvGoodsSelectNum.getText().toString())) {
                        holder.ivGoodsMinus.setVisibility(View.GONE);
                        holder.tvGoodsSelectNum.setVisibility(View.GONE);
                    }

                    shopInfoPresenter.Reduce(rootView, shopid, mData.get(position).ProductId, mData.get(position).GuiGeList.get(0).GuiGeId);

                }
            });
            // This click can only happen while rlSelect is visible, that is, for products with
            // more than one GuiGeList entry. The host decides what to do with the bound position.
            holder.rlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopClick.OnItemPopClick(position);
                }
            });

            // Opens GoodsDetailActivity with the extras "name", "Id" and "shopid". Name and Id
            // come from the model captured at bind time, and shopid comes from the field at tap
            // time.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, GoodsDetailActivity.class);
                    intent.putExtra("name", model.ProductName);
                    intent.putExtra("Id", model.ProductId);
                    intent.putExtra("shopid", shopid);
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Implemented by the host to handle a tap on a row's select control. It receives the position
     * the row was bound at.
     */
    public interface OnPopClick {
        void OnItemPopClick(int position);
    }
}
