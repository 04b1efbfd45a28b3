/*
 * Shows the user's code and phone number and lets the user share a link that carries the code.
 * Setup shows the toolbar's iv_col icon as a share button and asks CodePresenter for the code. The
 * CodeBean result comes back through model, which stores the code and fills both text views.
 * Tapping the icon opens the one-key share panel only once a code is stored. A per-platform
 * callback then fills in each target's share contents.
 */
package com.ixvafen.waimaiuser.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.CodeBean;
import com.ixvafen.waimaiuser.presenter.CodePresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class ShareCodeActivity extends ToolBarActivity<CodePresenter> implements EntityView<CodeBean> {

    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Set only in model when a non-null code arrives, so while it is null the share icon does
     * nothing.
     */
    private String usercode;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_code_share;
    }

    @Override
    protected String provideTitle() {
        return "邀请码分享";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // iv_col belongs to the base toolbar and here becomes the share button, and its clicks
        // reach onViewClicked through the generated binder.
        iv_col.setVisibility(View.VISIBLE);
        iv_col.setImageResource(R.mipmap.share_b);
        // The reply is expected back through model, the EntityView callback for CodeBean.
        presenter.UserCode(rootView);

    }

    @Override
    public CodePresenter createPresenter() {
        return new CodePresenter();
    }

    @Override
    public void model(CodeBean data) {
        // A response without a code leaves both text views and usercode unchanged, so sharing
        // stays off.
        if (data.usercode!=null){
            usercode = data.usercode;
            tvCode.setText(data.usercode);
            tvPhone.setText(data.mobile);
        }

    }

    @OnClick(R.id.iv_col)
    public void onViewClicked() {
        // Nothing is shared until the user's code has come back.
        if (usercode != null) {
            showShare("超级外卖", "超级外卖", usercode);
        }
    }

    public void showShare(String text, final String title, final String id) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Runs once for the chosen platform, and only the two WeChat targets and QQ get a title,
        // text, link and logo from this class.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    // The link ends with the stored usercode as the query value.
                    paramsToShare.setUrl("http://www.share-host.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
                    paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                    // WeChat sends the content as a web page card, so the link above is the tap
                    // target.
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl("http://www.share-host.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
                    paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    // QQ takes its link through setTitleUrl and gets no share type.
                    paramsToShare.setTitleUrl("http://www.share-host.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
                    paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                }
            }
        });
        // Opens the platform picker and hands the chosen platform's parameters to the callback
        // above.
        oks.show(this.getContext());
    }
}
