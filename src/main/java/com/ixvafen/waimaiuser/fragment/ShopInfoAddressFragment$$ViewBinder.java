/*
 * Copies the views of the shop-info layout into the fragment's fields and connects the call icon's
 * click to the fragment's onViewClicked. unbind sets the same ten fields back to null, so the
 * fragment holds no views once it has run. bind must run after the layout has been inflated,
 * because each lookup searches source for its id.
 */
package com.ixvafen.waimaiuser.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ShopInfoAddressFragment$$ViewBinder<T extends com.ixvafen.waimaiuser.fragment.ShopInfoAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the field if the id is not in source, so binding
    // stops at the first missing view. castView then casts the view to the field's declared type.
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    View view;
    // The view is kept in a local because it fills the field and also receives the click listener.
    view = (View) finder.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = finder.castView(view, R.id.tvCall, "field 'tvCall'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the dialer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the fragment stays reachable for as long as this view
        // keeps the listener.
        target.onViewClicked();
      }
    });
    target.llReduce = finder.castView((View) finder.findRequiredView(source, R.id.ll_reduce, "field 'llReduce'"), R.id.ll_reduce, "field 'llReduce'");
    target.llReturn = finder.castView((View) finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'"), R.id.ll_return, "field 'llReturn'");
    target.tvReduction = finder.castView((View) finder.findRequiredView(source, R.id.tv_reduction, "field 'tvReduction'"), R.id.tv_reduction, "field 'tvReduction'");
    target.tvNotice = finder.castView((View) finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'"), R.id.tv_notice, "field 'tvNotice'");
    target.llNotice = finder.castView((View) finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice'"), R.id.ll_notice, "field 'llNotice'");
    target.llLijian = finder.castView((View) finder.findRequiredView(source, R.id.ll_lijian, "field 'llLijian'"), R.id.ll_lijian, "field 'llLijian'");
    target.flowlayout = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'"), R.id.flowlayout, "field 'flowlayout'");
    target.flowlayout1 = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1'"), R.id.flowlayout1, "field 'flowlayout1'");
  }

  @Override
  public void unbind(T target) {
    // These are the same fields that bind assigned; after this, any use of them in the fragment
    // sees null.
    target.tvAddress = null;
    target.tvCall = null;
    target.llReduce = null;
    target.llReturn = null;
    target.tvReduction = null;
    target.tvNotice = null;
    target.llNotice = null;
    target.llLijian = null;
    target.flowlayout = null;
    target.flowlayout1 = null;
  }
}
