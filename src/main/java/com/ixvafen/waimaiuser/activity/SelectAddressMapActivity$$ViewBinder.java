/*
 * Looks up each view by id, casts it to the type of the matching field and assigns it; unbind
 * clears the same six references.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

/**
 * Binds the search box, the list title, the two lists and the empty text of
 * SelectAddressMapActivity; every view is required.
 */
public class SelectAddressMapActivity$$ViewBinder<T extends SelectAddressMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, so the layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_list_title, "field 'tvListTitle'");
    target.tvListTitle = finder.castView(view, R.id.tv_list_title, "field 'tvListTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // recycler_view and recycleview are two distinct ids: the first receives the nearby list, the
    // second the keyword results.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // No listeners are attached here; the activity sets its own click and text listeners after
    // binding.
    target.tvCity = null;
    target.etSearch = null;
    target.tvListTitle = null;
    target.recyclerView = null;
    target.recycleview = null;
    target.tvEmpty = null;
  }
}
