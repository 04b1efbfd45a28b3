/*
 * Requests one page of refund orders and delivers it as an OrderModel to view.model. pageindex and
 * pagesize go to the server unchanged, and the presenter keeps no page counter, so the caller must
 * advance the page.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class RefundPresenter extends BasePresenter<EntityView<OrderModel>> {
    public void RefundOrder(View v, int pageindex, int pagesize) {
        HttpUtils.RefundOrder(new SubscriberRes<OrderModel>(v) {
            @Override
            public void onSuccess(OrderModel res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, pageindex, pagesize);
    }
}
