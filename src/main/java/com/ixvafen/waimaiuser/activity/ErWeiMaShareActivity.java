/*
 * Shows the user's share QR code and lets them share it. On start, the toolbar icon iv_col is made
 * visible as a share button and CodePresenter requests the code. model() loads the image with
 * Glide and records its full address in imgUrl. The share button passes imgUrl to ShareSDK's
 * one-key share dialog, and the rule text opens ErWeiMaRuleActivity.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.CodeBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.CodePresenter;
import com.ixvafen.waimaiuser.view.EntityView;

public class ErWeiMaShareActivity extends ToolBarActivity<CodePresenter> implements EntityView<CodeBean> {
    @Bind(R.id.iv_Code)
    ImageView ivCode;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    /**
     * Stays null until model() receives a code with a usercode, which is why the share click
     * checks it.
     */
    private String imgUrl;

    @Override
    protected String provideTitle() {
        return "二维码分享";
    }


    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_erweima_share;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        iv_col.setVisibility(View.VISIBLE);
        iv_col.setImageResource(R.mipmap.share_b);
        presenter.UserCode(rootView);
    }

    @Override
    public void model(CodeBean model) {
        // The guard tests usercode but loads QrCode. When usercode is null, no image is shown and
        // imgUrl stays null.
        if (model.usercode != null) {
            // The placeholder is also the error image, so a failed load looks the same as one
            // still pending.
            Glide.with(getContext()).load(Const.getbase(model.QrCode)).apply((new RequestOptions()).placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei)).into(this.ivCode);
            // The shared address is built by prefixing the QrCode path, separately from the
            // Const.getbase address used for display.
            imgUrl= "http://www.food-order.example"+model.QrCode;
        }
    }

    @Override
    public CodePresenter createPresenter() {
        return new CodePresenter();
    }

    @OnClick({R.id.iv_col, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col:
                // Nothing is shared before the code has loaded.
                if (imgUrl != null) {
                    showShare("超级外卖", "超级外卖",imgUrl);
                }
                break;
            case R.id.tv_rule:
                startActivity(ErWeiMaRuleActivity.class);
                break;
        }
    }



    /**
     * 分享
     */
    public void showShare(final String text, final String title, final String imgurl) {
        // Each call builds a new OnekeyShare, and this method shows the dialog on its last line.
        OnekeyShare oks = new OnekeyShare();
//       关闭sso授权
        oks.disableSSOWhenAuthorize();
// 设置分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                // Parameters are chosen by platform name. Both WeChat targets get the URL as the
                // image URL, QQ gets it as the title link instead, and any other platform gets
                // nothing from this callback.
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(text);
                    paramsToShare.setImageUrl(imgurl);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(text);
                    paramsToShare.setImageUrl(imgurl);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(text);
                    paramsToShare.setTitleUrl(imgurl);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }

            }
        });


// 显示分享界面
        oks.show(getContext());

    }
}
