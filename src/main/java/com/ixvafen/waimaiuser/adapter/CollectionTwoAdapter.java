/*
 * Fills rows of a selectable collection list from ShopInfo entries in the same way as the plain
 * collection row, and adds a per-row check mark the user can toggle. Each toggle flips
 * ShopInfo.isSelect and adds or removes the shop's Id in selectedIds. It then reports the whole
 * selection to onSetIdLister as one string built by ToolsUtils.listToString. The constructor
 * requires the Context to implement OnSetIdLister, and SetOnIdLister can replace that listener
 * later.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class CollectionTwoAdapter extends BaseAdapter<CollectionTwoAdapter.VHolder, ShopInfo> {

    /**
     * Receives the joined selected Ids after each toggle. It is set from the constructor's Context
     * and can be replaced through SetOnIdLister.
     */
    public CollectionTwoAdapter.OnSetIdLister onSetIdLister;
    public CollectionTwoAdapter(Context context) {
        super(context);
        setShowFooter(false);
      // The Context must implement OnSetIdLister, otherwise this cast makes construction throw
      // ClassCastException.
      onSetIdLister = (OnSetIdLister) context;
    }
    /**
     * Ids of shops selected by tapping ivNoselect, in tap order; only the click handler below
     * changes it.
     */
    private ArrayList<String> selectedIds=new ArrayList<>();
    public void SetOnIdLister(OnSetIdLister onSetIdLister){
      this.onSetIdLister=onSetIdLister;
    }
    @Override
    public CollectionTwoAdapter.VHolder createVH(View view) {
        return new CollectionTwoAdapter.VHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionTwoAdapter.VHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final ShopInfo model = mData.get(position);
            Glide.with(context).load(Const.getbase(model.HeadUrl)).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivImg);

            // Uses the same score bands as the plain list: for example, a Score of 4.2 matches 4
            // to below 5 and shows daxing4.
            if (model.Score >= 0 && model.Score < 1) {
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing0);
            }else if (model.Score >= 1 && model.Score < 2){
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing1);
            }else if (model.Score >= 2 && model.Score < 3){
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing2);
            }else if (model.Score >= 3 && model.Score < 4){
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing3);
            }else if (model.Score >= 4 && model.Score < 5){
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing4);
            }else if (model.Score >= 5){
                holder.tvScore.setText(""+model.Score);
                holder.ivLevel.setImageResource(R.mipmap.daxing5);
            }
            holder.tvName.setText(model.ShopName);
            // Writes tvScore again after the band checks, so the score text is set even when no
            // band matched.
            holder.tvScore.setText(String.valueOf(model.Score));
            holder.tvInstance.setText(ToolsUtils.returnNum(model.Long) + "km");
            holder.tvLowprice.setText(model.CanPay);
            holder.tvDelivery.setText(model.PSF);
            holder.tvCagetory.setText(model.SellType);
            // Tags follow the same order: XKLJ if positive, ZheKou if positive, then one per
            // ActiveList entry, with 减 for ActivityType "0" and 返 otherwise.
            List<String> tags = new ArrayList<>();
            if (model.XKLJ > 0) {
                tags.add("首单减" + model.XKLJ);
            }
            if (model.ZheKou > 0) {
                tags.add(model.ZheKou + "折");
            }
            for (int i = 0; i < model.ActiveList.size(); i++) {
                if ("0".equals(model.ActiveList.get(i).ActivityType)) {
                    tags.add("满" + model.ActiveList.get(i).ManMoney + "减" + model.ActiveList.get(i).FanMoney);
                } else {
                    tags.add("满" + model.ActiveList.get(i).ManMoney + "返" + model.ActiveList.get(i).FanMoney);
                }
            }
            // A fresh TagAdapter on each bind replaces the tags of whatever shop the recycled row
            // showed before.
            holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, holder.flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // The check image is set from isSelect on every bind, so a recycled row shows this
            // shop's state rather than the previous shop's.
            holder.ivSelectimg.setImageResource(model.isSelect ? R.mipmap.one_dui : R.mipmap.one_dui2);
            holder.ivNoselect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The branch reads isSelect before it is flipped at the end. For example,
                  // tapping an unselected shop shows one_dui, appends its Id and sends the new
                  // list to the listener; isSelect then becomes true, so the next tap takes the
                  // else branch.
                  if(!model.isSelect){
                      holder.ivSelectimg.setImageResource(R.mipmap.one_dui);
                      selectedIds.add(model.Id);
                      Log.e("TAG",selectedIds.toString());
                      onSetIdLister.SetListId(ToolsUtils.listToString(selectedIds));
                  }else{
                      holder.ivSelectimg.setImageResource(R.mipmap.one_dui2);
                      // remove with a String argument removes the first equal Id and does nothing
                      // if the Id is absent.
                      selectedIds.remove(model.Id);
                      Log.e("TAG",selectedIds.toString());
                      onSetIdLister.SetListId(ToolsUtils.listToString(selectedIds));
                  }
                  // Flipping the flag last keeps it in step with the branch just taken; flipping
                  // it first would invert which image and which list change apply.
                  model.isSelect = !model.isSelect;
                }
            });
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The null check means taps on llItem are ignored while no item listener
                        // is set; position is the one captured at this bind.
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        }
    }

    /**
     * Has the same views as the plain collection holder, plus ivSelectimg, the image showing
     * selection, and ivNoselect, the RelativeLayout that takes the toggle tap.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @Nullable
        @Bind(R.id.iv_selectimg)
        ImageView ivSelectimg;
        @Nullable
        @Bind(R.id.iv_noselect)
        RelativeLayout ivNoselect;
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



        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_collect_two;
    }
    /**
     * Callback for the selection. SetListId receives every currently selected Id joined by
     * ToolsUtils.listToString, or the join of an empty list once all shops are deselected.
     */
    public interface OnSetIdLister{
      public void SetListId(String id);
    }
}
