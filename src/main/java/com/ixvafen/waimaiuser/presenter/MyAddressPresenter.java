/*
 * Requests the address list for a shopid and passes it to an ArrayView. OrderPrePresenter uses the
 * same AddressList endpoint but delivers the result through SuccessAddress instead.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;

public class MyAddressPresenter extends BasePresenter<ArrayView<AddressInfoBean>> {
    public void AddressList(View v, String shopid) {
        // Always delivered as page 1, so the view shows the full list fetched for shopid.
        HttpUtils.AddressList(new SubscriberRes<ArrayList<AddressInfoBean>>(v) {
            @Override
            public void onSuccess(ArrayList<AddressInfoBean> res) {
                view.addNews(res, 1);
            }

            // Only delegates to the base class; nothing extra happens on completion here.
            @Override
            public void completeDialog() {
                super.completeDialog();

            }
        }, shopid);
    }
}
