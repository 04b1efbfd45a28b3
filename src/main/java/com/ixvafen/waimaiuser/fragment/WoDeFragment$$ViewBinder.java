/*
 * Binds the profile fragment's layout views into its fields and sends clicks on ten of them to one
 * handler. bind looks each id up in source through the finder, casts the view into the matching
 * field on target, and for clickable views attaches a listener that forwards the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind sets all thirteen fields back to
 * null. bind has to run after the fragment's view exists and before any bound field is read.
 */
package com.ixvafen.waimaiuser.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class WoDeFragment$$ViewBinder<T extends WoDeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.iv_shopImg, "field 'ivShopImg'");
    target.ivShopImg = finder.castView(view, R.id.iv_shopImg, "field 'ivShopImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The description names both the field and onViewClicked because this view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    // A DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view; the view's id picks the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onViewClicked'");
    target.rlWallet = finder.castView(view, R.id.rl_wallet, "field 'rlWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCall is bound like the rows but its click opens a dialog instead of a screen.
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invit, "field 'rlInvit' and method 'onViewClicked'");
    target.rlInvit = finder.castView(view, R.id.rl_invit, "field 'rlInvit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCol is the only image view here that gets a click listener; ivShopImg is display only.
    view = finder.findRequiredView(source, R.id.iv_col, "field 'ivCol' and method 'onViewClicked'");
    target.ivCol = finder.castView(view, R.id.iv_col, "field 'ivCol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recruit, "field 'rlRecruit' and method 'onViewClicked'");
    target.rlRecruit = finder.castView(view, R.id.rl_recruit, "field 'rlRecruit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivShopImg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llPersonal = null;
    target.llCollect = null;
    target.llCoupon = null;
    target.llEvaluate = null;
    target.rlAddress = null;
    target.rlWallet = null;
    target.tvCall = null;
    target.rlInvit = null;
    target.ivCol = null;
    target.rlRecruit = null;
  }
}
