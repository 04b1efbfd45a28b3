/*
 * Declares a presenter bound to an EntityView of WebBean, with no methods of its own.
 */
package com.ixvafen.waimaiuser.presenter;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.WebBean;
import com.ixvafen.waimaiuser.view.EntityView;

public class WebUrlPresenter extends BasePresenter<EntityView<WebBean>> {
}
