/*
 * Fetches the message list in one request and gives it to an ArrayView through addNews as page 1.
 * The method takes no paging argument, so every call delivers its result as the first page.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.MessageBean;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.ArrayList;

public class MessagePresenter extends BasePresenter<ArrayView<MessageBean>> {
    public void MessageList(View v) {
        HttpUtils.MsgCenter(new SubscriberRes<ArrayList<MessageBean>>(v) {
            @Override
            public void onSuccess(ArrayList<MessageBean> res) {
                view.addNews(res, 1);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });
    }
}
