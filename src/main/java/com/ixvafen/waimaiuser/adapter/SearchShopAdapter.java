/*
 * Shows search results in a RecyclerView, one shop per row, on top of the app's BaseAdapter, from
 * which mData, context, TYPE_ITEM and mOnItemClickListener are inherited. Rows are inflated from
 * ui_item_search_result and wrapped in a SearchResultVolder whose fields ButterKnife binds.
 * onBindViewHolder fills the shop header, turns the shop's discount list into tags in a
 * TagFlowLayout, and shows up to two products inline. When a shop has more than two products, the
 * rest go into a nested list that llShow expands and llGone collapses. Holders are recycled, so
 * each bind first resets the visibility of the tags, the nested list and the collapse row.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter extends BaseAdapter<SearchShopAdapter.SearchResultVolder, ShopInfo> {
    private SearhDiscountAdapter searhDiscountAdapter;
    /**
     * Holds the nested adapter from the latest expand click. This one field is shared by every
     * row, so each click replaces it with a new instance built for the clicked shop.
     */
    private SearchGoodsAdapter searchGoodsAdapter;

    /**
     * setShowFooter(false) turns off BaseAdapter's footer row for this list.
     */
    public SearchShopAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_search_result;
    }

    @Override
    public SearchResultVolder createVH(View itemView) {
        return new SearchResultVolder(itemView);
    }

    class SearchResultVolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        @Bind({R.id.flowlayout})
        TagFlowLayout flowlayout;
        @Nullable
        @Bind({R.id.ll_goodstwo})
        LinearLayout llGoodstwo;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Nullable
        @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @Nullable
        @Bind(R.id.recycle_view)
        RecyclerView recycleView;
        @Nullable
        @Bind({R.id.tv_tittle})
        TextView tvTittle;
        @Nullable
        @Bind(R.id.tv_ShopName)
        TextView tvShopName;
        @Nullable
        @Bind(R.id.tv_sendTime)
        TextView tvSendTime;
        @Nullable
        @Bind(R.id.tv_instance)
        TextView tvInstance;
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_cagrtory)
        TextView tvCagrtory;
        @Nullable
        @Bind(R.id.ll_show)
        LinearLayout llShow;
        @Nullable
        @Bind(R.id.ll_gone)
        LinearLayout llGone;
        @Bind(R.id.iv_goodsImg)
        ImageView ivGoodsImg;
        @Bind(R.id.tv_GodosName)
        TextView tvGodosName;
        @Bind(R.id.tv_msales)
        TextView tvMsales;
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_goodsImg0)
        ImageView ivGoodsImg0;
        @Bind(R.id.tv_GodosName0)
        TextView tvGodosName0;
        @Bind(R.id.tv_msales0)
        TextView tvMsales0;
        @Bind(R.id.tv_goods0)
        TextView tvGoods0;
        @Bind(R.id.tv_price0)
        TextView tvPrice0;

        /**
         * ButterKnife.bind fills the fields before anything reads them. The whole row view then
         * reports taps through onClick below.
         */
        public SearchResultVolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition reads the row's position at tap time, which is
         * RecyclerView.NO_POSITION (-1) while the adapter is mid-update. The null check lets rows
         * be tapped with no listener set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    /**
     * Only TYPE_ITEM rows are filled; other view types pass through untouched. A null shop returns
     * before any view is written, so the row keeps what it showed before.
     */
    @Override
    public void onBindViewHolder(final SearchResultVolder holder, final int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            final ShopInfo shop = mData.get(position);
            if (shop == null)
                return;
            // Glide loads whatever Const.getbase returns for ShopImg and shows the zhanwei
            // placeholder until the image arrives.
            Glide.with(context).load(Const.getbase(shop.ShopImg))
                    .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvShopName.setText(shop.ShopName);
            // Minutes is appended as is, so 30 shows as 30分钟. Distance goes through
            // ToolsUtils.returnNum before the km suffix.
            holder.tvSendTime.setText(shop.Minutes + "分钟");
            holder.tvInstance.setText(ToolsUtils.returnNum(shop.Distance) + "km");
            holder.tvCagrtory.setText(shop.ShopType);
            // When DiscountList is empty the flow layout, which may hold another shop's tags from
            // a recycled holder, is hidden.
            if (shop.DiscountList.size() != 0) {
                holder.flowlayout.setVisibility(View.VISIBLE);
                List<String> tags = new ArrayList<>();
                if (shop.DiscountList.size() > 0) {
                    for (int i = 0; i < shop.DiscountList.size(); i++) {
                        // Type "0" builds a 减 tag, and any other Type, null included, builds a 返
                        // tag. For example, Man 30 and JianOrFan 5 give 满30减5 or 满30返5.
                        if ("0".equals(shop.DiscountList.get(i).Type)) {
                            tags.add("满" + shop.DiscountList.get(i).Man + "减" + shop.DiscountList.get(i).JianOrFan);
                        } else {
                            tags.add("满" + shop.DiscountList.get(i).Man + "返" + shop.DiscountList.get(i).JianOrFan);
                        }
                    }
                    // A new TagAdapter is set on every bind, replacing the tags of whichever shop
                    // used this holder before. getView inflates R.layout.tv per tag with
                    // attachToRoot false, leaving the TagFlowLayout to add the returned view
                    // itself.
                    holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                    holder.flowlayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
            } else {
                holder.flowlayout.setVisibility(View.GONE);
            }

            // A recycled holder may have been expanded for another shop: the nested list and the
            // collapse row start hidden.
            holder.recycleView.setVisibility(View.GONE);
            holder.llGone.setVisibility(View.GONE);

            // The branch is chosen by product count. More than two shows two products inline plus
            // an expander; exactly two shows both rows with no expander; one hides the second row.
            // An empty list changes none of the product views, so they keep what a recycled holder
            // last showed.
            if (shop.ProductList.size() > 2) {
                Glide.with(context).load(Const.getbase(shop.ProductList.get(0).ProductSmallImg))
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg);
                Glide.with(context).load(Const.getbase(shop.ProductList.get(1).ProductSmallImg))
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg0);

                holder.tvGodosName.setText(shop.ProductList.get(0).ProductName);
                holder.tvGodosName0.setText(shop.ProductList.get(1).ProductName);
                holder.tvMsales.setText(shop.ProductList.get(0).MonthSells);
                holder.tvMsales0.setText(shop.ProductList.get(1).MonthSells);
                holder.tvPrice.setText("￥" + shop.ProductList.get(0).Price);
                holder.tvPrice0.setText("￥" + shop.ProductList.get(1).Price);
                // products beyond the first two, shown when the item is expanded
                final ArrayList<GoodsInfoBean> moreGoods = new ArrayList<>();
                // Copies indexes 2 onward. With 5 products, moreGoods gets 3 entries and the label
                // below reads 查看其它3个商品 (5 - 2 = 3).
                for (int i = 2; i < shop.ProductList.size(); i++) {
                    moreGoods.add(shop.ProductList.get(i));
                }
                holder.tvGoodsNum.setText("查看其它" + (shop.ProductList.size() - 2) + "个商品");
                // llShow is made visible here and llGone was hidden above, so every bind starts
                // collapsed even if this holder was expanded for a previous shop.
                holder.llGoodstwo.setVisibility(View.VISIBLE);
                holder.llShow.setVisibility(View.VISIBLE);

                // The listener captures this bind's holder and moreGoods. Each tap builds a fresh
                // SearchGoodsAdapter and LinearLayoutManager for the nested list, then swaps
                // llShow for llGone. addDatas receives 1 as its second argument.
                holder.llShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchGoodsAdapter = new SearchGoodsAdapter(context);
                        searchGoodsAdapter.addDatas(moreGoods, 1);
                        holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
                        holder.recycleView.setAdapter(searchGoodsAdapter);
                        holder.recycleView.setVisibility(View.VISIBLE);
                        holder.llShow.setVisibility(View.GONE);
                        holder.llGone.setVisibility(View.VISIBLE);
                    }
                });
                // Collapsing only hides views. The nested adapter stays set on recycleView until
                // the next expand replaces it.
                holder.llGone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.recycleView.setVisibility(View.GONE);
                        holder.llGone.setVisibility(View.GONE);
                        holder.llShow.setVisibility(View.VISIBLE);
                    }
                });
            } else if (shop.ProductList.size() == 2) {
                Glide.with(context).load(Const.getbase(shop.ProductList.get(0).ProductSmallImg))
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg);
                Glide.with(context).load(Const.getbase(shop.ProductList.get(1).ProductSmallImg))
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg0);
                holder.tvGodosName.setText(shop.ProductList.get(0).ProductName);
                holder.tvGodosName0.setText(shop.ProductList.get(1).ProductName);
                holder.tvMsales.setText(shop.ProductList.get(0).MonthSells);
                holder.tvMsales0.setText(shop.ProductList.get(1).MonthSells);
                holder.tvPrice.setText("￥" + shop.ProductList.get(0).Price);
                holder.tvPrice0.setText("￥" + shop.ProductList.get(1).Price);
                holder.llGoodstwo.setVisibility(View.VISIBLE);
                holder.llShow.setVisibility(View.GONE);
            } else if (shop.ProductList.size() == 1) {
                Glide.with(context).load(Const.getbase(shop.ProductList.get(0).ProductSmallImg))
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivGoodsImg);
                holder.tvGodosName.setText(shop.ProductList.get(0).ProductName);
                holder.tvMsales.setText(shop.ProductList.get(0).MonthSells);
                holder.tvPrice.setText("￥" + shop.ProductList.get(0).Price);

                holder.llGoodstwo.setVisibility(View.GONE);
                holder.llShow.setVisibility(View.GONE);
            }

            // mOnItemClickListener is called directly, so a listener must be set before llItem can
            // be tapped. The position used is the one captured at bind time, unlike onClick, which
            // reads getAdapterPosition when tapped.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }
}
