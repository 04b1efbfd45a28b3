/*
 * Binds AgreementActivity's agreement row and version text by id. Clicks on the row go through a
 * debouncing listener to onViewClicked. unbind nulls both fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_AgreeMent, "field 'llAgreeMent' and method 'onViewClicked'");
    target.llAgreeMent = finder.castView(view, R.id.ll_AgreeMent, "field 'llAgreeMent'");
    // Only the agreement row gets a listener, matching the single id in the activity's @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text gets no listener; the activity only writes to it.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  @Override
  public void unbind(T target) {
    target.llAgreeMent = null;
    target.tvVersion = null;
  }
}
