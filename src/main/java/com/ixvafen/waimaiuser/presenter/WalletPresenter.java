/*
 * Fetches the wallet summary with no arguments and passes the WalletBean from the server straight
 * to the view's model method.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.WalletBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class WalletPresenter extends BasePresenter<EntityView<WalletBean>> {
    public void WWallet(View view) {
        // The method parameter named view shadows the field, so the callback uses
        // WalletPresenter.this.view.
        HttpUtils.Wallet(new SubscriberRes<WalletBean>(view) {
            @Override
            public void onSuccess(WalletBean model) {
                WalletPresenter.this.view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }
}
