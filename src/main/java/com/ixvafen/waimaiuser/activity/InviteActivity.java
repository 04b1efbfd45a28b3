/*
 * Shows the invite screen titled "超级奖励" with two rows. Tapping ll_inviteCode opens
 * ShareCodeActivity and tapping ll_QRCode opens ErWeiMaShareActivity; the screen creates no
 * presenter and loads no data.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class InviteActivity extends ToolBarActivity {

    @Bind(R.id.ll_inviteCode)
    LinearLayout llInviteCode;
    @Bind(R.id.ll_QRCode)
    LinearLayout llQRCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_invite;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @Override
    protected String provideTitle() {
        return "超级奖励";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_inviteCode, R.id.ll_QRCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inviteCode:
                startActivity(ShareCodeActivity.class);
                break;
            case R.id.ll_QRCode:
                startActivity(ErWeiMaShareActivity.class);
                break;
        }
    }
}
