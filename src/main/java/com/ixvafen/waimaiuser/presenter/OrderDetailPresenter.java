/*
 * Loads one order's details and runs two actions on that order, cancel and Cuidan, for an
 * EntityView. Only OrderDetail opens a loading dialog, and it closes the dialog in both onSuccess
 * and completeDialog. CancleOrder shows a toast and closes the activity, while Cuidan only shows a
 * toast and leaves the screen open.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.OrderDetailBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class OrderDetailPresenter extends BasePresenter<EntityView<OrderDetailBean>> {
    public void OrderDetail(View v,String id){
        view.showDialog();
        HttpUtils.OrderDetail(new SubscriberRes<OrderDetailBean>(v) {
            @Override
            public void onSuccess(OrderDetailBean res) {
                view.dismissDialog();
                view.model(res);
            }

            @Override
            public void completeDialog() {
                // The dialog is dismissed here as well as in onSuccess, so any path that reaches
                // completeDialog without onSuccess still closes the dialog opened before the
                // request.
                view.dismissDialog();
                super.completeDialog();
            }
        },id);
    }
    public void CancleOrder(View v,String id){
        HttpUtils.CancleOrder(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                ToolsUtils.toast(view.getContext(),"订单已取消");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id );
    }
    public void Cuidan(View v,String id){
        HttpUtils.Cuidan(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                ToolsUtils.toast(view.getContext(),"催单成功");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id );
    }
}
