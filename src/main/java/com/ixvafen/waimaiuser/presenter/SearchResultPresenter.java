/*
 * Runs a paged home search by keyword and sort type, showing a loading dialog before the request
 * and handing the resulting SearchModel to the view.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.SearchModel;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.EntityView;

public class SearchResultPresenter extends BasePresenter<EntityView<SearchModel>> {
    //搜索
    public void HomeSearch(View view, String keyword, int page, int size, int ordertype) {
        // The parameter named view shadows the field, so this.view is needed to reach the screen.
        this.view.showDialog();
        HttpUtils.HomeSearch(new SubscriberRes<SearchModel>(view) {
            @Override
            public void onSuccess(SearchModel model) {
                // The dialog is dismissed on success, on completion and on error, so it closes
                // whichever way the request ends.
                SearchResultPresenter.this.view.dismissDialog();
                SearchResultPresenter.this.view.model(model);
            }

            @Override
            public void completeDialog() {
                SearchResultPresenter.this.view.dismissDialog();
                super.completeDialog();
            }

            @Override
            public void onError(Throwable e) {
                SearchResultPresenter.this.view.dismissDialog();
                super.onError(e);
            }
        }, keyword, page, size, ordertype);
    }
}
