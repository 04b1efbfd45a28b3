/*
 * Requests one page of the balance detail for the given page and size, and passes the returned
 * model to the view unchanged. Paging state is kept by the caller, not here.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.BanlanceModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class BalacePresneter extends BasePresenter<EntityView<BanlanceModel>>{
    public void Banlance(View rootView,int page,int size){
        HttpUtils.BanlaceDetail(new SubscriberRes<BanlanceModel>(rootView) {
            @Override
            public void onSuccess(BanlanceModel bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },page,size);
    }
}
