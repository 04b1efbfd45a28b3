/*
 * BaseView plus callbacks for a model of type T and a URL string passed to SuccessImg.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface ReportView<T> extends BaseView {
    void model(T model);

    void SuccessImg(String url);
}
