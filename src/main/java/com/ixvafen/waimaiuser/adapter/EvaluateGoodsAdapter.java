/*
 * Lists an order's goods so the user can like each one, keeping the liked product ids in likedIds.
 * Each row shows one of two layouts, rlZan or rlYzan, chosen by whether its id is in that list.
 * Tapping either layout adds or removes the id, swaps the two layouts, and sends the joined id
 * string to the hosting context through SetProduceId. The context passed to the constructor has to
 * implement SetProduceId, because it is cast to that interface.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.ThumbsGoods;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import java.util.ArrayList;

public class EvaluateGoodsAdapter extends BaseAdapter<EvaluateGoodsAdapter.VHolder, ThumbsGoods> {
    /**
     * Product ids the user has liked, in tap order. The list lives as long as the adapter and
     * decides which layout each row shows.
     */
    private ArrayList<String> likedIds = new ArrayList<>();
    public SetProduceId setProduceId;
    /**
     * Latest joined form of likedIds, rebuilt on every like or unlike and passed to setGoodsId.
     */
    public String productids;

    public EvaluateGoodsAdapter(Context context) {
        super(context);
        // If the context does not implement SetProduceId, this cast throws ClassCastException at
        // construction.
        setProduceId = (SetProduceId) context;
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final ThumbsGoods model = mData.get(position);
            if (model == null)
                return;
            holder.tvName.setText(model.ProductName);
            // A recycled row shows the liked layout only for a product in the list.
            holder.rlZan.setVisibility(likedIds.contains(model.ProductId) ? View.GONE : View.VISIBLE);
            holder.rlYzan.setVisibility(likedIds.contains(model.ProductId) ? View.VISIBLE : View.GONE);
            holder.rlZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is appended on each tap of rlZan; because rlZan is hidden right
                    // after, a row normally adds its id once.
                    likedIds.add(model.ProductId);
                    // ToolsUtils.listToString turns the whole list into the single string reported
                    // to the host. Liking products A and then B reports the form built from [A,
                    // B].
                    productids = ToolsUtils.listToString(likedIds);
                    holder.rlZan.setVisibility(View.GONE);
                    holder.rlYzan.setVisibility(View.VISIBLE);
                    setProduceId.setGoodsId(productids);
                }
            });
            holder.rlYzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) deletes only the first matching id and does nothing if the id
                    // is absent.
                    likedIds.remove(model.ProductId);
                    productids = ToolsUtils.listToString(likedIds);
                    holder.rlZan.setVisibility(View.VISIBLE);
                    holder.rlYzan.setVisibility(View.GONE);
                    setProduceId.setGoodsId(productids);
                }
            });
        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_eva_goods;
    }

    public class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @Bind(R.id.rl_zan)
        RelativeLayout rlZan;          //赞
        @Nullable
        @Bind(R.id.tv_name)
        TextView tvName;               //商品名称
        @Nullable
        @Bind(R.id.iv_img)
        ImageView ivImg;               //点赞
        @Bind(R.id.iv_img1)
        ImageView ivImg1;              //已点赞
        @Bind(R.id.rl_Yzan)
        RelativeLayout rlYzan;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        // 点击事件
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Implemented by the hosting context, which receives the current joined string of liked
     * product ids after each change.
     */
    public interface SetProduceId {
        public void setGoodsId(String goodsid);
    }
}
