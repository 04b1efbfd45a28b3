/*
 * BaseView plus callbacks for a model of type T and a SendCode result string.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface RegisView<T> extends BaseView {
    void model(T model);

    void SendCode(String result);
}
