/*
 * Binds RegisterActivity's input fields to the layout and routes three clickable views to its
 * message(View) handler. The phone, code, code-button and number views are found by id, cast and
 * stored on the target. tv_code is both a field and a click source, while tv_register and tv_xieyi
 * are click sources only.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

/**
 * All three debounced listeners call the same message(p0), passing the clicked view, so the
 * handler tells them apart by view id. unbind nulls the four fields but leaves the listeners
 * attached.
 */
public class RegisterActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'"); target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'"); view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'"); target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'"); view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'message'"); target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.message( p0); } }); view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'"); target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'"); view = finder.findRequiredView(source, R.id.tv_register, "method 'message'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.message( p0); } }); view = finder.findRequiredView(source, R.id.tv_xieyi, "method 'message'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.message( p0); } }); } @Override public void unbind(T target) { target.et_tel = null; target.et_code = null; target.tv_code = null; target.etNumber = null; } }
