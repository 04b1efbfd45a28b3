/*
 * About screen with no presenter. It shows the app's version name from APKVersionCodeUtils.
 * Tapping the agreement row opens WebUrlActivity with an int extra "type" of 1.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.utils.APKVersionCodeUtils;

public class AgreementActivity extends ToolBarActivity {
    @Bind(R.id.ll_AgreeMent)
    LinearLayout llAgreeMent;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Override
    protected String provideTitle() {
        return "关于超级外卖";
    }
    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_about;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the two annotated fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Shows the version name exactly as returned, with no prefix or label.
        tvVersion.setText(APKVersionCodeUtils.getVerName(getContext()));
    }
    @OnClick(R.id.ll_AgreeMent)
    public void onViewClicked(View view) {
        // Only ll_AgreeMent is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_AgreeMent:
                // The extra "type" is the int 1 for this row; WebUrlActivity receives nothing
                // else.
                startActivity(new Intent(getContext(), WebUrlActivity.class).putExtra("type", 1));
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, and nothing in this class touches presenter.
        return null;
    }
}
