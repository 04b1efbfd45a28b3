/*
 * Binds UpdatePhoneActivity's views. The phone field, the code input, the send-code text and the
 * confirm text are stored in the activity. Clicks on send-code, confirm and the back icon all call
 * onViewClicked, which branches on the clicked view's id. Every lookup is required, so a missing
 * id stops binding with an error naming the field. unbind nulls the four stored fields, and the
 * activity's countdown timer checks tvCode for null before writing to it.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named etPhone but is bound to id tv_phone; the layout must contain that id, and
    // the view must be an EditText.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.tv_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvSure = null;
  }
}
