/*
 * Looks up the RecyclerView and SwipeRefreshLayout in RefundFragment's layout, casts them into its
 * two fields and clears both on unbind. Both ids are required, so bind fails if the layout lacks
 * either one.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class RefundFragment$$ViewBinder<T extends RefundFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshWidget = null;
  }
}
