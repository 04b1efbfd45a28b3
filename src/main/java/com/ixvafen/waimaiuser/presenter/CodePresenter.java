/*
 * Fetches the user's code information from QCodeInfo and passes the CodeBean straight to the view.
 * The call takes no arguments beyond the root view used for error Snackbars.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.CodeBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class CodePresenter extends BasePresenter<EntityView<CodeBean>>{
    public void UserCode(View rootView){
        HttpUtils.QCodeInfo(new SubscriberRes<CodeBean>(rootView) {
            @Override
            public void onSuccess(CodeBean bean) {
                view.model(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }
}
