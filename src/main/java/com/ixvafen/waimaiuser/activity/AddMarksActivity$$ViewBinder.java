/*
 * Binds AddMarksActivity's note field and sends clicks on both the back icon and the edit text to
 * the single onViewClicked handler, which tells them apart by view id.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class AddMarksActivity$$ViewBinder<T extends AddMarksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_marks, "field 'etMarks'");
    target.etMarks = finder.castView(view, R.id.et_marks, "field 'etMarks'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Debouncing drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is kept for these two views, so unbind only has etMarks to clear.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etMarks = null;
  }
}
