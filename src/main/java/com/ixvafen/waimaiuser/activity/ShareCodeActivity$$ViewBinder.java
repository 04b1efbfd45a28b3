/*
 * Connects the share screen's views for ButterKnife. bind looks up the two required text views by
 * id and stores them on the activity. It also gives the iv_col view a debounced click listener
 * that calls onViewClicked.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ShareCodeActivity$$ViewBinder<T extends ShareCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvCode = finder.castView(finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'"), R.id.tv_code, "field 'tvCode'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two field references are cleared, and the iv_col listener stays attached.
    target.tvCode = null;
    target.tvPhone = null;
  }
}
