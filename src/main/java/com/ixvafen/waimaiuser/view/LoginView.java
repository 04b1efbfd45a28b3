/*
 * BaseView plus callbacks for a model, a SendCode result string, and a whole BaseEntityRes
 * wrapping T.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.network.BaseEntityRes;

public interface LoginView<T> extends BaseView {
    void model(T model);

    void SendCode(String result);

    void LoginView(BaseEntityRes<T> res);
}
