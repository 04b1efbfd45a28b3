/*
 * Loads home screen data and reports the device location for a HomeView. HomeData and ShopList
 * both deliver a ModelBean to the same view.model callback, so the callback alone does not show
 * which request produced the data. UpdateLat sends the coordinates, writes a log line and passes
 * the server's string to view.Location.
 */
package com.ixvafen.waimaiuser.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ModelBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.HomeView;

public class HomePresenter extends BasePresenter<HomeView<ModelBean>> {

    public void HomeData(View v) {
        HttpUtils.HomeData(new SubscriberRes<ModelBean>(v) {
            @Override
            public void onSuccess(ModelBean res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }

    /**
     * ordertype, asc, page and size go to the server unchanged. No paging state is kept here, so
     * the caller tracks the current page.
     */
    public void ShopList(View v, int ordertype, int asc, int page, int size) {
        HttpUtils.ShopList(new SubscriberRes<ModelBean>(v) {
            @Override
            public void onSuccess(ModelBean res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, ordertype, asc, page, size);
    }
    /**
     * Longitude comes before latitude both in this signature and in the HttpUtils call, so callers
     * must not swap them.
     */
    public void UpdateLat(View v, String lng,String lat) {
        HttpUtils.UpdateLat(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                Log.e("UserLat","---经纬度更新成功------");
                view.Location(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, lng,lat);
    }
}
