/*
 * Screen that links a phone number to the session id passed in the launching intent. The send-code
 * click validates the phone number and calls presenter.SendCode. The flag field then blocks repeat
 * sends after an "ok" reply until the 60-second MyCount timer ends. The bind click passes the
 * session id, phone, SMS code, the etNumber text and the current login type to
 * presenter.BindPhone, and a user result opens MainActivity.
 */
package com.ixvafen.waimaiuser.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.UserBean;
import com.ixvafen.waimaiuser.presenter.BindLoginPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.BindView;

/**
 * 绑定手机号
 */

public class BindPhoneActivity extends ToolBarActivity<BindLoginPresenter> implements BindView<UserBean> {

    @Bind(R.id.et_tel_code)
    EditText etTelCode;
    @Bind(R.id.et_password_code)
    EditText etPasswordCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.code_login)
    LinearLayout codeLogin;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.et_number)
    EditText etNumber;

    /**
     * True when a code may be requested. It is set true in initAllMembersView, set false after a
     * successful send, and set true again when the countdown finishes.
     */
    private boolean flag = false;
    private String password;
    private String smscode;
    private String sessionid;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bindphone;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "绑定手机号";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        flag = true;
        // Hides the toolbar's back icon. If the intent lacks the "sessionid" extra, getStringExtra
        // returns null and that null is passed on to the bind request.
        iv_back.setVisibility(View.GONE);
        sessionid = getIntent().getStringExtra("sessionid");
    }

    @OnClick({R.id.tv_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // The phone is read once for both branches, so the bind request uses whatever etTelCode
        // holds at click time.
        String phone = etTelCode.getText().toString();
        switch (view.getId()) {
            //发送验证码
            case R.id.tv_code:
                hideSoftMethod(etTelCode);
                // While flag is false, for example 30 s into the countdown, the click does nothing
                // beyond hiding the keyboard.
                if (flag) {
                    if (StringUtil.isEmpty(phone)) {
                        ToolsUtils.toast(getContext(), "手机号不能为空！");
                    } else {
                        if (!TextUtil.isMobile(phone)) {
                            ToolsUtils.toast(getContext(), "手机号格式无效！");
                        } else {
                            presenter.SendCode(rootView, phone, 2);
                        }
                    }
                }
                break;
            //登录
            case R.id.tv_login:
                smscode = etPasswordCode.getText().toString();
                password = etNumber.getText().toString();
                // Unlike the send branch, the texts are forwarded here without any local checks.
                presenter.BindPhone(rootView, sessionid, phone, smscode, password, BaseApp.getModel().getLogintype());
                break;
        }
    }


    @Override
    public BindLoginPresenter createPresenter() {
        return new BindLoginPresenter();
    }

    @Override
    public void model(UserBean entity) {
        startActivity(MainActivity.class);
        finishActivity();
    }

    @Override
    public void SendCode(String entity) {
        // Only the exact reply "ok" counts as sent; any other text, including null, shows the
        // failure toast.
        if ("ok".equals(entity)) {
            flag = false;
            ToolsUtils.toast(getContext(), "验证码已发送");
            // 60000 ms with 1000 ms ticks makes the button count down in whole seconds, for
            // example 59000 ms left shows "59s", until onFinish restores the label.
            new MyCount(60000, 1000).start();
        } else {
            ToolsUtils.toast(getContext(), "发送失败");
        }
    }

    /**
     * Opens MainActivity without finishing this screen, unlike model.
     */
    @Override
    public void UserBean(UserBean entity) {
        startActivity(MainActivity.class);

    }


    //验证码倒计时
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after unbind has cleared tvCode.
            if (tvCode != null) {
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

        public void onFinish() {
            // Sending is re-enabled even when tvCode is gone and its text cannot be reset.
            flag = true;
            if (tvCode != null) {
                tvCode.setText("发送验证码");
            }
        }
    }
}
