/*
 * First step of changing the account phone number. The screen shows the current number masked,
 * asks the presenter to send a code to it, and sends a typed code to the presenter for checking.
 * flag gates sending: initAllMembersView sets it, an "ok" from SuccessCode clears it, and it is
 * set again when the 60-second MyCount finishes, so only one code can be requested per countdown.
 * model opens ReplacePhoneActivity with the typed code, and onDestroy cancels any running timer.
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
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.SendPhonePresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.SendView;

public class UpdatePhoneActivity extends ToolBarActivity<SendPhonePresenter> implements SendView<String> {

    @Bind(R.id.tv_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * True only while a code may be requested; a send-code click does nothing while it is false.
     */
    private boolean flag = false;
    private MyCount myCount;
    @Override
    protected String provideTitle() {
        return "修改手机号";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The mask needs a stored number of at least 11 characters: 13812345678 shows as
        // 138****5678, and a shorter value makes substring throw.
        String phoneHead= BaseApp.getModel().getUserPhone().substring(0,3);
        String phoneTail=BaseApp.getModel().getUserPhone().substring(7,11);
        etPhone.setText(phoneHead+"****"+phoneTail);
        flag=true;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_update_phone;
    }

    @Override
    public void model(String model) {
        // The typed code travels as the extra "oldsmscode", and finishActivity then removes this
        // step from the stack.
        startActivity(new Intent(getContext(), ReplacePhoneActivity.class).putExtra("oldsmscode",etCode.getText().toString()));
        finishActivity();
    }

    @Override
    public void SuccessCode(String result) {
        // Any result other than "ok" leaves flag true and starts no timer, so the user can tap
        // send again.
        if ("ok".equals(result)){
            flag=false;
            ToolsUtils.toast(getContext(),"验证码已发送");
            // A 60 000 ms timer with 1 000 ms ticks counts the label down in whole seconds for one
            // minute.
            myCount = new MyCount(60000, 1000);
            myCount.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    public SendPhonePresenter createPresenter() {
        return new SendPhonePresenter();
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // The checks run on the stored account number, not on the masked text shown in
                // etPhone.
                if (flag){
                    if (StringUtil.isEmpty(BaseApp.getModel().getUserPhone())) {
                        ToolsUtils.toast(getContext(), "手机号不能为空！");
                    } else if (!TextUtil.isMobile(BaseApp.getModel().getUserPhone())) {
                        ToolsUtils.toast(getContext(), "手机号格式无效！");
                    } else {
                        presenter.YanzhengPhone(rootView);
                    }
                }
                break;
            case R.id.tv_sure:
                if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToolsUtils.toast(view.getContext(), "验证码不能为空!");
                    return;
                }else {
                    presenter.YanzhengPhoneCode(rootView,etCode.getText().toString());
                }
                break;
        }
    }
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Allows sending again and restores the label; the null check covers a timer firing
            // after unbind has cleared tvCode.
            flag=true;
            if (tvCode != null) {
                tvCode.setText("发送验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // The seconds come from integer division, so 42 500 ms left shows as 42s.
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }
}
