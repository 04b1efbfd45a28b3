/*
 * Pays for one order, whose id comes in the "OrderId" extra. At setup the presenter loads the
 * pending order and replies through SuccessPay, which shows the shop, the amount and a countdown
 * to the payment deadline. The radio buttons set type, and the confirm row asks the presenter for
 * matching payment parameters. WeChat parameters come back through model and go to the WeChat SDK,
 * and the screen then waits for PaySuccess or PayCancle broadcasts. Alipay parameters come through
 * SuccessAli, run on a worker thread and report back through mHandler.
 */
package com.ixvafen.waimaiuser.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AliBean;
import com.ixvafen.waimaiuser.beans.PayData;
import com.ixvafen.waimaiuser.beans.WPayBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.PayOrderPresenter;
import com.ixvafen.waimaiuser.utils.TimeUtil;
import com.ixvafen.waimaiuser.view.PayView;

import java.util.Map;

public class PayActivity extends ToolBarActivity<PayOrderPresenter> implements PayView<WPayBean> {


    @Bind(R.id.tv_remaTime)
    TextView tvRemaTime;
    @Bind(R.id.tv_allPrice)
    TextView tvAllPrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rb_wpay)
    RadioButton rbWpay;
    @Bind(R.id.rb_apay)
    RadioButton rbApay;
    @Bind(R.id.ll_sure)
    LinearLayout llSure;
    @Bind(R.id.back)
    ImageView ivBack;
    @Bind(R.id.tv_ShopName)
    TextView tvShopName;
    /**
     * Chosen payment method: 0 sends the WeChat request on confirm, 1 the Alipay one. Starting at
     * 0 means WeChat is used if neither radio button is tapped.
     */
    private int type = 0;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    private IWXAPI api;
    private String orderid;
    /**
     * Milliseconds from now until the payment deadline, computed in SuccessPay and used as the
     * countdown length.
     */
    private long DiffTimes;
    /**
     * Kept so onDestroy can cancel it; otherwise ticks would keep arriving after the screen is
     * gone.
     */
    private CountDownTimer timer;
    private String sureText = "";
    private boolean flag = false;
    private String OrderType = "1";

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        orderid = getIntent().getStringExtra("OrderId");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The order's details come back asynchronously through SuccessPay; until then the amount
        // and countdown views hold their layout defaults.
        presenter.WaitOrder(rootView, orderid);
        mPayBroadcastReceiver = new PayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PaySuccess");
        intentFilter.addAction("PayCancle");
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(mPayBroadcastReceiver, intentFilter);
    }

    @Override
    public void SuccessPay(PayData payData) {
        // Copies the order id into the static Const.OrderId, so the value outlives this screen.
        Const.OrderId = orderid;
        tvShopName.setText(payData.ShopName);
        tvAllPrice.setText("￥" + payData.PayAmount);
        tvPrice.setText(payData.PayAmount);
        // Keeps the first 19 characters, the yyyy-MM-ddTHH:mm:ss part, and replaces T with a space
        // to get the form TimeUtil is given. A shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        String substring = payData.LastPayTime.substring(0, 19).replace("T", " ");
        // The gap between now and the deadline, as returned by TimeUtil.getTimeExpend, is used
        // directly as the CountDownTimer length, which is in milliseconds.
        DiffTimes = TimeUtil.getTimeExpend(TimeUtil.NowTime(), substring);
        Log.e("DiffTimes", DiffTimes + "");
        if (!"0".equals(DiffTimes)) {
            // Ticks once a second and shows the remaining time through TimeUtil.formatTime. The
            // null checks keep a tick that arrives after unbind from failing.
            timer = new CountDownTimer(DiffTimes, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvRemaTime != null) {
                        tvRemaTime.setText("支付剩余时间" + TimeUtil.formatTime(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    if (tvRemaTime != null) {
                        tvRemaTime.setText("支付剩余时间00:00");
                    }
                }
            }.start();
        }
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_pay;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "支付订单";
    }


    @OnClick({R.id.back, R.id.rb_wpay, R.id.rb_apay, R.id.ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen and opens the same order's detail screen instead of
                // simply returning.
                finishActivity();
                startActivity(new Intent(getContext(), PayOrderDetailActivity.class).putExtra("OrderId", orderid));
                break;
            case R.id.rb_wpay:
                // Only the choice is recorded here; nothing is sent until the confirm row is
                // tapped.
                type = 0;
                break;
            case R.id.rb_apay:
                type = 1;
                break;
            case R.id.ll_sure:
                // Any type other than 0 takes the Alipay branch.
                if (type == 0) {
                    presenter.WPayOrder(rootView, orderid);
                } else {
                    presenter.AliPay(rootView, orderid);
                }
                break;
        }
    }

    @Override
    public void SuccessAli(AliBean wXPayData) {
        // Body is passed unchanged to PayTask as the order string.
        final String orderInfo = wXPayData.Body;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on its own thread. Its
                // result map is sent to mHandler to be handled on the main thread.
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void model(WPayBean wPayBean) {
        // A null reply sends nothing and leaves the screen as it is.
        if (wPayBean != null) {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wPayBean.partnerid;//你的商户账号
            req.prepayId = wPayBean.prepayid;//预支付交易会话ID
            req.packageValue = wPayBean.packageValue;
            req.nonceStr = wPayBean.noncestr;
            req.timeStamp = wPayBean.timestamp;
            req.sign = wPayBean.sign;

            // sendReq returns without a payment result; this screen learns of an outcome only
            // through the PaySuccess and PayCancle broadcasts.
            api.sendReq(req);
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The chosen type goes along as an int extra named OrderType; it is 1 here
                        // because this path follows an Alipay payment.
                        startActivity(new Intent(getContext(), PayOrderDetailActivity.class).putExtra("OrderId", orderid).putExtra("OrderType",type));
                        finishActivity();
                    } else {
                        // A failed payment only closes the screen, without opening the order
                        // detail.
                        toast("支付失败");
                        finishActivity();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Message codes for mHandler; SuccessAli posts SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private BroadcastReceiver mPayBroadcastReceiver;

    /**
     * An inner class, so it can read orderid and start activities from the enclosing screen.
     */
    class PayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions open the detail screen for the same order id; success starts it before
            // finishing, and cancel finishes first.
            if (("PaySuccess").equals(intent.getAction())) {
                startActivity(new Intent(getContext(), PayOrderDetailActivity.class).putExtra("OrderId", orderid));
                finishActivity();
            }

            if (("PayCancle").equals(intent.getAction())) {
                finishActivity();
                startActivity(new Intent(getContext(), PayOrderDetailActivity.class).putExtra("OrderId", orderid));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if SuccessPay never ran, for example when the screen closes before the
        // order loads.
        if (timer != null) {
            timer.cancel();
        }
        unregisterReceiver(mPayBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because super is not called for the back key, the default back handling is skipped. The
        // screen finishes and the order detail opens, just as with the back image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            startActivity(new Intent(getContext(), PayOrderDetailActivity.class).putExtra("OrderId", orderid));
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
