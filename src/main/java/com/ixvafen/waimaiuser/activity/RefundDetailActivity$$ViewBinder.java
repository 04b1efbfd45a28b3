/*
 * Binds RefundDetailActivity's annotated fields and its back-button handler to views in an
 * inflated layout. bind looks up each id in source, casts the view to the field's declared type
 * and stores it on the target. It also puts a debounced click listener on iv_back that calls
 * onViewClicked(). unbind clears the six view fields again, so the activity must not touch them
 * afterwards.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

/**
 * Each findRequiredView call is required, not optional: a layout that lacks one of these ids makes
 * binding fail, and the quoted description names the field or method in that error. unbind nulls
 * fields only; the iv_back listener stays on its view.
 */
public class RefundDetailActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.RefundDetailActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view; view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"); target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'"); view = finder.findRequiredView(source, R.id.tv_is, "field 'tvIs'"); target.tvIs = finder.castView(view, R.id.tv_is, "field 'tvIs'"); view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"); target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'"); view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"); target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'"); view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'"); target.tvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'"); view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"); target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'"); view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"); view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick( android.view.View p0 ) { target.onViewClicked( ); } }); } @Override public void unbind(T target) { target.tvStatus = null; target.tvIs = null; target.tvMoney = null; target.tvResult = null; target.tvOrderNum = null; target.recycleView = null; } }
