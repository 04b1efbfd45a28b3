/*
 * BaseView plus callbacks for a model of type T and a SuccessCode result string.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface UpdatePhoneView<T> extends BaseView {
    void model(T model);

    void SuccessCode(String result);
}
