/*
 * Binds HomeSearchActivity's keyword field and search row, and sends taps on the search row and
 * the back view to onViewClicked along with the tapped view, so the handler can switch on its id.
 * unbind clears both fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class HomeSearchActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.HomeSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back needs only the click route and no field, so unbind does not touch it.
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
    target.etSearch = null;
    target.rlSearch = null;
  }
}
