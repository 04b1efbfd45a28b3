/*
 * Lists the user's own reviews page by page and deletes one by id. After a delete, the list
 * reloads from page 1 with size 20, whatever page the view had reached.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.EvaluateModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class EvaluatePresenter extends BasePresenter<EntityView<EvaluateModel>>{
    public void MyEvaList(View rootView,int page,int size){
        HttpUtils.MyEvaluationList(new SubscriberRes<EvaluateModel>(rootView) {
            @Override
            public void onSuccess(EvaluateModel bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },page,size);
    }
    public void DeleteEva(View rootView,String EvaId){
        HttpUtils.DeleteEvalute(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"删除成功!");
                // Page 1 and size 20 are fixed here, so after deleting a review further down the
                // list, the view is handed the first page again.
                MyEvaList(rootView,1,20);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },EvaId);
    }
}
