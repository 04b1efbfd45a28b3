/*
 * Wires AbleCouponActivity's views by resource id. It finds each required view, casts it into the
 * matching target field, and routes clicks on tv_sure through a debouncing listener to
 * onViewClicked. unbind clears the three fields so the activity no longer holds the views.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class AbleCouponActivity$$ViewBinder<T extends AbleCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The view found for tvSure gets this listener, so the confirm text itself is the click
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sure, "field 'llSure'");
    target.llSure = finder.castView(view, R.id.ll_sure, "field 'llSure'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.tvSure = null;
    target.llSure = null;
  }
}
