package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.IconShopBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

/**
 * Presenter for a shop listing filtered by id, ordertype and asc, delivered to an EntityView.
 */
public class IconShopPresenter extends BasePresenter<EntityView<IconShopBean>> {
    public void IconShop(View v, String id, int ordertype, int asc, int page, int size) {
        // Paging is passed straight through; page and size are not checked here.
        HttpUtils.IconShop(new SubscriberRes<IconShopBean>(v) {
            @Override
            public void onSuccess(IconShopBean res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, id, ordertype, asc, page, size);
    }
}
