/*
 * Connects PayOrderDetailActivity's annotated fields to the views of its inflated layout and wires
 * the cancel and hurry buttons to its onViewClicked. bind looks up each id in the source, casts
 * the view to the field's type and assigns it straight to the field, so the fields must stay
 * non-private and their types must match the layout. unbind only clears those field references;
 * the click listeners stay on the views.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class PayOrderDetailActivity$$ViewBinder<T extends PayOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView fails with the quoted
    // description when the id is absent from the layout, so adding or renaming a view id means
    // updating this binder.
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_statusTip, "field 'tvStatusTip'");
    target.tvStatusTip = finder.castView(view, R.id.tv_statusTip, "field 'tvStatusTip'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once; both buttons share the one target
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cuidan, "field 'tvCuidan' and method 'onViewClicked'");
    target.tvCuidan = finder.castView(view, R.id.tv_cuidan, "field 'tvCuidan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rider block and the fee rows below are plain field bindings with no listeners;
    // PayOrderDetailActivity sets their text and visibility itself.
    view = finder.findRequiredView(source, R.id.ll_rider, "field 'llRider'");
    target.llRider = finder.castView(view, R.id.ll_rider, "field 'llRider'");
    view = finder.findRequiredView(source, R.id.tv_riderName, "field 'tvRiderName'");
    target.tvRiderName = finder.castView(view, R.id.tv_riderName, "field 'tvRiderName'");
    view = finder.findRequiredView(source, R.id.tv_riderPhone, "field 'tvRiderPhone'");
    target.tvRiderPhone = finder.castView(view, R.id.tv_riderPhone, "field 'tvRiderPhone'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
    // recycle_view is cast to RecyclerView; the activity gives it its layout manager and adapter
    // after binding.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.tv_bzf, "field 'tvBzf'");
    target.tvBzf = finder.castView(view, R.id.tv_bzf, "field 'tvBzf'");
    view = finder.findRequiredView(source, R.id.tv_psf, "field 'tvPsf'");
    target.tvPsf = finder.castView(view, R.id.tv_psf, "field 'tvPsf'");
    view = finder.findRequiredView(source, R.id.tv_xklj, "field 'tvXklj'");
    target.tvXklj = finder.castView(view, R.id.tv_xklj, "field 'tvXklj'");
    view = finder.findRequiredView(source, R.id.tv_yhq, "field 'tvYhq'");
    target.tvYhq = finder.castView(view, R.id.tv_yhq, "field 'tvYhq'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_payAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tv_payAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_reciveName, "field 'tvReciveName'");
    target.tvReciveName = finder.castView(view, R.id.tv_reciveName, "field 'tvReciveName'");
    view = finder.findRequiredView(source, R.id.tv_reciveAddress, "field 'tvReciveAddress'");
    target.tvReciveAddress = finder.castView(view, R.id.tv_reciveAddress, "field 'tvReciveAddress'");
    view = finder.findRequiredView(source, R.id.tv_orderCode, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_orderCode, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_payTime, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_payTime, "field 'tvPayTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the activity drop its view references after unbinding; any field
    // added to bind needs a matching line here.
    target.tvStatus = null;
    target.tvStatusTip = null;
    target.tvCancel = null;
    target.tvCuidan = null;
    target.llRider = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvShopName = null;
    target.recycleView = null;
    target.tvBzf = null;
    target.tvPsf = null;
    target.tvXklj = null;
    target.tvYhq = null;
    target.tvDiscount = null;
    target.tvPayAmount = null;
    target.tvReciveName = null;
    target.tvReciveAddress = null;
    target.tvOrderCode = null;
    target.tvPayTime = null;
  }
}
