/*
 * Connects PlaceOrderActivity's annotated fields to its layout and routes four clickable views to
 * its single onViewClicked. Fields are assigned directly after a required lookup and a cast to the
 * field type, so each id must exist in the layout with a matching view type. The add-address,
 * coupon, remarks and submit views are bound only for clicks, so they have no field and no line in
 * unbind.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class PlaceOrderActivity$$ViewBinder<T extends PlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView stops binding with an error naming the quoted field when its id is
    // missing, so a layout change that drops an id breaks the screen at creation.
    view = finder.findRequiredView(source, R.id.rv_address, "field 'rvAddress'");
    target.rvAddress = finder.castView(view, R.id.rv_address, "field 'rvAddress'");
    view = finder.findRequiredView(source, R.id.tv_arriveDate, "field 'tvArriveDate'");
    target.tvArriveDate = finder.castView(view, R.id.tv_arriveDate, "field 'tvArriveDate'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
    // rv_goods and rv_address are cast to RecyclerView; PlaceOrderActivity gives each its layout
    // manager and adapter after binding.
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'");
    target.rvGoods = finder.castView(view, R.id.rv_goods, "field 'rvGoods'");
    view = finder.findRequiredView(source, R.id.tv_allAmount, "field 'tvAllAmount'");
    target.tvAllAmount = finder.castView(view, R.id.tv_allAmount, "field 'tvAllAmount'");
    view = finder.findRequiredView(source, R.id.tv_packingFee, "field 'tvPackingFee'");
    target.tvPackingFee = finder.castView(view, R.id.tv_packingFee, "field 'tvPackingFee'");
    view = finder.findRequiredView(source, R.id.tv_psf, "field 'tvPsf'");
    target.tvPsf = finder.castView(view, R.id.tv_psf, "field 'tvPsf'");
    view = finder.findRequiredView(source, R.id.tv_mj, "field 'tvMj'");
    target.tvMj = finder.castView(view, R.id.tv_mj, "field 'tvMj'");
    view = finder.findRequiredView(source, R.id.tv_xklj, "field 'tvXklj'");
    target.tvXklj = finder.castView(view, R.id.tv_xklj, "field 'tvXklj'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_getQuan, "field 'tvGetQuan'");
    target.tvGetQuan = finder.castView(view, R.id.tv_getQuan, "field 'tvGetQuan'");
    view = finder.findRequiredView(source, R.id.tv_marks, "field 'tvMarks'");
    target.tvMarks = finder.castView(view, R.id.tv_marks, "field 'tvMarks'");
    view = finder.findRequiredView(source, R.id.tv_payAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tv_payAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    // From here on the lookups keep no field: the description names only the method, and the view
    // is held just long enough to attach its listener.
    view = finder.findRequiredView(source, R.id.tv_addAddress, "method 'onViewClicked'");
    // Debouncing means a quick double tap reaches onViewClicked once, which matters most for
    // tv_submit, where each call asks the presenter to place an order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_marks, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fourteen field references are cleared; listeners stay attached to their views, and
    // the four click-only views need nothing here.
    target.rvAddress = null;
    target.tvArriveDate = null;
    target.tvShopName = null;
    target.rvGoods = null;
    target.tvAllAmount = null;
    target.tvPackingFee = null;
    target.tvPsf = null;
    target.tvMj = null;
    target.tvXklj = null;
    target.tvCoupon = null;
    target.tvGetQuan = null;
    target.tvMarks = null;
    target.tvPayAmount = null;
    target.tvDiscount = null;
  }
}
