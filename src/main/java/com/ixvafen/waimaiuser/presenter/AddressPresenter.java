/*
 * Fetches the address list for the given shopId and passes it to the list view in a single addNews
 * call.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;

public class AddressPresenter extends BasePresenter<ArrayView<AddressInfoBean>>{
    public void AddressList(View rootView,String shopId){
        HttpUtils.AddressList(new SubscriberRes<ArrayList<AddressInfoBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AddressInfoBean> bean) {
                // The whole list arrives in one reply, so it is always delivered as page 1.
                view.addNews(bean,1);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },shopId);
    }

}
