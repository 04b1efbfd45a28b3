/*
 * Shows a static instructions screen from the ui_activity_explain layout, with a fixed title, no
 * presenter and no toolbar button. The back view's only action is to finish the activity.
 */
package com.ixvafen.waimaiuser.activity;

import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class ExplainActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_explain;
    }

    @Override
    protected String provideTitle() {
        return "使用说明";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
