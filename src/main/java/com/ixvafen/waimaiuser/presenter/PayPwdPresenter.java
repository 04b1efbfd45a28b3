/*
 * Sends a new payment password to the server; on success it shows a confirmation toast and closes
 * the activity. The password string is passed on unchanged, and no format or confirmation check is
 * made here.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class PayPwdPresenter extends BasePresenter<EntityView<String>> {
    public void SetPayPwd(View v, String paypwd) {
        HttpUtils.SetPayPwd(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                ToolsUtils.toast(view.getContext(), "设置成功");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, paypwd);
    }
}
