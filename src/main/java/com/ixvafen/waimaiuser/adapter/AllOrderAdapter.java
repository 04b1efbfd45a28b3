/*
 * Fills each row of an order list with the shop image, shop name, product summary, price, item
 * count and a pair of status-dependent action buttons, and routes taps to other screens or to the
 * presenter. onBindViewHolder chooses the labels from the order's Status string. The click
 * handlers then decide what to do by reading those labels back, so each label is also the action
 * switch. Cancelling an unpaid order and confirming receipt both go through a full-screen
 * PopupWindow. Its yes button calls the presenter with rootView and the order id. That popup is
 * anchored to the tv_edit view found under rootView.
 */
package com.ixvafen.waimaiuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.EvaluateActivity;
import com.ixvafen.waimaiuser.activity.PayActivity;
import com.ixvafen.waimaiuser.activity.RefundActivity;
import com.ixvafen.waimaiuser.activity.ShopInfoActivity;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.beans.OrderBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.AllOrderPresenter;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

public class AllOrderAdapter extends BaseAdapter<AllOrderAdapter.VHolder, OrderBean> {
    /**
     * Receives the cancel and confirm-receipt requests made from the popups.
     */
    private AllOrderPresenter presenter;
    /**
     * Passed on to the presenter, and searched for tv_edit to anchor each popup, so it must
     * contain a view with that id.
     */
    private View rootView;

    public AllOrderAdapter(Context context, View rootView, AllOrderPresenter presenter) {
        super(context);
        this.presenter = presenter;
        this.rootView = rootView;
        setShowFooter(false);
    }

    /**
     * The VHolder constructor binds all its view fields through ButterKnife before this returns.
     */
    @Override
    public AllOrderAdapter.VHolder createVH(View v) {
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        // Only rows of type TYPE_ITEM are filled; rows of any other type are left untouched.
        if (holder.getItemViewType() == TYPE_ITEM){
            // A null entry returns early, leaving the recycled row showing whatever it held
            // before.
            final OrderBean model = mData.get(position);
            if (model == null)
                return;
            // Shows the zhanwei placeholder until the shop image, loaded from the address
            // Const.getbase gives for ShopHead, arrives.
            Glide.with(context).load(Const.getbase(model.ShopHead))
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.zhanwei))
                    .into(holder.ivImg);
            holder.tvShopname.setText(model.ShopName);
            holder.tvGoodsname.setText(model.ProductAbstract);
            // Price is shown exactly as received after a yuan sign, so "12.5" becomes ￥12.5.
            holder.tvGoodsPrice.setText("￥" + model.Price);

            // Compared as a string: "1" hides the count line, while "3" shows 等3件商品.
            if (model.ProductNums.equals("1")){
               holder.tvGoodsNum.setVisibility(View.GONE);
            }else {
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodsNum.setText("等" + model.ProductNums + "件商品");
            }

            // Status is matched as an exact string. A code outside "1" to "13" falls through, and
            // the recycled row keeps whatever text, colours and listeners an earlier order left on
            // it. tvStatus starts from the layout's look; "1" and "2" give it the cancel look.
            holder.tvStatus.setBackgroundResource(R.drawable.radius_solid_border_red2);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
            // The status text is red (#E51400) for 12, 7, 4 and 2, and black for every other
            // listed status.
            if ("13".equals(model.Status)) {//退款中
                holder.tvGoodsStatus.setText("退款中");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("12".equals(model.Status)) {//骑手正赶往商家
                holder.tvGoodsStatus.setText("骑手正赶往商家");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#E51400"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("11".equals(model.Status)) {//订单已完成
                holder.tvGoodsStatus.setText("订单已完成");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("10".equals(model.Status)) {//订单已完成
                holder.tvGoodsStatus.setText("订单已完成");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgain.setText("再来一单");
                holder.tvStatus.setText("    评价    ");
            } else if ("9".equals(model.Status)) {//订单已完成
                holder.tvGoodsStatus.setText("订单已完成");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("    评价    ");
                holder.tvAgain.setText("再来一单");
            } else if ("8".equals(model.Status)) {//订单已完成
                holder.tvGoodsStatus.setText("订单已完成");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgain.setText("再来一单");
                holder.tvStatus.setText("    评价    ");
            } else if ("7".equals(model.Status)) {//骑手正在送货
                holder.tvGoodsStatus.setText("骑手正在送货");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#E51400"));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("确认收货");
                holder.tvAgain.setText("再来一单");
            } else if ("6".equals(model.Status)) {//退款成功
                holder.tvGoodsStatus.setText("退款成功");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("5".equals(model.Status)) {//商家拒绝
                holder.tvGoodsStatus.setText("商家拒绝");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("4".equals(model.Status)) {//商家已接单
                holder.tvGoodsStatus.setText("商家已接单");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#E51400"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("3".equals(model.Status)) {//订单已取消
                holder.tvGoodsStatus.setText("订单已取消");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvAgain.setText("再来一单");
            } else if ("2".equals(model.Status)) {//等待商家接单
                holder.tvGoodsStatus.setText("等待商家接单");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#E51400"));
                holder.tvStatus.setText("取消订单");
                holder.tvStatus.setBackgroundResource(R.drawable.radius_solid_cancle);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.theme_hint));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgain.setText("再来一单");
            } else if ("1".equals(model.Status)) {//状态 1待支付
                holder.tvGoodsStatus.setText(" 待支付 ");
                holder.tvGoodsStatus.setTextColor(Color.parseColor("#000000"));
                holder.tvStatus.setText("取消订单");
                holder.tvStatus.setBackgroundResource(R.drawable.radius_solid_cancle);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.theme_hint));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgain.setText("等待支付");
                holder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToolsUtils.toast(context, "待支付");
                    }
                });
            }

            // position is the one captured when the row was bound. mOnItemClickListener is called
            // without a null check, so it must be set before any row can be tapped.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position);
                }
            });

            // Each check reads tvStatus's current text. The listener is set again on every bind,
            // so the text and the captured model always belong to the same order.
            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("    评价    ".equals(holder.tvStatus.getText().toString())) {
                        Intent intent = new Intent();
                        intent.putExtra("OrderId", model.OrderId);
                        intent.setClass(context, EvaluateActivity.class);
                        context.startActivity(intent);
                    }
                    if ("取消订单".equals(holder.tvStatus.getText().toString())) {
                        // Status 1 asks for confirmation in a popup and then calls
                        // presenter.CancleOrder. Status 2 opens RefundActivity with the OrderId
                        // instead.
                        if ("1".equals(model.Status)){ //待支付
                            showPopwindow(model.OrderId);
                        }else if ("2".equals(model.Status)){ //待接单
                            Log.e("OrderId", model.OrderId);
                            Intent intent = new Intent();
                            intent.putExtra("OrderId", model.OrderId);
                            intent.setClass(context, RefundActivity.class);
                            context.startActivity(intent);
                        }
                    }
                    if ("确认收货".equals(holder.tvStatus.getText().toString())) {
                        Log.e("OrderId", model.OrderId);
                        showPopwindowSure(model.OrderId);
                    }

                }
            });

            // 等待支付 opens PayActivity with the order's OrderId, and 再来一单 opens ShopInfoActivity
            // with its BindShopId. Any other text does nothing.
            holder.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("等待支付".equals(holder.tvAgain.getText().toString())){
                        context.startActivity(new Intent(context, PayActivity.class).putExtra("OrderId",model.OrderId));
                    }

                    if ("再来一单".equals(holder.tvAgain.getText().toString())){
                        context.startActivity(new Intent(context, ShopInfoActivity.class).putExtra("ShopId",model.BindShopId));
                    }
                }
            });

        }
    }

    /**
     * Both popup methods store their popup here. Each button handler dismisses whatever this field
     * holds at the moment it is tapped.
     */
    private PopupWindow window;
    /**
     * Inflates the ui_pop_dilog layout into a popup that fills the screen. tv_no just closes it.
     * tv_yes sends the cancel request for id to the presenter and then closes it.
     */
    private void showPopwindow(String id) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_dilog, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);

        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.CancleOrder(rootView,id);
                window.dismiss();
            }
        });

        // 单击弹出窗以外处 关闭弹出窗
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Focus is already requested through the constructor's last argument; it is set again here
        // before showing.
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        // Shows the popup below tv_edit, offset 10 pixels down. The view must exist under rootView
        // for the popup to have an anchor.
        window.showAsDropDown(rootView.findViewById(R.id.tv_edit),0,10);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();

            }
        });
    }

    /**
     * Same popup flow as showPopwindow, but it inflates ui_pop_dilog1 and its yes button calls
     * presenter.SureOrder to confirm receipt of order id.
     */
    private void showPopwindowSure(String id) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_dilog1, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);

        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the popup is dismissed; the popup itself waits for no
                // result.
                presenter.SureOrder(rootView,id);
                window.dismiss();
            }
        });

        // 单击弹出窗以外处 关闭弹出窗
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAsDropDown(rootView.findViewById(R.id.tv_edit),0,10);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();

            }
        });
    }

    //子布局
    public class VHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @Nullable @Bind(R.id.tv_goodsStatus)
        TextView tvGoodsStatus;
        @Nullable @Bind(R.id.iv_img)
        ImageView ivImg;
        @Nullable @Bind(R.id.tv_shopname)
        TextView tvShopname;
        @Nullable @Bind(R.id.tv_goodsname)
        TextView tvGoodsname;
        @Nullable @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @Nullable @Bind(R.id.tv_goodsPrice)
        TextView tvGoodsPrice;
        @Nullable @Bind(R.id.tv_status)
        TextView tvStatus;
        @Nullable @Bind(R.id.tv_again)
        TextView tvAgain;
        @Nullable @Bind(R.id.ll_item)
        LinearLayout llItem;
        /**
         * All the fields are usable only after ButterKnife.bind returns.
         */
        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);//绑定控件
        }
        /**
         * Reports the holder's current adapter position, and only does so when a listener is set.
         */
        public void onClick(View view) {
            if(mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }

    /**
     * The ids in this layout must match the VHolder bindings.
     */
    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_allorder;
    }
}
