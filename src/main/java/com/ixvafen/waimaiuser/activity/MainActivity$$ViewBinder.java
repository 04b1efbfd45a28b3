/*
 * Wires MainActivity's layout into its fields for ButterKnife. bind looks up each required view by
 * id in source, casts it to the field's type and stores it on target, and unbind sets the same
 * fields back to null. The four tab containers (ll_shouye, ll_cart, ll_order, ll_wode) also get
 * debounced click listeners that all call target.onViewClicked with the clicked view, so the
 * activity tells the tabs apart only by view id. The fields hold views only between bind and
 * unbind.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws an exception naming the quoted
    // field when the id is absent from the layout, so a layout edit that drops any of these ids
    // breaks the screen at bind time.
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.iv_shouye, "field 'ivShouye'");
    target.ivShouye = finder.castView(view, R.id.iv_shouye, "field 'ivShouye'");
    view = finder.findRequiredView(source, R.id.tv_shouye, "field 'tvShouye'");
    target.tvShouye = finder.castView(view, R.id.tv_shouye, "field 'tvShouye'");
    view = finder.findRequiredView(source, R.id.ll_shouye, "field 'llShouye' and method 'onViewClicked'");
    target.llShouye = finder.castView(view, R.id.ll_shouye, "field 'llShouye'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after the previous click, so a fast double tap on a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart'");
    target.ivCart = finder.castView(view, R.id.iv_cart, "field 'ivCart'");
    view = finder.findRequiredView(source, R.id.tv_cart, "field 'tvCart'");
    target.tvCart = finder.castView(view, R.id.tv_cart, "field 'tvCart'");
    view = finder.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = finder.castView(view, R.id.ll_cart, "field 'llCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_order, "field 'ivOrder'");
    target.ivOrder = finder.castView(view, R.id.iv_order, "field 'ivOrder'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wode, "field 'ivWode'");
    target.ivWode = finder.castView(view, R.id.iv_wode, "field 'ivWode'");
    view = finder.findRequiredView(source, R.id.tv_wode, "field 'tvWode'");
    target.tvWode = finder.castView(view, R.id.tv_wode, "field 'tvWode'");
    view = finder.findRequiredView(source, R.id.ll_wode, "field 'llWode' and method 'onViewClicked'");
    target.llWode = finder.castView(view, R.id.ll_wode, "field 'llWode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView checks the found view against the field's declared type and throws on a mismatch,
    // so changing a view's type in the layout means changing the matching field too.
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.snack_layout, "field 'snackLayout'");
    target.snackLayout = finder.castView(view, R.id.snack_layout, "field 'snackLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners attached in bind stay on the
    // views and still call into target.
    target.flContent = null;
    target.ivShouye = null;
    target.tvShouye = null;
    target.llShouye = null;
    target.ivCart = null;
    target.tvCart = null;
    target.llCart = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.ivWode = null;
    target.tvWode = null;
    target.llWode = null;
    target.rgTab = null;
    target.snackLayout = null;
  }
}
