/*
 * Handles login with a phone number and code, third-party login, and the sending of verification
 * codes for a LoginView. login checks its input locally first. If a check fails it shows a message
 * through view.snb and makes no network call. On success, a non-empty UserId and the mobile number
 * are stored in the app-wide model from BaseApp.getModel() before the view is told. WxLogin leaves
 * onSuccess empty and hands the whole response envelope to the view instead.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.UserBean;
import com.ixvafen.waimaiuser.network.BaseEntityRes;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView<UserBean>> {
    public void login(View v, String phone, String code) {
        // The checks run in order: empty phone, then phone format, then empty code. The first
        // failure shows its message and returns; for example, an empty phone never reaches the
        // format check.
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空！");
            return;
        }
        if (!TextUtil.isMobile(phone)) {
            view.snb("手机号格式无效！");
            return;
        }
        if (StringUtil.isEmpty(code)) {
            view.snb("验证码不能为空！");
            return;
        }
        // The dialog opened here is closed in both onSuccess and completeDialog, so either path
        // dismisses it.
        view.showDialog();
        HttpUtils.login(new SubscriberRes<UserBean>(v) {

            @Override
            public void onSuccess(UserBean res) {
                // An empty UserId leaves the stored id and phone unchanged, but the view still
                // receives the bean.
                if (!StringUtil.isEmpty(res.UserId)) {
                    BaseApp.getModel().setId(res.UserId);
                    BaseApp.getModel().setUserPhone(res.Mobile);
                }
                view.dismissDialog();
                view.model(res);

            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }

        }, phone, code);
    }

    public void WxLogin(View v, String openid, String nickname, String headurl, int type) {
        HttpUtils.Wxlogin(new SubscriberRes<UserBean>(v) {
            // Left empty on purpose: the result is handled in onNext, so the view sees the full
            // BaseEntityRes and not just its data.
            @Override
            public void onSuccess(UserBean res) {
            }

            @Override
            public void onNext(BaseEntityRes<UserBean> res) {
                super.onNext(res);
                // The view decides by the response code whether login finished or a phone must be bound
                view.LoginView(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();

            }
        }, openid, nickname, headurl, type);
    }

    public void SendCode(View v, String phone, int type) {
        HttpUtils.SendCode(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                // The view receives the fixed string "ok", not the server's response.
                view.SendCode("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();

            }
        }, phone, type);
    }
}
