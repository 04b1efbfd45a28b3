/*
 * Lists the shops the user has collected and removes one by id. After a successful removal it
 * reloads the whole list, so the view shows the server's current state.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;

public class CollectPresenter extends BasePresenter<ArrayView<ShopInfo>>{
    public void CollectList(View rootView){
        HttpUtils.CollectList(new SubscriberRes<ArrayList<ShopInfo>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ShopInfo> bean) {
                view.addNews(bean,1);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }

    public void DeleteShop(View rootView,String ShopId){
        HttpUtils.DeleteShop(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"删除成功!");
                // The reload reuses the same rootView, and its result reaches the view through
                // addNews as page 1 again.
                CollectList(rootView);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },ShopId);
    }

}
