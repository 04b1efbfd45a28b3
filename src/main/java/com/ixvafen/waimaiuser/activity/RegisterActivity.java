/*
 * Registration screen that collects a phone number, an SMS code and a further number. Tapping
 * tv_code validates the phone and asks the presenter to send a code. The presenter replies through
 * SendCode, and an "ok" reply disables resending and starts a 60-second countdown shown on
 * tv_code. When the countdown finishes, flag is set and resending is allowed again. Tapping
 * tv_register passes all three inputs to the presenter, and tv_xieyi opens a web page.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.RegisterPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.RegisView;

public class RegisterActivity extends ToolBarActivity<RegisterPresenter> implements RegisView<String> {

    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.tv_code)
    TextView tv_code;

    /**
     * Gates the send-code button: it starts false, becomes true in initAllMembersView, false after
     * a successful send and true when the countdown ends.
     */
    private boolean flag = false;
    /**
     * Kept so onDestroy can cancel a running countdown; each successful send stores a new timer
     * here.
     */
    private MyCount myCount;


    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected String provideTitle() {
        return "注册";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_register;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        flag = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully. Cancelling stops ticks from running after
        // the screen is gone.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @OnClick({R.id.tv_register, R.id.tv_code, R.id.tv_xieyi})
    protected void message(View view) {
        // Read and trimmed once before the switch, although only the register and code branches
        // use it.
        String tel = et_tel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_register://注册
                hideSoftMethod(et_tel);
                String code = et_code.getText().toString().trim();
                String number = etNumber.getText().toString().trim();
                // This branch does no empty or format check of its own; the three trimmed strings
                // go straight to the presenter.
                presenter.register(rootView, tel, code, number);
                break;
            case R.id.tv_code://获取短信验证码
                // While the countdown runs, flag is false and taps on tv_code do nothing at all,
                // not even a toast.
                if (flag) {
                    if (StringUtil.isEmpty(tel)) {
                        ToolsUtils.toast(getContext(), "手机号不能为空！");
                    } else {
                        // Runs only for a non-empty number, so an empty field gets the "cannot be
                        // empty" toast instead of the format one.
                        if (!TextUtil.isMobile(tel)) {
                            ToolsUtils.toast(getContext(), "手机号格式无效！");
                        } else {
                            presenter.SendCode(rootView, et_tel.getText().toString().trim(),1);
                        }
                    }
                }
                break;
            case R.id.tv_xieyi:
                // The agreement page, opened with extra "type" set to 1.
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("type", 1));
                break;
        }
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
            flag = true;
            // The view field can be nulled by unbind while the timer is still scheduled, hence the
            // check.
            if (tv_code != null) {
                tv_code.setText("发送验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_code != null) {
                // Integer division truncates, so 42500 ms left shows "42s".
                tv_code.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }


    @Override
    public void SendCode(String result) {
        // Only the exact string "ok" counts as success. Any other reply, including null, leaves
        // flag unchanged so the user can tap again.
        if ("ok".equals(result)) {
            flag = false;
            ToolsUtils.toast(getContext(), "验证码已发送");
            // 60000 ms in total with a tick every 1000 ms.
            myCount = new MyCount(60000, 1000);
            myCount.start();
        } else {
            ToolsUtils.toast(getContext(), "发送失败");
        }
    }

    /**
     * Empty: this screen takes no action on model results.
     */
    @Override
    public void model(String model) {

    }
}
