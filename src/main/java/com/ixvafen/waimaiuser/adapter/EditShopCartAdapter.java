/*
 * Shows the cart in edit mode: one row per shop, each with a nested product list from
 * EditShopCartTwoAdapter and tags for its reduction offers. Checking a shop's box checks or
 * unchecks all of its products. Checking a product in the nested list sets the shop's box to true
 * only when all of that shop's products are checked. Each change updates checkedIds and hands
 * ToolsUtils.listToString of that list to the SetGuigeId host. The constructor casts the Context
 * to SetGuigeId, so the adapter must be built with a Context that implements that interface.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import com.ixvafen.waimaiuser.beans.CartBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车编辑
 */
public class EditShopCartAdapter extends BaseAdapter<EditShopCartAdapter.VHolder, CartBean> {

    RequestOptions requestOptions = RequestOptions.circleCropTransform();
    /**
     * Reassigned at every bind, so after binding it refers to the nested adapter of the row that
     * was bound last.
     */
    private EditShopCartTwoAdapter editShopCartTwoAdapter;

    public EditShopCartAdapter(Context context) {
        super(context);
        // Throws ClassCastException if the given Context does not implement SetGuigeId.
        this.setGuigeId = (EditShopCartAdapter.SetGuigeId) context;
        setShowFooter(false);
    }

    private OnViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnViewItemClickListener {
        void onItemClick(boolean isChecked, View view, int postion);
    }

    @Override
    public EditShopCartAdapter.VHolder createVH(View v) {
        return new EditShopCartAdapter.VHolder(v);
    }

    /**
     * Ids of all checked products across every shop; each is added once, as remove() takes only
     * the first match.
     */
    private ArrayList<String> checkedIds = new ArrayList<>();
    /**
     * The last id string that was sent to setGuigeId.
     */
    private String guiges;

    @Override
    public void onBindViewHolder(final EditShopCartAdapter.VHolder holder, final int position) {
        // Only item rows are filled; a null entry returns and leaves the row as a previous bind
        // left it.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final CartBean model = mData.get(position);
            if (model == null)
                return;
            //图片div
            Glide.with(context).load(Const.getbase(model.ShopImg)).apply(requestOptions.placeholder(R.mipmap.zhanwei)).into(holder.tvShopImg);
            //选择div
            holder.itemChlidCheck.setVisibility(View.VISIBLE);
            holder.itemChlidCheck.setChecked(model.ischeck);
            //商店名字
            holder.tvShopname.setText(model.ShopName);
            //优惠金额
            holder.tvDiscountPrice.setText(model.YYHJE + "元");
            //总价格
            holder.tvAllPrica.setText("￥" + model.AllAmount);
            //结算div  隐藏
            holder.ll_jiesuan.setVisibility(View.GONE);
            // In edit mode the settlement, pack and ll_pef areas are always hidden.
            holder.llPack.setVisibility(View.GONE);
            holder.llPef.setVisibility(View.GONE);

            //item layout
            editShopCartTwoAdapter = new EditShopCartTwoAdapter(context, position);
            //布局json list
            editShopCartTwoAdapter.addDatas(model.ProductList, 1);
            holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.recycleView.setAdapter(editShopCartTwoAdapter);
            //相关优惠
            if (model.FullReductionList.size() == 0) {
                holder.flowlayout.setVisibility(View.GONE);
            } else {
                holder.flowlayout.setVisibility(View.VISIBLE);
                final List<String> tags = new ArrayList<>();
                for (int i = 0; i < model.FullReductionList.size(); i++) {
                    // One tag per offer: Man 30 and Jian 5 give "满30减5".
                    tags.add("满" + model.FullReductionList.get(i).Man + "减" + model.FullReductionList.get(i).Jian);
                }
                holder.flowlayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // Each tag is inflated from ui_layout_tv_1 without attaching it; the
                        // TagFlowLayout adds it itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv_1, holder.flowlayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });
            }
            //选中信息
            holder.itemChlidCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked() already returns the state after the tap, so the model follows
                    // what the user sees.
                    model.ischeck = holder.itemChlidCheck.isChecked();
                    //同步子节点选中状态
                    for (int j = 0; j < model.ProductList.size(); j++) {
                        if (model.ischeck) {
                            model.ProductList.get(j).isChildCheck = holder.itemChlidCheck.isChecked();
                            // A product checked on its own before is in the list already.
                            if (!checkedIds.contains(model.ProductList.get(j).GuiGeId)) {
                                checkedIds.add(model.ProductList.get(j).GuiGeId);
                            }
                        } else {
                            model.ProductList.get(j).isChildCheck = (model.ischeck);
                            checkedIds.remove(model.ProductList.get(j).GuiGeId);
                        }
                    }
                    // The whole list is converted and sent again after each change, not just the
                    // ids that changed.
                    guiges = ToolsUtils.listToString(checkedIds);
                    setGuigeId.SetId(guiges);

                    // The outer redraw updates the shop boxes. The second call reaches only the
                    // nested adapter held in the field.
                    notifyDataSetChanged();
                    editShopCartTwoAdapter.notifyDataSetChanged();
                }
            });
            //选中
            editShopCartTwoAdapter.setOnClickListenterModel(new EditShopCartTwoAdapter.OnClickListenterModel() {
                @Override
                public void onItemClick(boolean isChecked, View view, int groupPosition, int childPosition) {
                    // The shop is found through groupPosition in mData, not through the model
                    // captured at bind time.
                    mData.get(groupPosition).ProductList.get(childPosition).isChildCheck = isChecked;
                    if (isChecked) {
                        checkedIds.add(mData.get(groupPosition).ProductList.get(childPosition).GuiGeId);
                        guiges = ToolsUtils.listToString(checkedIds);
                        setGuigeId.SetId(guiges);
                    } else {
                        checkedIds.remove(mData.get(groupPosition).ProductList.get(childPosition).GuiGeId);
                        guiges = ToolsUtils.listToString(checkedIds);
                        setGuigeId.SetId(guiges);
                    }
                    // 如果有一个值false 就证明 他下面的子节点不是t  全为True 则为真
                    for (int i = 0; i < mData.get(groupPosition).ProductList.size(); i++) {
                        if (mData.get(groupPosition).ProductList.get(i).isChildCheck == false) {
                            mData.get(groupPosition).ischeck = false;
                            notifyDataSetChanged();
                            return;
                        } else if (mData.get(groupPosition).ProductList.get(i).isChildCheck) {
                            mData.get(groupPosition).ischeck = true;
                        }
                    }
                    editShopCartTwoAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        // Row layout that BaseAdapter inflates for each shop.
        return R.layout.ui_item_cart_one;
    }

    //接口回调
    public SetGuigeId setGuigeId;

    public interface SetGuigeId {
        void SetId(String guigeid);
    }

    public class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.flowlayout)
        TagFlowLayout flowlayout;
        @Nullable
        @Bind(R.id.ll_pack)
        LinearLayout llPack;
        @Nullable
        @Bind(R.id.ll_pef)
        LinearLayout llPef;
        @Nullable
        @Bind(R.id.item_chlid_check)
        CheckBox itemChlidCheck;
        @Nullable
        @Bind(R.id.tv_shopImg)
        ImageView tvShopImg;
        @Nullable
        @Bind(R.id.tv_counts)
        TextView tvCounts;
        @Nullable
        @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Nullable
        @Bind(R.id.tv_discount)
        TextView tvDiscount;
        @Nullable
        @Bind(R.id.recycle_view)
        RecyclerView recycleView;
        @Nullable
        @Bind(R.id.tv_discountPrice)
        TextView tvDiscountPrice;
        @Nullable
        @Bind(R.id.tv_allPrica)
        TextView tvAllPrica;
        @Nullable
        @Bind(R.id.ll_jiesuan)
        LinearLayout ll_jiesuan;

        public VHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated VHolder ViewBinder.
            ButterKnife.bind(this, view);
        }


    }
}
