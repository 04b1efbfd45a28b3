/*
 * BaseView plus callbacks delivering a generic model, a SendCode result string and a UserBean.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;
import com.ixvafen.waimaiuser.beans.UserBean;

public interface BindView<T> extends BaseView {
    void model(T model);

    void SendCode(String result);

    void UserBean(UserBean bean);
}
