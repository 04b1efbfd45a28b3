/*
 * Screen for setting a payment password that the user types twice. The confirm handler reads both
 * inputs and rejects an empty one with a toast. Only when the two match exactly does it pass the
 * first value and the root view to PayPwdPresenter.SetPayPwd. model is empty, so nothing on this
 * screen changes when a result arrives, and the screen stays open; the back icon just finishes.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.PayPwdPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class UpdatePayPswActivity extends ToolBarActivity<PayPwdPresenter> implements EntityView<String> {

    @Bind(R.id.et_pay_password)
    EditText etPayPassword;
    @Bind(R.id.et_again_password)
    EditText etAgainPassword;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    private String PassWord, AgainPassWord,code;

    @Override
    protected String provideTitle() {
        return "设置支付密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_update_pay;
    }

    @Override
    public void model(String model) {
    }

    @Override
    public PayPwdPresenter createPresenter() {
        return new PayPwdPresenter();
    }

    @OnClick({R.id.tv_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                PassWord = etPayPassword.getText().toString();
                AgainPassWord = etAgainPassword.getText().toString();
                // Both fields are checked before they are compared, so two empty inputs, which
                // would be equal, never reach the presenter.
                if (StringUtil.isEmpty(PassWord) || StringUtil.isEmpty(AgainPassWord)) {
                    ToolsUtils.toast(getContext(), "密码不能为空");
                    return;
                }
                // equals is exact, so "1234" and "1234 " count as different and lead to the
                // mismatch toast.
                if (PassWord.equals(AgainPassWord)) {
                    presenter.SetPayPwd(rootView,PassWord);
                } else {
                    ToolsUtils.toast(getContext(), "密码不一致");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
