/*
 * Loads the user's coupons in a single request and hands them to the list view as page 1, since
 * the call takes no page or size.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.CouponBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;

public class CounponPresneter extends BasePresenter<ArrayView<CouponBean>>{
    public void Coupon(View rootView){
        // On a failed request the view gets no callback, and SubscriberRes shows the error
        // instead.
        HttpUtils.Coupon(new SubscriberRes<ArrayList<CouponBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CouponBean> bean) {
                view.addNews(bean,1);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }
}
