/*
 * Validates registration input and sends the registration and verification-code requests,
 * reporting results to the RegisView held in view. register, validphone and validDate each stop at
 * the first rule that fails and show one snb message. Only register and SendCode contact the
 * server. Their replies arrive through SubscriberRes callbacks: registering closes the screen, and
 * SendCode signals "ok".
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.RegisView;

public class RegisterPresenter extends BasePresenter<RegisView<String>> {
    /**
     * tjusercode is sent without any length or emptiness check.
     */
    public void register(View v, String phone, String auth_code, String tjusercode) {
        // Checks run in order (empty phone, phone format, empty code), so only the first failing
        // rule is shown and no request is sent.
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空！");
        } else if (!TextUtil.isMobile(phone)) {
            view.snb("手机号格式无效！");
        } else if (StringUtil.isEmpty(auth_code)) {
            view.snb("验证码码不能为空！");
        } else {
            HttpUtils.Register(new SubscriberRes<String>(v) {
                @Override
                public void onSuccess(String model) {
                    ToolsUtils.toast(RegisterPresenter.this.view.getContext(), "注册成功");
                    RegisterPresenter.this.view.finishActivity();
                }

                @Override
                public void completeDialog() {

                }
            }, phone, auth_code, tjusercode);
        }
    }


    /**
     * 验证手机号
     *
     * @param phone
     */
    public void validphone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空");
        } else {
            //验证手机号
            if (!TextUtil.isMobile(phone)) {
                view.snb("手机格式无效");
            }
        }
    }


    /**
     * Applies the same phone checks as register, then requires a non-empty password of at least 6
     * characters, so "12345" fails with the length message.
     */
    public void validDate(String phone, String code, String pwd) {
        if (StringUtil.isEmpty(phone)) {
            view.snb("手机号不能为空");
        } else if (!TextUtil.isMobile(phone)) {
            view.snb("手机号格式无效");
        } else if (StringUtil.isEmpty(pwd)) {
            view.snb("密码不能为空");
        } else if (pwd.length() < 6) {
            view.snb("密码长度不能少于6位");
        }
    }


    //获得验证码
    public void SendCode(View view, String account, int type) {
        // The parameter named view shadows the presenter's field, so the callback reaches the
        // screen through RegisterPresenter.this.view.
        HttpUtils.SendCode(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String model) {
                RegisterPresenter.this.view.SendCode("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, account, type);
    }

}
