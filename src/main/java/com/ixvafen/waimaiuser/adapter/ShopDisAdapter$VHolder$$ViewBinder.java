/*
 * Fills the single title field of a ShopDisAdapter row through ButterKnife and nulls it again on
 * unbind; a missing id leaves the field null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class ShopDisAdapter$VHolder$$ViewBinder<T extends ShopDisAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_tittle, null);
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTittle = null;
  }
}
