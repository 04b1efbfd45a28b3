/*
 * BaseView plus two callbacks without arguments, success and verification.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

public interface StateView extends BaseView {
    void success();

    void verification();
}
