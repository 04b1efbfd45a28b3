/*
 * Binds the single BridgeWebView into wv_recharge, failing during bind if the layout lacks it, and
 * clears the reference on unbind.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.waimaiuser.R;

public class WebUrlActivity$$ViewBinder<T extends WebUrlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_recharge, "field 'wv_recharge'");
    target.wv_recharge = finder.castView(view, R.id.wv_recharge, "field 'wv_recharge'");
  }

  @Override public void unbind(T target) {
    target.wv_recharge = null;
  }
}
