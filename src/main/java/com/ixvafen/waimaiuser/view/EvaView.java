/*
 * BaseView plus callbacks for a model of type T and a URL string passed to UploadImg.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface EvaView<T> extends BaseView {
    void model(T model);

    void UploadImg(String url);
}
