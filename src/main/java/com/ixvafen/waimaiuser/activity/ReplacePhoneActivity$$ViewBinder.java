/*
 * Binds ReplacePhoneActivity's phone and code fields and its two buttons to the layout. All three
 * clickable views (tv_code, tv_sure and iv_back) are wired to the single onViewClicked(View)
 * handler. tvPhone is cast to whatever type the activity declares for it, which is an EditText.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

/**
 * Every listener is debounced and passes the clicked view, so onViewClicked switches on its id.
 * unbind nulls the four fields; the iv_back listener, like the others, stays attached.
 */
public class ReplacePhoneActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.ReplacePhoneActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"); target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'"); view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'"); target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'"); view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'"); target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.onViewClicked( p0); } }); view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'"); target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.onViewClicked( p0); } }); view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.onViewClicked( p0); } }); } @Override public void unbind(T target) { target.tvPhone = null; target.etCode = null; target.tvCode = null; target.tvSure = null; } }
