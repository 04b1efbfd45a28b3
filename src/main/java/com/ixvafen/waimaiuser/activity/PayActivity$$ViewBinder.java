/*
 * Binds a PayActivity's payment views by id. The four text views for the countdown, the two
 * amounts and the shop name are only stored. The two payment radio buttons, the confirm row and
 * the back image are stored and each also gets a debounced listener. That listener passes the
 * tapped view to onViewClicked, which tells the taps apart by view id. unbind clears every field
 * that bind set.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_remaTime, "field 'tvRemaTime'");
    target.tvRemaTime = finder.castView(view, R.id.tv_remaTime, "field 'tvRemaTime'");
    view = finder.findRequiredView(source, R.id.tv_allPrice, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_allPrice, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_ShopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_ShopName, "field 'tvShopName'");
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = finder.findRequiredView(source, R.id.rb_wpay, "field 'rbWpay' and method 'onViewClicked'");
    target.rbWpay = finder.castView(view, R.id.rb_wpay, "field 'rbWpay'");
    // Each of the four clickable views gets its own listener object, but all of them route to the
    // same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_apay, "field 'rbApay' and method 'onViewClicked'");
    target.rbApay = finder.castView(view, R.id.rb_apay, "field 'rbApay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = finder.castView(view, R.id.ll_sure, "field 'llSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.back is stored in the field ivBack; the activity's switch matches on R.id.back, not on
    // the field name.
    view = finder.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The listeners stay on the views; only the eight field references are released.
   */
  @Override public void unbind(T target) {
    target.tvRemaTime = null;
    target.tvAllPrice = null;
    target.tvPrice = null;
    target.tvShopName = null;
    target.rbWpay = null;
    target.rbApay = null;
    target.llSure = null;
    target.ivBack = null;
  }
}
