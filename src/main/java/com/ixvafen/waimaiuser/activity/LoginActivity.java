/*
 * Runs the phone-and-code login screen and its WeChat and QQ alternatives. Clicks arrive in
 * message, which checks the phone before asking the presenter for a code, forwards login input, or
 * starts a ShareSDK user-info request. The SDK's onComplete passes the third-party identity to a
 * Handler, which stores it in the app model and calls the presenter's WxLogin. The presenter
 * reports back through SendCode, LoginView and model. The flag field, shared with the MyCount
 * timer, blocks new code requests after a successful send until the 60-second countdown ends.
 */
package com.ixvafen.waimaiuser.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.UserBean;
import com.ixvafen.waimaiuser.network.BaseEntityRes;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.LoginPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.LoginView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements LoginView<UserBean> ,
        PlatformActionListener {
    private static final String TAG = "LoginActivity";
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_code)
    EditText et_code;
    /**
     * Filled from the platform's user data in onComplete; the handler reads its own copies from
     * the message bundle instead.
     */
    private String openid,nickname,headurl;
    /**
     * 0 after a WeChat click and 1 after a QQ click; it is passed to WxLogin along with openid.
     */
    private int type;
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login;
    }

    @Override
    protected String provideTitle() {
        return "登录";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    /**
     * True when a code may be requested: set on view init, cleared after a successful send, and
     * restored when the countdown finishes; while it is false, tapping tv_code only hides the
     * keyboard.
     */
    private boolean flag = false;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        iv_back.setVisibility(View.GONE);
        flag = true;
        // Prefills the phone field with the number saved in the app model, such as the one
        // LoginView stores after a successful login.
        TextUtil.setText(et_tel, BaseApp.getModel().getUserPhone());
    }

    @OnClick({R.id.tv_code, R.id.tv_login, R.id.tv_register, R.id.iv_weichat, R.id.iv_qq})
    protected void message(View view) {
        // Both fields are read and trimmed on every click, though only the code and login buttons
        // use them.
        final String phone = et_tel.getText().toString().trim();
        final String code = et_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code:
                hideSoftMethod(et_tel);
                if (flag) {
                    if (StringUtil.isEmpty(phone)) {
                        ToolsUtils.toast(getContext(), "手机号不能为空！");
                    } else if (!TextUtil.isMobile(phone)) {
                        ToolsUtils.toast(getContext(), "手机号格式无效！");
                    } else {
                    // The reply arrives asynchronously in SendCode.
                    presenter.SendCode(rootView,phone,0);
                    }
                }
                break;
            case R.id.tv_login:
                // Unlike the code button, this path makes no empty or format check before calling
                // the presenter.
                presenter.login(rootView,phone,code);
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.iv_weichat:
                type = 0;
                BaseApp.getModel().setLogintype(0);
                // showUser(null) asks ShareSDK for the user's profile, and the result comes back
                // through onComplete, onError or onCancel on this listener.
                Platform weiChat = ShareSDK.getPlatform(Wechat.NAME);
                weiChat.setPlatformActionListener(this);
                weiChat.SSOSetting(false);
                weiChat.showUser(null);
                break;
            case R.id.iv_qq:
                type = 1;
                BaseApp.getModel().setLogintype(1);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(this);
                qq.SSOSetting(false);
                qq.showUser(null);
                break;
        }
    }

    /**
     * The Handler is created by the field initializer on the thread that builds the activity, so
     * handleMessage runs there rather than on the thread that delivered the ShareSDK callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_USERID_FOUND) {
                String openid= msg.getData().getString("openid");
                String nickname= msg.getData().getString("nickname");
                String headurl= msg.getData().getString("headurl");

                BaseApp.getModel().setOpenid(openid);
                BaseApp.getModel().setNickname(nickname);
                BaseApp.getModel().setHeadurl(headurl);
                Log.e("openid",openid + "");
                Log.e("nickname",nickname + "");
                Log.e("headurl",headurl + "");
                // type still holds the value set by the last WeChat or QQ click, so it matches the
                // platform that completed.
                presenter.WxLogin(rootView,openid,nickname,headurl,type);
            }

        }
    };
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    /**
     * Puts the platform's user id, name and avatar into a Bundle and posts it, leaving the model
     * writes and the presenter call to the handler.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        //第三方登录获取的信息
        Message msg = new Message();
        msg.what = MSG_USERID_FOUND;
        openid = platform.getDb().getUserId();
        nickname = platform.getDb().getUserName();
        headurl = platform.getDb().getUserIcon();
        Bundle bundle = new Bundle();
        bundle.putString("openid",platform.getDb().getUserId());
        bundle.putString("nickname",platform.getDb().getUserName());
        bundle.putString("headurl",platform.getDb().getUserIcon());
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // A toast appears only for failed user-info requests, but the stack trace is printed for
        // every action.
        if (action == Platform.ACTION_USER_INFOR) {
            toast("登陆失败");
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            toast("取消登录");
        }
    }

    @Override
    public void SendCode(String msg) {
        // Any reply other than "ok", including null, counts as a failure and leaves flag set, so
        // the user can retry at once.
        if ("ok".equals(msg)){
            flag = false;
            ToolsUtils.toast(getContext(), "验证码已发送");
            // 60000 ms counted in 1000 ms ticks; with 42500 ms left, onTick shows "42s".
            new MyCount(60000,1000).start();
        }else {
            ToolsUtils.toast(getContext(),"发送失败");
        }
    }

    @Override
    public void LoginView(BaseEntityRes<UserBean> res) {
        // On success the model keeps the user id and phone, and MainActivity starts without this
        // screen finishing.
        if (res.code == Const.OK) {
            BaseApp.getModel().setId(res.data.UserId);
            BaseApp.getModel().setUserPhone(res.data.Mobile);
            startActivity(MainActivity.class);
        }else if ( res.code ==9006 ){
            startActivity(new Intent(getContext(),BindPhoneActivity.class).putExtra("sessionid",res.data.sessionid));
        }
    }

    @Override
    public void model(UserBean userBean) {
        // Unlike LoginView, this path also finishes the login screen.
        startActivity(MainActivity.class);
        finishActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the four-permission check repeats each time the screen comes
        // back; the callbacks only log.
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位权限", R.drawable.permission_ic_location));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机状态", R.drawable.permission_ic_phone));
        HiPermission.create(this).permissions(permissionItems).checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {
                Log.i(TAG, "onClose");
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "finish");
            }

            @Override
            public void onDeny(String permission, int position) {
                Log.i(TAG, "onDeny");
            }

            @Override
            public void onGuarantee(String permission, int position) {
                Log.i(TAG, "onGuarantee");
            }
        });
    }
    /**
     * An inner class, so its callbacks can reset the activity's flag and rewrite tvCode; tvCode is
     * null-checked because unbind clears it while the timer may still be running.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }
        @Override
        public void onFinish() {
            flag = true;
            if (tvCode != null) {
                tvCode.setText("发送验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.iv_weichat)
    ImageView ivWeichat;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.tv_code)
    TextView tvCode;
}
