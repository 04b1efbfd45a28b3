/*
 * Fetches one page of a shop's user reviews by shopId, page and pageSize, and hands the
 * ShopUserEvaBean to the view unchanged.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ShopUserEvaBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class ShopEvaluatePresenter extends BasePresenter<EntityView<ShopUserEvaBean>> {
    public void ShopEva(View view, String shopId, int page, int pageSize) {
        // The parameter named view shadows the field, so the callback uses
        // ShopEvaluatePresenter.this.view.
        HttpUtils.ShopEva(new SubscriberRes<ShopUserEvaBean>(view) {
            @Override
            public void onSuccess(ShopUserEvaBean model) {
                ShopEvaluatePresenter.this.view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopId, page, pageSize);

    }
}
