/*
 * Wallet screen that shows the balance from WalletPresenter.WWallet and links to the withdrawal
 * and balance-detail screens. The toolbar's edit view is made visible and opens the balance
 * details. WWallet is requested in initAllMembersView and again in every onResume. model writes
 * bean.MyAmount after a currency sign.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.WalletBean;
import com.ixvafen.waimaiuser.presenter.WalletPresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class WalletActivity extends ToolBarActivity<WalletPresenter> implements EntityView<WalletBean> {

    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_balance)
    TextView tvBalance;

    @Override
    protected String provideTitle() {
        return "我的钱包";
    }

    @Override
    protected String provideButton() {
        return "余额明细";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_wallet;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tv_edit.setVisibility(View.VISIBLE);
        presenter.WWallet(rootView);
    }

    @Override
    public void model(WalletBean bean) {
        // MyAmount is appended as it is: 12.5 shows as ￥12.5, with no rounding or formatting here.
        tvBalance.setText("￥"+bean.MyAmount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so a balance changed on the cash or detail screens
        // is shown again.
        presenter.WWallet(rootView);
    }

    @Override
    public WalletPresenter createPresenter()
    {
        return new WalletPresenter();
    }
    @OnClick({R.id.tv_cash, R.id.tv_edit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash: //提现
                startActivity(CashActivity.class);
                break;
            case R.id.tv_edit:
                startActivity(BalanceDetailActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
