/*
 * BaseView plus one callback that hands the screen a model of type T.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface EntityView<T> extends BaseView {
    void model(T model);
}
