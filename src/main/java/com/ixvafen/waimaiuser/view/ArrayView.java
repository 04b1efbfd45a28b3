/*
 * BaseView plus paged-list callbacks: showing and hiding progress, loading, and adding a page of
 * items.
 */
package com.ixvafen.waimaiuser.view;

import com.ixvafen.waimaiuser.base.BaseView;

import java.util.List;

public interface ArrayView<T> extends BaseView {
    void showProgress();

    void hideProgress();

    void loadData();

    void addNews(List<T> news, int page);
}
