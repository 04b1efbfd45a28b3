/*
 * Fills the six view fields of an AbleCouponAdapter holder from a row's views by id, and clears
 * them again on unbind; bind must run before the holder's fields are read.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class AbleCouponAdapter$VHolder$$ViewBinder<T extends AbleCouponAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional, so a layout without this id leaves the field null instead of
    // failing; castView then casts the found view to the field's declared type.
    view = finder.findOptionalView(source, R.id.iv_shopImg, null);
    target.ivShopImg = finder.castView(view, R.id.iv_shopImg, "field 'ivShopImg'");
    view = finder.findOptionalView(source, R.id.tv_term, null);
    target.tvTerm = finder.castView(view, R.id.tv_term, "field 'tvTerm'");
    view = finder.findOptionalView(source, R.id.tv_style, null);
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findOptionalView(source, R.id.tv_price, null);
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  public void unbind(T target) {
    // Dropping every reference stops the holder from keeping the row views alive after it is
    // unbound.
    target.ivShopImg = null;
    target.tvTerm = null;
    target.tvStyle = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
