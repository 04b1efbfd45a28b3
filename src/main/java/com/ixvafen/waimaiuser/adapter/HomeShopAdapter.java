/*
 * Renders ShopInfo entries as shop rows in a RecyclerView, using ui_home_shop_item and the
 * HomeHolder view fields. Each bind fills in the score band and star icon, a Glide-loaded head
 * image, the name, sales, time, distance and price texts, and a TagFlowLayout of offer tags built
 * from XKLJ, ZheKou and ActiveList. Clicks reach the adapter's mOnItemClickListener by two routes.
 * One is the ll_item listener set during binding, which reports the bound position. The other is
 * the holder's itemView listener, which reports getAdapterPosition.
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

public class HomeShopAdapter extends BaseAdapter<HomeShopAdapter.HomeHolder, ShopInfo> {

    /**
     * The footer is switched off, so every position maps to a shop entry.
     */
    public HomeShopAdapter(Context ctx) {
        super(ctx);
        setShowFooter(false);
    }

    @Override
    public HomeHolder createVH(View itemView) {
        return new HomeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeHolder holder, final int position) {
        // 1 is the normal content item type
        if (holder.getItemViewType() == TYPE_ITEM) {
            ShopInfo data = mData.get(position);
            if (data == null) {
                return;
            }
            // Score is mapped to one of six star icons by whole-number band. For example, a Score
            // of 3 fails the [2,3) test, lands in [3,4) and shows daxing3. Any Score of 5 or more
            // shows daxing5. A negative Score matches no branch, so neither tvScore nor ivLevel is
            // updated and a reused row keeps its old values.
            if (data.Score>= 0 && data.Score<1) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing0);
            } else if (data.Score>=1 && data.Score<2) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing1);
            } else if (data.Score>=2 && data.Score<3) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing2);
            } else if (data.Score>=3 && data.Score<4) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing3);
            } else if (data.Score>=4 && data.Score<5) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing4);
            } else if (data.Score>=5) {
                holder.tvScore.setText(data.Score+"");
                holder.ivLevel.setImageResource(R.mipmap.daxing5);
            }
            // Glide shows zhanwei until the image at the address that Const.getbase builds from
            // HeadUrl has loaded into ivImg.
            Glide.with(context).load(Const.getbase(data.HeadUrl)).apply(new RequestOptions()
                    .placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvName.setText(data.ShopName);
            holder.tvMsale.setText(data.Sells);
            // Minutes gets 分钟 appended. The distance in Long is formatted by ToolsUtils.returnNum
            // and gets km appended.
            holder.tvSendtime.setText(data.Minutes+"分钟");
            holder.tvInstance.setText(ToolsUtils.returnNum(data.Long)+"km");
            holder.tvLowprice.setText(data.CanPay);
            holder.tvDelivery.setText(data.PSF);
            holder.tvCagetory.setText(data.SellType);

            // Tags are added in a fixed order: a first-order tag if XKLJ is positive, a discount
            // tag if ZheKou is positive, then one tag per ActiveList entry in list order. For
            // example, XKLJ 5, ZheKou 0 and a single type "0" activity with ManMoney 30 and
            // FanMoney 10 give [首单减5, 满30减10].
            List<String> tags=new ArrayList<>();
            if(data.XKLJ>0)
                tags.add("首单减"+data.XKLJ);
            if(data.ZheKou > 0)
                tags.add(data.ZheKou+"折");
                // Only the tags.add above belongs to the ZheKou check, so this loop runs on every
                // bind. ActiveList must be non-null here because size() is called on it.
                for(int i=0;i<data.ActiveList.size();i++){
                    if("0".equals(data.ActiveList.get(i).ActivityType)){
                        tags.add("满"+data.ActiveList.get(i).ManMoney+"减"+data.ActiveList.get(i).FanMoney);
                    }else{
                        tags.add("满"+data.ActiveList.get(i).ManMoney+"返"+data.ActiveList.get(i).FanMoney);
                    }
                }
            //给列表加上标签
            holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Passing false for attachToRoot means holder.flowlayout only supplies layout
                    // params, and the returned TextView is placed by the flow layout itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, holder.flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
        // This sits outside the TYPE_ITEM check but after the null-entry return, so a null entry
        // keeps the listener from an earlier bind. The position is captured at bind time, and each
        // call replaces the previous listener on llItem.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_home_shop_item;
    }


    /**
     * Holder for one shop row with optional view fields. Its constructor also makes the whole
     * itemView clickable, and that route reports getAdapterPosition, which follows moves made
     * after binding.
     */
    class HomeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @Bind(R.id.tv_msale)
        TextView tvMsale;
        @Nullable
        @Bind(R.id.tv_sendtime)
        TextView tvSendtime;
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

        public HomeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored while no item listener has been set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }
}
