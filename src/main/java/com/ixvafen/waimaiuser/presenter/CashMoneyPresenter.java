/*
 * Backs the withdrawal screen. Wallet loads the wallet details for display. CashMoney submits an
 * amount together with the payment password, then toasts and closes the screen once the server
 * accepts it.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.WalletBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class CashMoneyPresenter extends BasePresenter<EntityView<WalletBean>>{
    public void Wallet(View rootView){
        HttpUtils.Wallet(new SubscriberRes<WalletBean>(rootView) {
            @Override
            public void onSuccess(WalletBean bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }
    /**
     * No check on the amount is done here. A refusal comes back as a non-OK reply, whose text
     * SubscriberRes shows while the screen stays open.
     */
    public void CashMoney(View rootView,double Money,String PayPwd){
        HttpUtils.CashMoney(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"提现成功");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },Money,PayPwd);
    }
}
