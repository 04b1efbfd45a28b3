/*
 * Binds the QR-code share screen. It stores ivCode and tvRule, and routes clicks on tvRule and on
 * iv_col, which is not stored, to onViewClicked through debouncing listeners. unbind clears only
 * the two stored fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ErWeiMaShareActivity$$ViewBinder<T extends ErWeiMaShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_Code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_Code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivCode = null;
    target.tvRule = null;
  }
}
