/*
 * Loads the user profile, uploads an avatar and saves profile changes, reporting to a UserView of
 * UserInfoBean. UploadImg forwards the server's returned string to SuccessImg. UpdateInfo sends
 * headurl and nickname, and on success refetches the profile with UserInfo.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.UserInfoBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.UserView;

public class UserInfoPresenter extends BasePresenter<UserView<UserInfoBean>> {

    //个人信息
    public void UserInfo(View view) {
        HttpUtils.UserInfo(new SubscriberRes<UserInfoBean>(view) {
            @Override
            public void onSuccess(UserInfoBean model) {
                // The whole UserInfoBean is handed on, and no field is checked here.
                UserInfoPresenter.this.view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }


    //上传头像
    public void UploadImg(View view, RequestBody file) {
        // The RequestBody is sent as the caller built it, and no content type or size is set here.
        HttpUtils.UploadImg(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String model) {
                UserInfoPresenter.this.view.SuccessImg(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, file);
    }


    //修改个人信息
    public void UpdateInfo(View view, String headurl, String nickname) {
        // On success the screen closes first, then the profile is reloaded into this same view;
        // the other screens load the profile again themselves when they come back.
        HttpUtils.UdapteInfo(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String model) {
                // The toast takes its context from the view before the screen is finished.
                ToolsUtils.toast(UserInfoPresenter.this.view.getContext(), "修改成功");
                UserInfoPresenter.this.view.finishActivity();
                // The reload passes rootView rather than the view argument of this call.
                UserInfo(rootView);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, headurl, nickname);
    }


}
