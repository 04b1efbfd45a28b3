/*
 * Fills ShopCartFragment's list, tv_goShop and ll_kong fields from its layout, and routes taps on
 * tv_goShop and tv_edit to its onViewClicked. Every id is required, so bind fails if any one is
 * missing.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tv_goShop, "field 'tvGoShop' and method 'onViewClicked'");
    target.tvGoShop = finder.castView(view, R.id.tv_goShop, "field 'tvGoShop'");
    // Debounced like the listener below, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kong, "field 'llKong'");
    target.llKong = finder.castView(view, R.id.ll_kong, "field 'llKong'");
    // tv_edit is bound only for its click and has no field, so unbind has nothing of it to clear.
    // The view must still exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.tvGoShop = null;
    target.llKong = null;
  }
}
