/*
 * Binds and clears the single optional tvTittle field of SearhDiscountAdapter.VHolder. A layout
 * without tv_tittle leaves the field null, and unbind sets it back to null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class SearhDiscountAdapter$VHolder$$ViewBinder<T extends SearhDiscountAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTittle = finder.castView(finder.<View>findOptionalView(source, R.id.tv_tittle, null), R.id.tv_tittle, "field 'tvTittle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTittle = null;
  }
}
