/*
 * BaseView plus callbacks for a generic model, a ShopInfo and a MustSelect result string.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.beans.ShopInfo;

public interface GoodsView<T> extends BaseView {
    void model(T model);

    void SuccessShopInfo(ShopInfo shopInfo);

    void MustSelect(String result);
}
