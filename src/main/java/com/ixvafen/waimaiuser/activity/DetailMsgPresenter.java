/*
 * Fetches one message's details by Id through HttpUtils.MsgDetail and hands the MessageBean to the
 * attached view's model method. The completeDialog override only defers to its parent.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.MessageBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

// 消息详情
public class DetailMsgPresenter extends BasePresenter<EntityView<MessageBean>> {
    public void DetailMsg(View rootView,String Id){
        HttpUtils.MsgDetail(new SubscriberRes<MessageBean>(rootView){
            @Override
            public void completeDialog() {
                super.completeDialog();
            }

            @Override
            public void onSuccess(MessageBean model) {
                // The outer-class qualifier reaches the presenter's view field from inside the
                // anonymous subscriber.
                DetailMsgPresenter.this.view.model(model);
            }
        },Id);
    }
}
