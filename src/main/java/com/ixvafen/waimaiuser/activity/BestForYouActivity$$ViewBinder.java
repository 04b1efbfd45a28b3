/*
 * Binds BestForYouActivity's list and pull-to-refresh container by id into its fields. It also
 * attaches a debouncing click listener on the back icon that calls onViewClicked. unbind nulls the
 * two fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class BestForYouActivity$$ViewBinder<T extends BestForYouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    // The layout id swipe_refresh_widget is stored in the field mSwipeRefreshWidget.
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
    target.mSwipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
    // The back icon is found only to attach its listener; there is no field to assign or clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two view fields are cleared; the back icon's listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
