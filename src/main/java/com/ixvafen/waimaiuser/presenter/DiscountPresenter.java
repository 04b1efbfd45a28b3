/*
 * Subclasses ListPresenter for a shop list view; its getList override has an empty body.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.view.ArrayView;

public class DiscountPresenter extends ListPresenter<ArrayView<ShopInfo>>{
    @Override
    public void getList(View rootView, int page, int size) {
    }
}
