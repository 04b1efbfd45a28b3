/*
 * Fills each row of the collection list from a ShopInfo in the inherited mData list: the shop
 * image, a level icon chosen from the score, the name, distance and price texts, and a row of tags
 * built from the shop's offers. BaseAdapter gets the row layout from provideItemLayoutId and the
 * holder from createVH. CollectionHolder's constructor binds its views through ButterKnife before
 * onBindViewHolder writes to them. Taps on the row's llItem are passed to the inherited
 * mOnItemClickListener with the row's position.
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 收藏adapter
 */
public class CollectionAdapter extends BaseAdapter<CollectionAdapter.CollectionHolder, ShopInfo> {

    public CollectionAdapter(Context context) {
        super(context);
        setShowFooter(false);

    }

    @Override
    public CollectionHolder createVH(View view) {
        return new CollectionHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionHolder holder, final int position) {
        // Only rows of type TYPE_ITEM are filled; any other view type is left as it was inflated.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final ShopInfo model = mData.get(position);
            // Glide shows R.mipmap.zhanwei while the image at the path from
            // Const.getbase(model.HeadUrl) loads, and replaces whatever a recycled row showed
            // before.
            Glide.with(context).load(Const.getbase(model.HeadUrl)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);

            // Each whole-number band of Score picks one level icon, from daxing0 for 0 up to below
            // 1, through daxing5 for 5 and above. For example, a Score of 3.5 fails the first
            // three tests, matches 3 to below 4 and shows daxing3.
            if (model.Score >= 0 && model.Score < 1) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing0);
            } else if (model.Score >= 1 && model.Score < 2) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing1);
            } else if (model.Score >= 2 && model.Score < 3) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing2);
            } else if (model.Score >= 3 && model.Score < 4) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing3);
            } else if (model.Score >= 4 && model.Score < 5) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing4);
            } else if (model.Score >= 5) {
                holder.tvScore.setText("" + model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing5);
            }
            holder.tvName.setText(model.ShopName);
            holder.tvInstance.setText(ToolsUtils.returnNum(model.Long) + "km");
            holder.tvLowprice.setText(model.CanPay);
            holder.tvDelivery.setText(model.PSF);
            holder.tvCagetory.setText(model.SellType);
            // Tags are collected in a fixed order: XKLJ when positive, then ZheKou when positive,
            // then one tag per ActiveList entry in list order. ActiveList is read without a null
            // check, so it must be non-null, and an empty list adds no activity tags.
            List<String> tags = new ArrayList<>();
            if (model.XKLJ > 0) {
                tags.add("首单减" + model.XKLJ);
            }
            if (model.ZheKou > 0) {
                tags.add(model.ZheKou + "折");
            }
            for (int i = 0; i < model.ActiveList.size(); i++) {
                // ActivityType "0" joins ManMoney and FanMoney with 减; any other value, including
                // null, joins them with 返. Calling equals on the literal keeps a null ActivityType
                // from throwing.
                if ("0".equals(model.ActiveList.get(i).ActivityType)) {
                    tags.add("满" + model.ActiveList.get(i).ManMoney + "减" + model.ActiveList.get(i).FanMoney);
                } else {
                    tags.add("满" + model.ActiveList.get(i).ManMoney + "返" + model.ActiveList.get(i).FanMoney);
                }
            }
            // A new TagAdapter over this row's tags is set on every bind, so a recycled row never
            // keeps the previous shop's tags. getView inflates R.layout.tv for each tag, and that
            // layout must be a TextView for the cast to succeed.
            holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, holder.flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time, and mOnItemClickListener is
                    // called unchecked, so a listener has to be set before any row is tapped.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    class CollectionHolder extends RecyclerView.ViewHolder {

        @Nullable
        @Bind(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;
        @Nullable
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Nullable
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Nullable
        @Bind(R.id.tv_instance)
        TextView tvInstance;
        @Nullable
        @Bind(R.id.tv_lowprice)
        TextView tvLowprice;
        @Nullable
        @Bind(R.id.tv_delivery)
        TextView tvDelivery;
        @Nullable
        @Bind(R.id.tv_cagetory)
        TextView tvCagetory;
        @Nullable
        @Bind(R.id.tv_discount)
        TextView tvDiscount;
        @Nullable
        @Bind(R.id.ll_item)
        LinearLayout llItem;


        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int provideItemLayoutId() {
        // The layout inflated for each row; it must contain the ids bound in CollectionHolder for
        // the views onBindViewHolder writes to.
        return R.layout.ui_item_collection;
    }
}
