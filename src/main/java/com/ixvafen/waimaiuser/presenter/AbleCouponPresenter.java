/*
 * Loads the coupons usable for one shop and hands the list to the view's model callback. Failures
 * are reported by SubscriberRes, and the completeDialog override only defers to its empty base.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.AbleCoupon;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

import java.util.ArrayList;

public class AbleCouponPresenter extends BasePresenter<EntityView<ArrayList<AbleCoupon>>>{
    public void CouponList(View rootView,String shopId){
        HttpUtils.CouponList(new SubscriberRes<ArrayList<AbleCoupon>>(rootView) {
            @Override
            public void onSuccess(ArrayList<AbleCoupon> bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },shopId);
    }
}
