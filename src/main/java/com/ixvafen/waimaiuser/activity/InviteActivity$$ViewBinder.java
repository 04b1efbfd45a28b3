/*
 * Connects InviteActivity's two rows, ll_inviteCode and ll_QRCode, to its fields. bind stores each
 * row and adds a debouncing click listener that passes the tapped view to target.onViewClicked,
 * which picks the action by id. unbind clears both fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_inviteCode, "field 'llInviteCode' and method 'onViewClicked'");
    target.llInviteCode = finder.castView(view, R.id.ll_inviteCode, "field 'llInviteCode'");
    // Both rows use the same handler, so telling them apart depends on onViewClicked switching on
    // the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_QRCode, "field 'llQRCode' and method 'onViewClicked'");
    target.llQRCode = finder.castView(view, R.id.ll_QRCode, "field 'llQRCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two field references are dropped; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.llInviteCode = null;
    target.llQRCode = null;
  }
}
