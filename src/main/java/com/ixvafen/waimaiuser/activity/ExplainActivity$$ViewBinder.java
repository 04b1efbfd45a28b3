/*
 * Binds only ExplainActivity's back view: bind attaches a debouncing listener that calls the
 * no-argument onViewClicked. unbind has nothing to clear, because no field is bound.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ExplainActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.ExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
