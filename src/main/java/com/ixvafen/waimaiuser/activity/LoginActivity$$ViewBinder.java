/*
 * Wires the login screen's views to a LoginActivity instance: bind looks up each view by id,
 * stores it in the activity's matching field, and sends clicks on five views to the activity's
 * message method, while unbind clears the stored fields. bind must run after the activity's layout
 * is in place, because every lookup is required.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class LoginActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field or method that needed it.
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'");
    target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'message'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    // Every listener calls the same message method, which switches on the clicked view's id; the
    // debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weichat, "field 'ivWeichat' and method 'message'");
    target.ivWeichat = finder.castView(view, R.id.iv_weichat, "field 'ivWeichat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'message'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'message'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // tv_login gets only a click listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six stored fields are cleared; the click listeners stay attached to their views.
    target.et_tel = null;
    target.et_code = null;
    target.tvRegister = null;
    target.ivWeichat = null;
    target.ivQq = null;
    target.tvCode = null;
  }
}
