/*
 * Submits an account and a card owner name for binding. Once the server accepts them, it shows a
 * confirmation toast and closes the screen.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

public class BindApilayPresenter extends BasePresenter<EntityView<String>>{
    public void BindAliCode(View rootView,String account,String cardOwner){
        HttpUtils.BindAliCode(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                // A rejected bind never reaches here. SubscriberRes shows the server's text
                // instead, and the screen stays open.
                ToolsUtils.toast(view.getContext(),"绑定成功");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },account,cardOwner);
    }
}
