/*
 * Wires UpdatePayPswActivity's layout to its fields. bind looks up the two password inputs and the
 * confirm text by id and casts them into the activity's fields. Clicks on the confirm text and on
 * the back icon both go to onViewClicked, which tells them apart by view id. Every lookup is
 * required, so a missing id stops binding with an error naming the field. unbind clears the three
 * stored fields; the back icon is never stored, so it has nothing to clear.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class UpdatePayPswActivity$$ViewBinder<T extends UpdatePayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_pay_password, "field 'etPayPassword'");
    target.etPayPassword = finder.castView(view, R.id.et_pay_password, "field 'etPayPassword'");
    view = finder.findRequiredView(source, R.id.et_again_password, "field 'etAgainPassword'");
    target.etAgainPassword = finder.castView(view, R.id.et_again_password, "field 'etAgainPassword'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back icon only needs a click handler, so the looked-up view is reused without being
    // kept.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPayPassword = null;
    target.etAgainPassword = null;
    target.tvSure = null;
  }
}
