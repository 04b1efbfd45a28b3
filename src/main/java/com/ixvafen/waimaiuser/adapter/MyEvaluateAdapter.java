/*
 * Fills one RecyclerView row per ListEvaBean: avatar, name, date, text, shop, an optional picture,
 * a nested grid of thumbs-up products, a reply block and a level image picked from the score. The
 * inherited base adapter supplies mData, context, TYPE_ITEM and mOnItemClickListener. createVH
 * wraps each row view in an EvaluateHolder, and onBindViewHolder fills only TYPE_ITEM rows. Taps
 * on a row's rlDelet area go to mOnItemClickListener with the row's position.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ListEvaBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.utils.StringUtil;

public class MyEvaluateAdapter extends BaseAdapter<MyEvaluateAdapter.EvaluateHolder, ListEvaBean> {

    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public MyEvaluateAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public EvaluateHolder createVH(View itemView) {
        return new EvaluateHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EvaluateHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            ListEvaBean data = mData.get(position);
            // A null entry returns early, so a recycled holder keeps whatever it showed last.
            if (data == null) return;

            Glide.with(context).load(Const.getbase(data.UserHead)).apply(requestOptions.placeholder(R.mipmap.zhanwei)).into(holder.ivImg);
            holder.tvUsername.setText(data.NickName);
            // Keeps the first ten characters of CreateDate, which must therefore be at least ten
            // characters long.
            holder.tvTime.setText(data.CreateDate.substring(0, 10));
            holder.tvContent.setText(data.Content);
            Glide.with(context).load(Const.getbase(data.ShopUrl)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.tvSHopImg);
            holder.tvShopname.setText(data.ShopName);
            // Visibility is set in both branches, so a recycled holder that hid the picture shows
            // it again; GONE frees its space when pimg is empty.
            if (!StringUtil.isEmpty(data.pimg)) {
                holder.pimg.setVisibility(View.VISIBLE);
                Glide.with(context).load(Const.getbase(data.pimg)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.pimg);
            } else {
                holder.pimg.setVisibility(View.GONE);
            }
            // A new ProductThumbsAdapter and a three-column GridLayoutManager are set on every
            // bind, so the nested grid never keeps products from a recycled row.
            if (data.ProductThumbsUpList.size() == 0) {
                holder.llZangoods.setVisibility(View.GONE);
            } else {
                holder.llZangoods.setVisibility(View.VISIBLE);
                ProductThumbsAdapter adapter = new ProductThumbsAdapter(context);
                adapter.addDatas(data.ProductThumbsUpList, 1);
                holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                holder.recyclerView.setAdapter(adapter);
            }
            // The reply block shows only for an evaluation the business has replied to.
            if (StringUtil.isEmpty(data.BusinessReply)) {
                holder.llReply.setVisibility(View.GONE);
            } else {
                holder.llReply.setVisibility(View.VISIBLE);
            }
            // Ranges are half-open: a score of 3.5 meets Score >= 3 && Score < 4 and shows
            // daxing3. A score of 5 or more, or a negative one, matches no range and shows
            // daxing5.
            if (data.Score >= 0 && data.Score < 1) {
                holder.ivLevel.setImageResource(R.mipmap.daxing0);
            } else if (data.Score >= 1 && data.Score < 2) {
                holder.ivLevel.setImageResource(R.mipmap.daxing1);
            } else if (data.Score >= 2 && data.Score < 3) {
                holder.ivLevel.setImageResource(R.mipmap.daxing2);
            } else if (data.Score >= 3 && data.Score < 4) {
                holder.ivLevel.setImageResource(R.mipmap.daxing3);
            } else if (data.Score >= 4 && data.Score < 5) {
                holder.ivLevel.setImageResource(R.mipmap.daxing4);
            } else {
                holder.ivLevel.setImageResource(R.mipmap.daxing5);
            }
            // The position is captured at bind time here, unlike the holder's onClick, which reads
            // getAdapterPosition when clicked.
            holder.rlDelet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_my_evaluate;
    }

    class EvaluateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Nullable
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Nullable
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Nullable
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Nullable
        @Bind(R.id.recycler_view)
        RecyclerView recyclerView;
        @Nullable
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Nullable
        @Bind(R.id.ll_reply)
        LinearLayout llReply;
        @Nullable
        @Bind(R.id.ll_zangoods)
        LinearLayout llZangoods;
        @Nullable
        @Bind(R.id.rl_delet)
        RelativeLayout rlDelet;
        @Nullable
        @Bind(R.id.tv_SHopImg)
        ImageView tvSHopImg;
        @Nullable
        @Bind(R.id.pimg)
        ImageView pimg;

        public EvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the position the holder has at click time, and does nothing while no item
         * listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
