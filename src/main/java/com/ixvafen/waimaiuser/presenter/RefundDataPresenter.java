/*
 * Supports a refund request screen for an EvaView. RefundData loads a RefundMoneyModel into
 * view.model. UploadImg sends an image body and passes the returned string to view.UploadImg.
 * Refund submits orderid, content and imgurl, then shows a toast and closes the activity. imgurl
 * is whatever string the caller supplies; this class does not link the upload result to the
 * submission.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.RefundMoneyModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EvaView;

public class RefundDataPresenter extends BasePresenter<EvaView<RefundMoneyModel>> {
    public void RefundData(View v,String id){
        HttpUtils.RefundData(new SubscriberRes<RefundMoneyModel>(v) {
            @Override
            public void onSuccess(RefundMoneyModel res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id);
    }
    /**
     * Unlike JuBaoPresenter.uploadImg, this callback's completeDialog does call super.
     */
    public void UploadImg(View v, RequestBody file){
        HttpUtils.UploadImg(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                view.UploadImg(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },file);
    }
    public void Refund(View v,String orderid,String content,String imgurl){
        HttpUtils.Refund(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
              ToolsUtils.toast(view.getContext(),"申请成功");
              view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },orderid,content,imgurl);
    }
}
