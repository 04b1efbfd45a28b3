/*
 * Changes the account phone number using codes sent to both the old and the new number, and
 * requests the code for the new number. UpdatePhone shows a dialog, sends both codes with the new
 * phone, and on success closes the screen. SenBindCode reports a sent code with SuccessCode("ok").
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.UpdatePhoneView;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView<String>> {

    //修改手机
    public void UpdatePhone(View view, String oldSmsCode, String phone, String newSmsCode) {
        // this.view is needed because the view parameter shadows the field.
        this.view.showDialog();
        HttpUtils.UpdatePhone(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String s) {
                // The dialog is dismissed only here, because completeDialog just defers to the
                // base class.
                UpdatePhonePresenter.this.view.dismissDialog();
                ToolsUtils.toast(UpdatePhonePresenter.this.view.getContext(), "修改成功!");
                UpdatePhonePresenter.this.view.finishActivity();

            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, oldSmsCode, phone, newSmsCode);
    }

    /**
     * Uses the same SendCode request as registration; phone and type are passed through unchanged.
     */
    public void SenBindCode(View view, String phone, int type) {
        // The reply body is ignored, and the view only learns that the request succeeded.
        HttpUtils.SendCode(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String s) {
                UpdatePhonePresenter.this.view.SuccessCode("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, phone, type);

    }

}
