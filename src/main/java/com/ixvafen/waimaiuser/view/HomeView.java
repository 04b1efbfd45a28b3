/*
 * BaseView plus callbacks for a model of type T and a Location result string.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface HomeView<T> extends BaseView {
    void model(T model);

    void Location(String result);
}
