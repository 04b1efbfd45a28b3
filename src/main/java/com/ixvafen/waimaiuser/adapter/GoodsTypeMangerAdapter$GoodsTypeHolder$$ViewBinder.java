/*
 * Fills and clears the single tvType field of a GoodsTypeMangerAdapter row holder. The lookup is
 * optional, so a layout without tv_type leaves the field null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class GoodsTypeMangerAdapter$GoodsTypeHolder$$ViewBinder<T extends GoodsTypeMangerAdapter.GoodsTypeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvType = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_type, null), R.id.tv_type, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
  }
}
