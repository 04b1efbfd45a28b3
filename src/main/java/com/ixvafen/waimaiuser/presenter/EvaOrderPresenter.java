/*
 * Loads a page of orders for the review list through the same AllOrder endpoint that
 * AllOrderPresenter uses, differing only in the type value the caller passes, and hands the model
 * to the view.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class EvaOrderPresenter extends BasePresenter<EntityView<OrderModel>> {
    public void EvalOrder(View rootView,int page,int size,int type){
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
}
