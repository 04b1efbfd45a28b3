/*
 * Confirms an order for one shop before payment. initAllMembersView requests a price preview
 * through OrderPrePresenter, and every onResume reloads the receiving addresses; the presenter
 * answers in model (prices, goods, coupon text) and SuccessAddress (the address list). addressId,
 * couponid and marks are shared state: the address list, the broadcast receiver and the coupon and
 * remarks screens set them, and submit sends them with PlaceOrder. A successful order opens
 * PayActivity.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.EditAddressAdapter;
import com.ixvafen.waimaiuser.adapter.PreproItemAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.beans.PayOrderBean;
import com.ixvafen.waimaiuser.beans.PreproOrderBean;
import com.ixvafen.waimaiuser.presenter.OrderPrePresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.OrderModelView;

import java.text.DecimalFormat;
import java.util.ArrayList;

//确认订单
public class PlaceOrderActivity extends ToolBarActivity<OrderPrePresenter> implements OrderModelView<PreproOrderBean> {
    @Bind(R.id.rv_address)
    RecyclerView rvAddress;
    @Bind(R.id.tv_arriveDate)
    TextView tvArriveDate;
    @Bind(R.id.tv_shopName)
    TextView tvShopName;
    @Bind(R.id.rv_goods)
    RecyclerView rvGoods;
    @Bind(R.id.tv_allAmount)
    TextView tvAllAmount;
    @Bind(R.id.tv_packingFee)
    TextView tvPackingFee;
    @Bind(R.id.tv_psf)
    TextView tvPsf;
    @Bind(R.id.tv_mj)
    TextView tvMj;
    @Bind(R.id.tv_xklj)
    TextView tvXklj;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_getQuan)
    TextView tvGetQuan;
    @Bind(R.id.tv_marks)
    TextView tvMarks;
    @Bind(R.id.tv_payAmount)
    TextView tvPayAmount;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;

    /**
     * Shop id from the "shopid" extra; it is passed on to every presenter call and to the coupon
     * screen.
     */
    private String shopid;
    /**
     * Id of the chosen address, or null when no usable address exists; submit refuses to place an
     * order without it.
     */
    private String addressId;
    //优惠券ID及其在列表中的位置
    private String couponid = "";
    private String position = "";
    /**
     * Remarks text; it round-trips through AddMarksActivity and is sent with the order.
     */
    private String marks = "";
    private EditAddressAdapter addressAdapter;
    private PreproItemAdapter goodsAdapter;

    // EditAddressAdapter sends the chosen row as a String extra "position".
    private BroadcastReceiver positionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An extra that is missing or not a number throws here, and the index must fall inside
            // the adapter's current list; only addressId changes, which the next SuccessAddress
            // keeps selected while that address is usable.
            int p = Integer.parseInt(intent.getStringExtra("position"));
            addressId = addressAdapter.mData.get(p).Id;
        }
    };

    @Override
    public OrderPrePresenter createPresenter() {
        return new OrderPrePresenter();
    }

    @Override
    protected String provideTitle() {
        return "确认订单";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_place_order;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        shopid = getIntent().getStringExtra("shopid");
        addressAdapter = new EditAddressAdapter(getContext());
        addressAdapter.setOnItemClickListerEdit(new EditAddressAdapter.OnItemClickListenerEdit() {
            @Override
            public void onItemClickEdit(View view, int postion) {
                // The edit icon opens EditAddressActivity with that row's address; the changes
                // show up through the reload in onResume.
                startActivity(new Intent(getContext(), EditAddressActivity.class).putExtra("Model", addressAdapter.mData.get(postion)));
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setNestedScrollingEnabled(false);
        rvAddress.setAdapter(addressAdapter);
        goodsAdapter = new PreproItemAdapter(getContext());
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(goodsAdapter);
        // Registered once per creation and unregistered in onDestroy; the action string must match
        // what EditAddressAdapter broadcasts.
        registerReceiver(positionReceiver, new IntentFilter("POSITION"));
        presenter.OrderPre(rootView, shopid, couponid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded here so addresses added or edited meanwhile show up.
        presenter.AddressList(rootView, shopid);
    }

    @Override
    public void model(PreproOrderBean bean) {
        tvShopName.setText(bean.ShopName);
        goodsAdapter.addDatas(bean.productlist, 1);
        tvArriveDate.setText(bean.ArriveDate == null ? "" : bean.ArriveDate.replace("T", " "));
        tvAllAmount.setText("￥" + bean.AllAmount);
        tvPackingFee.setText("￥" + bean.PackingFee);
        tvPsf.setText("￥" + bean.PSF);
        setReduce(tvMj, bean.MJMoney);
        setReduce(tvXklj, bean.XKLJ);
        // With a coupon chosen the row shows its amount; otherwise the count of usable coupons, or
        // 暂无可用 (none available) when that count is zero.
        if (!StringUtil.isEmpty(couponid)) {
            tvCoupon.setText("-￥" + bean.CouponAmount);
        } else if (bean.CoupNum > 0) {
            tvCoupon.setText(bean.CoupNum + "张可用");
        } else {
            tvCoupon.setText("暂无可用");
        }
        if (bean.GetQuan > 0) {
            tvGetQuan.setVisibility(View.VISIBLE);
            // The pattern "0.##" drops trailing zeros and keeps at most two decimals: 5.0 shows as
            // 5, 2.5 as 2.5, 3.456 as 3.46.
            tvGetQuan.setText("本单可返" + new DecimalFormat("0.##").format(bean.GetQuan) + "元商家优惠券");
        } else {
            tvGetQuan.setVisibility(View.GONE);
        }
        tvDiscount.setText("已优惠￥" + bean.YHMoney);
        tvPayAmount.setText("￥" + bean.PayAmount);
    }

    // A reduction row is hidden when its amount is zero.
    private void setReduce(TextView tv, String money) {
        // Same rule as in PayOrderDetailActivity: "0" or "0.00" hides the row's parent view,
        // non-numeric text leaves it shown with the text as it is.
        boolean zero;
        try {
            zero = StringUtil.isEmpty(money) || Double.parseDouble(money) == 0;
        } catch (NumberFormatException e) {
            zero = false;
        }
        ((View) tv.getParent()).setVisibility(zero ? View.GONE : View.VISIBLE);
        tv.setText("-￥" + money);
    }

    @Override
    public void SuccessAddress(ArrayList<AddressInfoBean> list) {
        // Keeps the chosen address across reloads, otherwise the first usable one is chosen.
        String selected = null;
        // Each row's is_select is rewritten, so a mark from an earlier load cannot survive.
        // Example: rows A (unusable), B and C (usable) with addressId C select C; with addressId
        // A, A is not usable, so the second loop picks B; with no usable row addressId becomes
        // null.
        for (AddressInfoBean bean : list) {
            bean.is_select = bean.IsCanUse && bean.Id != null && bean.Id.equals(addressId);
            if (bean.is_select) {
                selected = bean.Id;
            }
        }
        if (selected == null) {
            for (AddressInfoBean bean : list) {
                if (bean.IsCanUse) {
                    bean.is_select = true;
                    selected = bean.Id;
                    break;
                }
            }
        }
        addressId = selected;
        addressAdapter.addDatas(list, 1);
    }

    @Override
    public void SuccessPlaceOrder(PayOrderBean bean) {
        // The new order's Id goes out under "OrderId", the same extra name PayOrderDetailActivity
        // reads.
        startActivity(new Intent(getContext(), PayActivity.class).putExtra("OrderId", bean.Id));
        finishActivity();
    }

    @OnClick({R.id.tv_addAddress, R.id.ll_coupon, R.id.ll_marks, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addAddress:
                startActivity(AddReciveAddressActivity.class);
                break;
            case R.id.ll_coupon:
                // The coupon screen receives the shop and the current position, and its answer
                // arrives in onActivityResult as result code 556.
                startActivityForResult(new Intent(getContext(), AbleCouponActivity.class)
                        .putExtra("shopid", shopid).putExtra("position", position), 556);
                break;
            case R.id.ll_marks:
                startActivityForResult(new Intent(getContext(), AddMarksActivity.class).putExtra("marks", marks), 203);
                break;
            case R.id.tv_submit:
                // An address is the only check before ordering; addressId is null when no usable
                // address was found.
                if (StringUtil.isEmpty(addressId)) {
                    toast("请选择收货地址");
                    return;
                }
                // The presenter's arguments map by position to shopid, addressid, beizhu, canjus,
                // couponid, isadvanceorder, advanceordertime.
                presenter.PlaceOrder(rootView, shopid, addressId, marks, 0, couponid, 0, "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without returning data gives null and changes nothing.
        if (data == null) {
            return;
        }
        // The branch uses the result code set by the called screen, not the request code: 556
        // brings a new coupon and its position and re-runs the preview so the prices include it;
        // 203 brings remarks, shown at once with no new request.
        if (resultCode == 556) {
            position = data.getStringExtra("position");
            couponid = data.getStringExtra("couponid");
            presenter.OrderPre(rootView, shopid, couponid);
        } else if (resultCode == 203) {
            marks = data.getStringExtra("marks");
            tvMarks.setText(marks);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing the registerReceiver call in
        // initAllMembersView.
        unregisterReceiver(positionReceiver);
        super.onDestroy();
    }
}
