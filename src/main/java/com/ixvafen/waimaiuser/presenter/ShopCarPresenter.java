/*
 * Loads the cart and deletes cart entries, sending results to an ArrayView of CartBean. ShopCar
 * passes the response's ShopProductList to addNews. DelteShopCar shows a dialog, deletes the entry
 * by id, and on success closes the screen.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.CarModel;
import com.ixvafen.waimaiuser.beans.CartBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ArrayView;

public class ShopCarPresenter extends BasePresenter<ArrayView<CartBean>> {
    //购物车列表
    public void ShopCar(View view) {
        HttpUtils.ShopCar(new SubscriberRes<CarModel>(view) {
            @Override
            public void onSuccess(CarModel model) {
                // Only the product list inside CarModel reaches the view, and the other fields of
                // the response are dropped.
                ShopCarPresenter.this.view.addNews(model.ShopProductList, 1);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }

    public void DelteShopCar(View v, String id) {
        // On success the dialog is dismissed and the screen closes; a failure dismisses it too.
        view.showDialog();
        // The id is passed unchanged as the only request argument besides the callback.
        HttpUtils.DeleteShopCar(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                ShopCarPresenter.this.view.dismissDialog();
                // The toast reads its context from the view before finishActivity runs, while the
                // screen is still open.
                ToolsUtils.toast(ShopCarPresenter.this.view.getContext(), "删除成功");
                ShopCarPresenter.this.view.finishActivity();


            }

            @Override
            public void completeDialog() {
                super.completeDialog();
                ShopCarPresenter.this.view.dismissDialog();
            }
        }, id);
    }
}
