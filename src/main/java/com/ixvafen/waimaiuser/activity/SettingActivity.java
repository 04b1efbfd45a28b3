/*
 * Fills in ToolBarActivity's hooks with a fixed title, the settings layout, no toolbar button and
 * no presenter, and turns a tap on either settings row into a start of the matching screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

/**
 * 设置: opens the safety centre (pay password, change phone, bind Alipay) and the about /
 * user agreement screen. It uses no presenter.
 */
public class SettingActivity extends ToolBarActivity {

    @Override
    protected String provideTitle() {
        return "设置";
    }

    @Override
    protected String provideButton() {
        // With null, ToolBarActivity never sets or shows tv_edit.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_safety_center, R.id.ll_about})
    public void onViewClicked(View view) {
        // Only the two ids in @OnClick reach here, so no default branch is needed.
        switch (view.getId()) {
            case R.id.ll_safety_center:
                startActivity(SafetyCenterActivity.class);
                break;
            case R.id.ll_about:
                startActivity(AgreementActivity.class);
                break;
        }
    }
}
