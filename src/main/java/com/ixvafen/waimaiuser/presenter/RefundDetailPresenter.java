/*
 * Fetches the refund details for one id and hands the RefundDetailModel to an EntityView through
 * model. No loading dialog is opened here, and completion only runs the base class's
 * completeDialog.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.RefundDetailModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class RefundDetailPresenter extends BasePresenter<EntityView<RefundDetailModel>>{
    public void RefundDetail(View v,String id){
        HttpUtils.RefundDetail(new SubscriberRes<RefundDetailModel>(v) {
            @Override
            public void onSuccess(RefundDetailModel res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id);
    }
}
