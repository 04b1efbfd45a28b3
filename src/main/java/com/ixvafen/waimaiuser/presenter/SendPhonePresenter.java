/*
 * Verifies the current phone in two steps. YanzhengPhone requests a code and reports it with
 * SuccessCode("ok"). YanzhengPhoneCode then submits the entered smsCode and passes the server's
 * reply string to model.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.SendView;

public class SendPhonePresenter extends BasePresenter<SendView<String>> {
    //验证老手机号
    public void YanzhengPhone(View view) {
        // No phone number is passed, and the request takes no argument besides the callback.
        HttpUtils.YanzhengPhone(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String s) {
                SendPhonePresenter.this.view.SuccessCode("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }

    public void YanzhengPhoneCode(View view, String smsCode) {
        HttpUtils.YanzhengPhoneCode(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String res) {
                // Unlike the first step, this forwards the raw response rather than a fixed "ok".
                SendPhonePresenter.this.view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, smsCode);
    }

}
