/*
 * Updates or deletes one saved address identified by id. After either call succeeds, it shows a
 * toast and closes the screen, and this presenter does not reload any address list itself.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.StateView;

public class EditAddressPresenter extends BasePresenter<StateView>{
    /**
     * Every field is sent along with the id, so the caller supplies the full address, not only the
     * changed parts.
     */
    public void EditAddress(View rootView,String id,String address,String lng,String lat,String detailAddress,String name,
                            int sex,String phone){
        HttpUtils.EditAddress(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"修改成功");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id,address,lng,lat,detailAddress,name,sex,phone);
    }
    /**
     * A failed delete keeps the screen open, and SubscriberRes shows the server's reason.
     */
    public void DeleteAddress(View rootView,String id){
        HttpUtils.DeleteAddress(new SubscriberRes<String>(rootView) {

            @Override
            public void onSuccess(String bean) {
                ToolsUtils.toast(view.getContext(),"删除成功!");
                view.finishActivity();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        },id);
    }
}
