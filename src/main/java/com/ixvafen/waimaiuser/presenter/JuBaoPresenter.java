/*
 * Backs a shop-report screen for a ReportView. The one-argument ReportShop loads the list of
 * report categories into view.model. uploadImg sends an image body and passes the returned string
 * to SuccessImg. The six-argument ReportShop submits the report. The two ReportShop overloads
 * share a name but call different endpoints.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ReportBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ReportView;

import java.util.ArrayList;

public class JuBaoPresenter extends BasePresenter<ReportView<ArrayList<ReportBean>>> {
    public void ReportShop(View v) {
        HttpUtils.ReportList(new SubscriberRes<ArrayList<ReportBean>>(v) {
            @Override
            public void onSuccess(ArrayList<ReportBean> res) {
                view.model(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }

    public void uploadImg(View v, RequestBody file) {
        HttpUtils.UploadImg(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                view.SuccessImg(res);
            }
            // This override is empty. Unlike the other callbacks in this class it does not call
            // super.completeDialog(), so the base completion behaviour is not run for uploads.
            @Override
            public void completeDialog() {
            }
        },file );
    }

    public void ReportShop(View v, String shopid, String typeid, String phone, String content, String imgurl) {
        HttpUtils.ReportShop(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                // On success the user sees a toast and the activity is closed; nothing is passed
                // back to the view.
                ToolsUtils.toast(view.getContext(), "举报成功!");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();

            }
        }, shopid, typeid, phone, content, imgurl);
    }
}
