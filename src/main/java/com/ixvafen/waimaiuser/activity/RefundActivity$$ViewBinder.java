/*
 * Finds the refund screen's product list, amount text, reason field, upload image and submit
 * button by id in source and casts each into its field on target. The upload image and the submit
 * button both get debounced click handlers that pass the clicked view to onViewClicked, which
 * tells them apart by id. unbind nulls all five fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class RefundActivity$$ViewBinder<T extends RefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The debouncing listener drops clicks that follow the previous one too quickly, so a fast
    // double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_refund, "field 'etRefund'");
    target.etRefund = finder.castView(view, R.id.et_refund, "field 'etRefund'");
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = finder.castView(view, R.id.iv_upload, "field 'ivUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.tvPrice = null;
    target.tvSubmit = null;
    target.etRefund = null;
    target.ivUpload = null;
  }
}
