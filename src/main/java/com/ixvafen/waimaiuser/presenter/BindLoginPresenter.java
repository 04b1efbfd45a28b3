/*
 * Drives phone binding for a login: SendCode asks the server for an SMS code, and BindPhone links
 * the phone. On success, BindPhone immediately logs in again through WxLgoin. That second login
 * reads openid, nickname, head URL and login type from the app model, so those values must be
 * stored there before BindPhone is called.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.UserBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.BindView;

public class BindLoginPresenter extends BasePresenter<BindView<String>>{
    public void SendCode(View rootView,String phone,int type){
        HttpUtils.SendCode(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                // The server's payload is ignored, and the view only learns that the code request
                // succeeded.
                view.SendCode("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },phone,type);
    }

    public void BindPhone(View rootView,String sessionid,String phone,String smscode,String tjusercode,int type){
        HttpUtils.BindPhone(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                WxLgoin(rootView,BaseApp.getModel().getOpenid(),BaseApp.getModel().getNickname(),BaseApp.getModel().getHeadurl(),BaseApp.getModel().getLogintype());
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },sessionid,phone,smscode,tjusercode,type);
    }
    public void WxLgoin(View rootView,String openid,String nickName,String headurl,int logintype){
        HttpUtils.Wxlogin(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean bean) {
                // The model is updated only when a user id comes back. Either way, the bean is
                // still passed to the view.
                if (!StringUtil.isEmpty(bean.UserId)){
                    BaseApp.getModel().setId(bean.UserId);
                    BaseApp.getModel().setHeadurl(bean.HeadUrl);
                    BaseApp.getModel().setUserPhone(bean.Mobile);
                    BaseApp.getModel().setUsername(bean.NickName);
                }
                view.UserBean(bean);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },openid, nickName, headurl,logintype);
    }

}
