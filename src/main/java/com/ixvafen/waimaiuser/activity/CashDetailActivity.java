/*
 * Withdrawal details screen that shows a fixed layout and uses no presenter. Its only behaviour is
 * closing when the back icon is tapped.
 */
package com.ixvafen.waimaiuser.activity;

import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

/**
 * 提现详情
 */

public class CashDetailActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cash_detail;
    }

    @Override
    protected String provideTitle() {
        return "提现详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
