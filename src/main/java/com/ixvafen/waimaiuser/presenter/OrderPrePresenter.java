/*
 * Backs an order confirmation screen. OrderPre previews the order for a shop and coupon and
 * delivers a PreproOrderBean to view.model. AddressList supplies addresses through SuccessAddress.
 * PlaceOrder submits the order and passes the PayOrderBean to SuccessPlaceOrder. Only OrderPre
 * opens a loading dialog, closing it in onSuccess and again in completeDialog. The presenter
 * stores nothing, so the view must pass the chosen address id and coupon id to PlaceOrder itself.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.beans.PayOrderBean;
import com.ixvafen.waimaiuser.beans.PreproOrderBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.OrderModelView;

import java.util.ArrayList;

public class OrderPrePresenter extends BasePresenter<OrderModelView<PreproOrderBean>> {
    /**
     * Calling this again with a different couponid fetches a new preview; nothing from the
     * previous call is reused.
     */
    public void OrderPre(View v, String shopid, String couponid) {
        view.showDialog();
        HttpUtils.OrderPre(new SubscriberRes<PreproOrderBean>(v) {
            @Override
            public void onSuccess(PreproOrderBean res) {
                view.dismissDialog();
                view.model(res);
            }

            @Override
            public void completeDialog() {
                // Closing the dialog here too means a request that completes without onSuccess
                // does not leave the dialog from the start of OrderPre on screen.
                view.dismissDialog();
                super.completeDialog();
            }
        }, shopid, couponid);
    }

    public void AddressList(View v, String shopid) {
        HttpUtils.AddressList(new SubscriberRes<ArrayList<AddressInfoBean>>(v) {
            @Override
            public void onSuccess(ArrayList<AddressInfoBean> res) {
                view.SuccessAddress(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid);
    }
    public void PlaceOrder(View v, String shopid,String addressId,String remarks, int tableware,String couponid,int isAdvanceOrder,String advanceOrderTime) {
        // The returned PayOrderBean goes to SuccessPlaceOrder; tableware, isAdvanceOrder and
        // advanceOrderTime are passed through without checks.
        HttpUtils.PlaceOrder(new SubscriberRes<PayOrderBean>(v) {

            @Override
            public void onSuccess(PayOrderBean res) {
                view.SuccessPlaceOrder(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },shopid,addressId,remarks,tableware,couponid,isAdvanceOrder,advanceOrderTime);
    }
}
