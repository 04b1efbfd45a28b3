/*
 * Called by ButterKnife.bind from ToolBarActivity.onCreate, bind looks up both rows and gives each
 * a debouncing listener that hands the tapped view to onViewClicked, which tells them apart by id.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

/**
 * Wires the two rows of SettingActivity to onViewClicked; there are no view fields.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and the message names the method.
    view = finder.findRequiredView(source, R.id.ll_safety_center, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Left empty because bind stored nothing on the target that would need clearing.
   */
  @Override
  public void unbind(T target) {
  }
}
