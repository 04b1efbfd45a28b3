/*
 * Backs the order review screen. EvaData loads the order's review data, and UploadImg sends one
 * image body and returns its string result to the view. Evaluate posts the review and closes the
 * screen on success. Images go up one call at a time, and each upload reports back through
 * view.UploadImg.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.EvaModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EvaView;

public class EvaDataPresenter extends BasePresenter<EvaView<EvaModel>>{
    public void EvaData(View rootView,String OrderId){
        HttpUtils.EvaData(new SubscriberRes<EvaModel>(rootView) {
            @Override
            public void onSuccess(EvaModel bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },OrderId);
    }
    public void UploadImg(View rootView,RequestBody img){
        HttpUtils.UploadImg(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                // The returned string is passed on as it is; collecting several results is left to
                // the view.
                view.UploadImg(bean);

            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },img);
    }
    /**
     * PicUrls and ProductIds are single strings, so the caller must join several values before calling.
     * The two scores are sent unchecked.
     */
    public void Evaluate(View rootView,String OrderId,int ShopQualityScore,int DeliveryScore,String Content,String PicUrls,String ProductIds){
        // On success the review screen closes. A rejected review keeps it open, with the server's
        // text shown by SubscriberRes.
        HttpUtils.Evaluate(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"评价成功");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },OrderId,ShopQualityScore,DeliveryScore,Content,PicUrls,ProductIds);
    }

}
