/*
 * Screen for changing the account's phone number. It takes an earlier SMS code from the intent,
 * and the user types the new number and the code sent to it. tv_code validates the typed number
 * and asks the presenter to send a code; an "ok" reply through SuccessCode blocks resending and
 * starts a 60-second countdown on tv_code. tv_sure submits the earlier code, the new number and
 * the entered code to the presenter, and iv_back closes the screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.UpdatePhonePresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.UpdatePhoneView;

/**
 * 更换手机号
 */
public class ReplacePhoneActivity extends ToolBarActivity<UpdatePhonePresenter> implements UpdatePhoneView<String> {
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_sure)
    TextView tvSure;

    /**
     * True means tv_code may request a code. It is false only between an "ok" SuccessCode and the
     * end of that countdown.
     */
    private boolean flag = true;

    /**
     * Taken from the "oldsmscode" intent extra and forwarded unchanged in UpdatePhone; it is null
     * if the extra is absent.
     */
    private String oldsmscode;

    @Override
    public UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter();
    }

    @Override
    protected String provideTitle() {
        return "更换手机号";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_replace_phone;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // No check is made here; a missing extra is only noticed when it is sent.
        oldsmscode = getIntent().getStringExtra("oldsmscode");
        flag = true;
    }

    /**
     * 倒计时类
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the send button once the 60 seconds have passed.
            flag = true;
            if (tvCode != null) {
                tvCode.setText("发送验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // Integer division truncates, so 7999 ms left shows "7s".
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Read untrimmed and shared by the code and confirm branches.
        String phone = tvPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                if (flag) {
                    // The checks run on the typed new number, the one the code is sent to.
                    if (StringUtil.isEmpty(phone)) {
                        ToolsUtils.toast(getContext(), "手机号不能为空！");
                    } else {
                        if (!TextUtil.isMobile(phone)) {
                            ToolsUtils.toast(getContext(), "手机号格式无效！");
                        } else {
                            presenter.SenBindCode(rootView, phone, 2);
                        }
                    }
                }
                break;
            case R.id.tv_sure:
                // Confirm checks only that both fields are non-empty; the number's format is
                // checked only on the send-code path.
                if (StringUtil.isEmpty(phone)) {
                    ToolsUtils.toast(view.getContext(), "请输入手机号!");
                } else if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToolsUtils.toast(view.getContext(), "验证码不能为空!");
                } else {
                    // The code is trimmed before sending, but the phone is sent as typed.
                    presenter.UpdatePhone(rootView, oldsmscode, phone, etCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void model(String model) {

    }

    @Override
    public void SuccessCode(String result) {
        // A reply other than "ok" shows nothing and leaves flag true, so the user can tap again at
        // once.
        if ("ok".equals(result)) {
            flag = false;
            ToolsUtils.toast(getContext(), "验证码已发送");
            // The timer is not kept in a field. Its callbacks check tvCode for null before writing
            // to it.
            new MyCount(60000, 1000).start();
        }
    }
}
