/*
 * Sends a new delivery address to the server and, on success, shows a confirmation toast and
 * closes the screen. Coordinates are passed through as strings exactly as given and sex as an int,
 * and nothing is checked before sending.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

import java.util.ArrayList;

public class AddAddressPresenter extends BasePresenter<EntityView<ArrayList<AddressInfoBean>>>{
    public void AddAddress(View rootView,String address,String lng,String lat,String detailAddress,String name,
                           int sex,String phone){
        HttpUtils.AddAddress(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"添加成功");
                // On a rejected reply, SubscriberRes shows the server's text instead, and the
                // screen stays open for correction.
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },address,lng,lat,detailAddress,name,sex,phone);
    }
}
