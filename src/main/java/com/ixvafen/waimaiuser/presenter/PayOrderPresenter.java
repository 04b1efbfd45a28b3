/*
 * Requests payment data for an order id for a PayView, with one method per result type. WPayOrder
 * delivers a WPayBean to view.model, AliPay delivers an AliBean to SuccessAli, and WaitOrder
 * delivers a PayData to SuccessPay. Each method makes one independent request and no state is
 * shared between them, so the view decides which to call and when.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AliBean;
import com.ixvafen.waimaiuser.beans.PayData;
import com.ixvafen.waimaiuser.beans.WPayBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.PayView;

public class PayOrderPresenter extends BasePresenter<PayView<WPayBean>> {
    public void WPayOrder(View v, String id) {
        HttpUtils.WPayOrder(new SubscriberRes<WPayBean>(v) {
            @Override
            public void onSuccess(WPayBean res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, id);
    }
    public void AliPay(View v, String id) {
        HttpUtils.AliPayOrder(new SubscriberRes<AliBean>(v) {
            @Override
            public void onSuccess(AliBean res) {
                view.SuccessAli(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, id);
    }
    public void WaitOrder(View v,String id){
        HttpUtils.WaitOrder(new SubscriberRes<PayData>(v) {
            @Override
            public void onSuccess(PayData res) {
                view.SuccessPay(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id);
    }
}
