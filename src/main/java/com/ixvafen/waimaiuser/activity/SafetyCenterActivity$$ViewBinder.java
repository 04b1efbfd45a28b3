/*
 * Binds SafetyCenterActivity's three option rows and its back arrow. Each required view is found
 * by id and the rows are stored in the activity's fields. Every click goes through a debouncing
 * listener to onViewClicked. unbind nulls the three row fields; the back arrow is never stored, so
 * there is nothing to clear for it.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class SafetyCenterActivity$$ViewBinder<T extends SafetyCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with a message naming the field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.ll_update_pay, "field 'llUpdatePay' and method 'onViewClicked'");
    target.llUpdatePay = finder.castView(view, R.id.ll_update_pay, "field 'llUpdatePay'");
    // Repeat taps in quick succession collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update_phone, "field 'llUpdatePhone' and method 'onViewClicked'");
    target.llUpdatePhone = finder.castView(view, R.id.ll_update_phone, "field 'llUpdatePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_untying_aplay, "field 'llUntyingAplay' and method 'onViewClicked'");
    target.llUntyingAplay = finder.castView(view, R.id.ll_untying_aplay, "field 'llUntyingAplay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow only gets a listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llUpdatePay = null;
    target.llUpdatePhone = null;
    target.llUntyingAplay = null;
  }
}
