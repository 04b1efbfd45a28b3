/*
 * Loads a page of orders and lets the user cancel or confirm an order, reloading the list after
 * either succeeds. AllOrder uses whatever page, size and type the caller passes, but the reloads
 * use the fields below.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class AllOrderPresenter extends BasePresenter<EntityView<OrderModel>>{
    /**
     * These stay at page 1, size 20, type 0 in the shown code. A reload after cancel or confirm
     * therefore fetches the first 20 orders of type 0, not the page last requested through
     * AllOrder.
     */
    private int page = 1;
    private int size = 20;
    private int type = 0;
    
    public void AllOrder(View rootView,int page,int size,int type){
        HttpUtils.AllOrder(new SubscriberRes<OrderModel>(rootView) {
            @Override
            public void onSuccess(OrderModel bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },page,size,type);
    }

    // 取消订单
    public void CancleOrder(View rootView,String OrderId){
        HttpUtils.CancleOrder(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                // The reload only happens after the server accepts the cancel. A rejected cancel
                // leaves the list as it was.
                AllOrder(rootView,page,size,type);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },OrderId);
    }

    //确认订单
    public void SureOrder(View rootView,String OrderId){
        HttpUtils.SureOrder(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                AllOrder(rootView,page,size,type);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },OrderId);
    }

}
