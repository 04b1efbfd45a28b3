/*
 * Withdrawal screen. presenter.Wallet loads the balance, minimum, required multiple and bound
 * Alipay account into fields through model, both at setup and on each resume, so a newly bound
 * account shows up. The withdraw click validates the typed amount against those fields, then opens
 * a full-screen popup for a six-digit payment password. Typing the sixth digit closes the popup
 * and calls presenter.CashMoney with the amount and the password. The Alipay label opens
 * BindAlipayActivity only while it shows the unbound prompt.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.WalletBean;
import com.ixvafen.waimaiuser.presenter.CashMoneyPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;
import com.ixvafen.waimaiuser.widget.NumPswView;

/** 提现 */

public class CashActivity extends ToolBarActivity<CashMoneyPresenter> implements EntityView<WalletBean> {
    @Bind(R.id.tv_money)
    EditText tvMoney;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_bindapily)
    TextView tvBindapily;

    private double AllMoney;
    private double Min;//最低提现金额
    /**
     * Starts empty, so withdrawal is refused with the bind prompt until a wallet reply supplies an
     * account.
     */
    private String AliCode = "";//绑定的支付宝账号
    private PopupWindow window;
    /**
     * Holds the amount text captured at the withdraw click; the popup displays it and the password
     * listener parses it again.
     */
    private String money;
    private int Multiple;//支付宝提现必须为 Multiple 倍的数
    private int type = -1;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_actiivty_cash;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.Wallet(rootView);
    }

    @Override
    protected String provideTitle() {
        return "提现";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.tv_cash, R.id.tv_bindapily, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cash:
                hideSoftMethod(tvMoney);
                money = tvMoney.getText().toString();
                // Checks run in order: bound account, non-empty amount, balance, minimum,
                // multiple. The first failure shows a toast and stops. Example with balance 100,
                // minimum 10 and multiple 10: "5" fails the minimum, "25" fails the multiple since
                // 25 % 10 is 5, and "30" opens the password popup.
                if (StringUtil.isEmpty(AliCode)) {
                    ToolsUtils.toast(getContext(), "请先绑定支付宝账号!");
                } else {
                    // A lone "." is rejected here because Double.parseDouble throws on it.
                    if (StringUtil.isEmpty(money) || ".".equals(money)) {
                        ToolsUtils.toast(getContext(), "请填写提现金额!");
                    } else if (Double.parseDouble(money) > AllMoney) {
                        ToolsUtils.toast(getContext(), "余额不足!");
                    } else if (Double.parseDouble(money) < Min) {
                        ToolsUtils.toast(getContext(), "最低提现" + Min + "!");
                    } else if (Double.parseDouble(money) % Multiple != 0) {
                        ToolsUtils.toast(getContext(), "提现金额为" + Multiple + "倍数");
                    } else {
                        showPopwindow();
                    }
                }
                break;
            case R.id.tv_bindapily:
                // The label text doubles as the bound state: model writes either the account or
                // this exact prompt, and only the prompt opens the binding screen.
                if(tvBindapily.getText().toString().equals("请绑定支付宝账号")){
                    startActivity(BindAlipayActivity.class);
                }
                break;
        }
    }

    @Override
    public void model(WalletBean entity) {
        // Min and MyAmount arrive as strings and are parsed; Multiple is already an int.
        Min = Double.parseDouble(entity.Min);
        AllMoney = Double.parseDouble(entity.MyAmount);
        AliCode = entity.AliCode;
        Multiple = entity.Multiple;
        if (!StringUtil.isEmpty(entity.AliCode)) {
            tvBindapily.setText(entity.AliCode);
        } else {
            tvBindapily.setText("请绑定支付宝账号");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here re-reads the wallet after the user returns from another screen, such as
        // BindAlipayActivity.
        presenter.Wallet(rootView);
    }

    @Override
    public CashMoneyPresenter createPresenter() {
        return new CashMoneyPresenter();
    }

    private void showPopwindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_send_password, null);
        // The last argument makes the popup focusable so the password field can take keyboard
        // input.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        // Below API 24 the popup simply drops down from iv_col.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            window.showAsDropDown(iv_col);
        } else {
            // SDK 24 及以上按 iv_col 在屏幕上的位置显示
            int[] location = new int[2];
            iv_col.getLocationOnScreen(location);
            // On API 25 a MATCH_PARENT height is replaced by the space below iv_col. For example,
            // a screen height of 1920 with iv_col at y 200 and 100 tall gives 1620.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                int h = window.getHeight();
                if (h == ViewGroup.LayoutParams.MATCH_PARENT || ToolsUtils.M_SCREEN_HEIGHT <= h) {
                    window.setHeight(ToolsUtils.M_SCREEN_HEIGHT - location[1] - iv_col.getHeight());
                }
            }
            // x is iv_col's left edge and y is its bottom edge, so the popup starts just under it.
            window.showAtLocation(iv_col, Gravity.NO_GRAVITY, location[0], location[1] + iv_col.getHeight());
        }
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextUtil.setText(tv_money, String.valueOf(money));
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        TextView tv_forgeet = view.findViewById(R.id.tv_forgot);
        tv_forgeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // The forgot link leaves the popup and opens UpdatePayPswActivity.
                startActivity(UpdatePayPswActivity.class);
            }
        });

        final NumPswView et_password = view.findViewById(R.id.et_password);
        et_password.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Submits as soon as the text reaches exactly six characters; shorter input waits.
                if (editable.toString().length() == 6) {
                    hideSoftMethod(et_password);
                    window.dismiss();
                    // money is parsed again here and still holds the value validated at the
                    // withdraw click.
                    presenter.CashMoney(rootView, Double.parseDouble(money), editable.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        LinearLayout ll_setting = view.findViewById(R.id.ll_setting);
        // The empty listener makes the panel clickable while doing nothing on tap.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }
}
