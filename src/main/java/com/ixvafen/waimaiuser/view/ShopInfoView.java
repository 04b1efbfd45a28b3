/*
 * BaseView plus callbacks a presenter calls on the shop screen, each passing a model of type T, a
 * result string or a list of GoodsInfoBean.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;

import java.util.ArrayList;

public interface ShopInfoView<T> extends BaseView {
    void model(T model);

    void MustSelect(String result);

    void SuccessCancle(String result);

    void SuccessCollett(String result);

    void RefreshData(T model);

    void successGoodsList(ArrayList<GoodsInfoBean> list);
}
