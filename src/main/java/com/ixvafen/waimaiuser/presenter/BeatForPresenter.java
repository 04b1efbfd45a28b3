/*
 * Requests a page of shops for the given type from the YhAndYx endpoint and passes the resulting
 * ShopModel to the view. Type, page and size are forwarded unchanged, so the caller keeps the
 * paging state.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ShopModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class BeatForPresenter extends BasePresenter<EntityView<ShopModel>>{
    public void BeatShoplsit(View rootView,int type,int page,int size){
        HttpUtils.YhAndYx(new SubscriberRes<ShopModel>(rootView) {
            @Override
            public void onSuccess(ShopModel bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },type,page,size);
    }

}
