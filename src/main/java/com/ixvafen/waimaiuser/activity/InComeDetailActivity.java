/*
 * Shows the income detail layout under the title "收入详情"; its only action closes the screen when
 * iv_back is tapped, and it creates no presenter.
 */
package com.ixvafen.waimaiuser.activity;

import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class InComeDetailActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_income_detail;
    }

    @Override
    protected String provideTitle() {
        return "收入详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
