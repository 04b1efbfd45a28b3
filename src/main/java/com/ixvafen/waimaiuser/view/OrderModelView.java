/*
 * BaseView plus callbacks for a generic model, a list of AddressInfoBean entries, and the
 * PayOrderBean passed to SuccessPlaceOrder.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.beans.PayOrderBean;

import java.util.ArrayList;

public interface OrderModelView<T> extends BaseView {
    void model(T model);

    void SuccessAddress(ArrayList<AddressInfoBean> list);

    void SuccessPlaceOrder(PayOrderBean bean);
}
