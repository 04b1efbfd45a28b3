/*
 * A static rules page. It shows the ui_activity_rule layout under a fixed title, with no toolbar
 * button and no presenter, because createPresenter returns null.
 */
package com.ixvafen.waimaiuser.activity;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class ErWeiMaRuleActivity extends ToolBarActivity {
    @Override
    protected String provideTitle() {
        return "活动规则";
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_rule;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }
    @Override
    protected String provideButton() {
        return null;
    }

}
