package com.ixvafen.waimaiuser.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

/**
 * Binds the list and the refresh layout; a missing id fails right away with the field name.
 */
public class ShopInfoEvaluateFragment$$ViewBinder<T extends com.ixvafen.waimaiuser.fragment.ShopInfoEvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.mSwipeRefreshWidget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references after unbind so the old views can be freed.
    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
