/*
 * Sends a rider sign-up request with a phone and a name, which are passed to RiderSignUp
 * unchecked, and on success calls model("ok") on the EntityView.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class RiderSignPresenter extends BasePresenter<EntityView<String>> {
    public void RdierSign(View v, String phone, String name) {
        HttpUtils.RiderSignUp(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                // The response payload is ignored, and only the fixed "ok" reaches the view.
                RiderSignPresenter.this.view.model("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, phone, name);
    }
}
