/*
 * Screen where the user enters an Alipay account and the account holder's name. The confirm click
 * checks that both are non-empty and only then asks BindApilayPresenter to bind them. The back
 * icon closes the screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.BindApilayPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.EntityView;

/** 绑定支付宝*/

public class BindAlipayActivity extends ToolBarActivity<BindApilayPresenter> implements EntityView<String>{


    @Bind(R.id.tv_Alipay)
    EditText tvAlipay;
    @Bind(R.id.tv_username)
    EditText tvUsername;
    @Bind(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bindapily;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @Override
    protected String provideTitle() {
        return "绑定账号";
    }


    @Override
    protected String provideButton() {
        return null;    }

    @OnClick({R.id.tv_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both clickable ids arrive here through the binder, so the view id picks the branch.
        switch (view.getId()) {
            case R.id.tv_sure:
                hideSoftMethod(tvUsername);
                String zhifubao = tvAlipay.getText().toString();
                String shoukuanr = tvUsername.getText().toString();
                // The account is checked before the name, so with both fields empty only the
                // account prompt appears; either failed check stops the request.
                if (StringUtil.isEmpty(zhifubao)) {
                    toast("请输入支付宝账号");
                } else if (StringUtil.isEmpty(shoukuanr)) {
                    toast("请输入支付宝姓名");
                } else {
                    presenter.BindAliCode(rootView, zhifubao, shoukuanr);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public BindApilayPresenter createPresenter() {
        return new BindApilayPresenter();
    }

    /**
     * Left empty, so the presenter's result causes no change on this screen.
     */
    @Override
    public void model(String entity) {

    }
}
