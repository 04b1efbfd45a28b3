/*
 * Abstract base for presenters whose views are ArrayView; each subclass implements getList to
 * fetch page curPage for a given type.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.view.ArrayView;

public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {

    public abstract void getList(View v, int curPage, int type);
}
