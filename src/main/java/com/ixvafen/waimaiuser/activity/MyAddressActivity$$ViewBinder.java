/*
 * Binds a MyAddressActivity's views by id. bind looks up the list and the refresh layout and
 * stores them in the target's fields. It also gives the tv_edit view a debounced click listener
 * that calls the activity's onViewClicked. unbind clears both fields. findRequiredView fails when
 * an id is absent, so the layout must contain all three views.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The click listener stays on the view; only the two field references are dropped.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshWidget = null;
  }
}
