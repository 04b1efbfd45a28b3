/*
 * BaseView plus callbacks for a generic model, a PayData passed to SuccessPay and an AliBean
 * passed to SuccessAli.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.beans.AliBean;
import com.ixvafen.waimaiuser.beans.PayData;

public interface PayView<T> extends BaseView {
    void model(T model);

    void SuccessPay(PayData data);

    void SuccessAli(AliBean bean);
}
