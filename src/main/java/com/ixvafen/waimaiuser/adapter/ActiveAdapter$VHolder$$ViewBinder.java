/*
 * Fills the three view fields of an ActiveAdapter holder from a row's views by id, leaving a field
 * null where its id is absent, and clears them all again on unbind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class ActiveAdapter$VHolder$$ViewBinder<T extends ActiveAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_tittle, null);
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findOptionalView(source, R.id.discount_zone, null);
    target.discountZone = finder.castView(view, R.id.discount_zone, "field 'discountZone'");
  }

  public void unbind(T target) {
    // Releases the row view references held by the holder.
    target.ivImg = null;
    target.tvTittle = null;
    target.discountZone = null;
  }
}
