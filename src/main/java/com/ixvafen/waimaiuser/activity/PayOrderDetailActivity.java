/*
 * Shows one order's details. initAllMembersView reads the order id, sets up the goods list and
 * asks OrderDetailPresenter for the order; the presenter's answer arrives in model, which fills
 * the status line, the rider, goods, fee and reduction rows, the receiver and the order code. The
 * cancel and hurry buttons send requests for the same order id through the presenter, cancel only
 * after a confirmation dialog.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.PayOrderGoodsAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.OrderDetailBean;
import com.ixvafen.waimaiuser.presenter.OrderDetailPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.EntityView;

//订单详情
public class PayOrderDetailActivity extends ToolBarActivity<OrderDetailPresenter> implements EntityView<OrderDetailBean> {
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_statusTip)
    TextView tvStatusTip;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_cuidan)
    TextView tvCuidan;
    @Bind(R.id.ll_rider)
    LinearLayout llRider;
    @Bind(R.id.tv_riderName)
    TextView tvRiderName;
    @Bind(R.id.tv_riderPhone)
    TextView tvRiderPhone;
    @Bind(R.id.tv_shopName)
    TextView tvShopName;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_bzf)
    TextView tvBzf;
    @Bind(R.id.tv_psf)
    TextView tvPsf;
    @Bind(R.id.tv_xklj)
    TextView tvXklj;
    @Bind(R.id.tv_yhq)
    TextView tvYhq;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_payAmount)
    TextView tvPayAmount;
    @Bind(R.id.tv_reciveName)
    TextView tvReciveName;
    @Bind(R.id.tv_reciveAddress)
    TextView tvReciveAddress;
    @Bind(R.id.tv_orderCode)
    TextView tvOrderCode;
    @Bind(R.id.tv_payTime)
    TextView tvPayTime;

    /**
     * Order id from the "OrderId" extra; every presenter call on this screen uses it.
     */
    private String orderid;
    // The order list puts OrderType as the String "0", PayActivity as an int.
    private String orderType;
    private PayOrderGoodsAdapter adapter;

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected String provideTitle() {
        return "订单详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_order_detail;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        orderid = getIntent().getStringExtra("OrderId");
        Bundle extras = getIntent().getExtras();
        // extras.get accepts either type the callers send, and String.valueOf turns an int 0 into
        // "0", so both arrive the same; no extras at all leaves orderType null.
        Object type = extras == null ? null : extras.get("OrderType");
        orderType = type == null ? null : String.valueOf(type);
        adapter = new PayOrderGoodsAdapter(getContext());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(adapter);
        // The request goes out once per creation; the screen fills only when model is called.
        presenter.OrderDetail(rootView, orderid);
    }

    @Override
    public void model(OrderDetailBean model) {
        String status = model.OrderStatus;
        tvStatus.setText(statusText(status));
        // The tip line takes one of three sources in order: the refusal reason for status "5", the
        // booked time for an advance order, otherwise the estimated arrival, or nothing when that
        // is empty.
        if ("5".equals(status)) {
            tvStatusTip.setText(model.WhyRefuseOrder);
        } else if (model.IsAdvanceOrder) {
            tvStatusTip.setText("预约送达 " + time(model.AdvanceTime));
        } else {
            tvStatusTip.setText(StringUtil.isEmpty(model.YJArriveDate) ? "" : "预计送达 " + time(model.YJArriveDate));
        }
        // Cancel is offered only before payment (paid orders are refunded from the list); hurry
        // while the order is paid and not yet delivered.
        tvCancel.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        // Status codes 2, 4, 12 and 7 show the hurry button; every other code, and null, hides it.
        boolean hurry = "2".equals(status) || "4".equals(status) || "12".equals(status) || "7".equals(status);
        tvCuidan.setVisibility(hurry ? View.VISIBLE : View.GONE);
        // An empty rider name hides the whole rider block, so the phone is never shown without a
        // name.
        if (StringUtil.isEmpty(model.RiderName)) {
            llRider.setVisibility(View.GONE);
        } else {
            llRider.setVisibility(View.VISIBLE);
            tvRiderName.setText("骑手：" + model.RiderName);
            tvRiderPhone.setText(model.RiderMobile);
        }
        tvShopName.setText(model.ShopName);
        adapter.addDatas(model.PrductList, 1);
        tvBzf.setText("￥" + model.BZF);
        tvPsf.setText("￥" + model.PSF);
        // The three reductions go through setReduce, which hides a row whose amount is empty or
        // zero; the fee rows and the paid amount are always shown.
        setReduce(tvXklj, model.XKLJ);
        setReduce(tvYhq, model.YHQ);
        setReduce(tvDiscount, model.DiscountAmount);
        tvPayAmount.setText("￥" + model.PayAmount);
        // Sex "1" gives 先生 (Mr); any other value, null included, gives 女士 (Ms).
        tvReciveName.setText(model.ReciveName + ("1".equals(model.ReciveSex) ? "(先生)" : "(女士)") + "  " + model.ReciveMobile);
        tvReciveAddress.setText(model.ReciveBigAddress + model.ReciveDetailAddress);
        tvOrderCode.setText("订单号：" + model.OrderCode);
        tvPayTime.setText(StringUtil.isEmpty(model.PayTime) ? "" : "支付时间：" + time(model.PayTime));
    }

    /**
     * Maps a status code to its display text; codes 8 through 11 all read as completed, and null
     * or an unlisted code gives an empty status line.
     */
    private static String statusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "1":
                return "待支付";
            case "2":
                return "等待商家接单";
            case "3":
                return "订单已取消";
            case "4":
                return "商家已接单";
            case "5":
                return "商家拒绝";
            case "6":
                return "退款成功";
            case "7":
                return "骑手正在送货";
            case "12":
                return "骑手正赶往商家";
            case "13":
                return "退款中";
            case "8":
            case "9":
            case "10":
            case "11":
                return "订单已完成";
            default:
                return "";
        }
    }

    /**
     * Timestamps with a "T" between date and time are shown with a space there instead; null gives
     * "".
     */
    private static String time(String date) {
        return date == null ? "" : date.replace("T", " ");
    }

    // A reduction row is hidden when its amount is zero.
    private void setReduce(TextView tv, String money) {
        // Examples: "0" and "0.00" parse to zero and hide the row; "3.5" shows "-￥3.5"; text that
        // is not a number keeps the row visible as it is. The parent of tv must be the row view
        // that gets hidden.
        boolean zero;
        try {
            zero = StringUtil.isEmpty(money) || Double.parseDouble(money) == 0;
        } catch (NumberFormatException e) {
            zero = false;
        }
        ((View) tv.getParent()).setVisibility(zero ? View.GONE : View.VISIBLE);
        tv.setText("-￥" + money);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_cuidan})
    public void onViewClicked(View view) {
        // Cancel asks first and sends CancleOrder only on 确定 (OK); hurry sends Cuidan at once
        // without asking.
        switch (view.getId()) {
            case R.id.tv_cancel:
                new AlertDialog.Builder(this)
                        .setMessage("确定取消订单吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.CancleOrder(rootView, orderid);
                            }
                        })
                        .show();
                break;
            case R.id.tv_cuidan:
                presenter.Cuidan(rootView, orderid);
                break;
        }
    }
}
