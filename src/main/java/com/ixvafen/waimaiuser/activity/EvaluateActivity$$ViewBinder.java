/*
 * Connects EvaluateActivity's layout to its fields and its click handler. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target. For the
 * upload, submit, back and ten star views, bind also installs a listener that passes the tapped
 * view to onViewClicked, which tells them apart by id. unbind clears every field set here but
 * leaves the listeners on the views. bind has to run once the layout exists, because
 * findRequiredView throws when an id is missing.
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

/**
 * The type bound keeps the binder tied to EvaluateActivity and its subclasses, so each field it
 * assigns is known to exist on target.
 */
public class EvaluateActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the error message when the view is missing or the cast
    // fails; it plays no part in the lookup itself.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    // castView returns the type of the field being assigned, so the RecyclerView field gets a
    // RecyclerView with no explicit cast.
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.iv_shopImg, "field 'ivShopImg'");
    target.ivShopImg = finder.castView(view, R.id.iv_shopImg, "field 'ivShopImg'");
    view = finder.findRequiredView(source, R.id.tv_ShopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_ShopName, "field 'tvShopName'");
    // This view is both stored in a field and clickable, so its description names both the field
    // and the handler.
    view = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = finder.castView(view, R.id.iv_upload, "field 'ivUpload'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on upload opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw view is forwarded so that the single handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Submit uses the same shared handler, and the same debouncing helps keep a double tap from
    // sending the evaluation twice.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the five shop star views gets its own listener instance but shares the one handler;
    // the id alone decides which score from 1 to 5 is set.
    view = finder.findRequiredView(source, R.id.iv_shopStart0, "field 'ivShopStart0' and method 'onViewClicked'");
    target.ivShopStart0 = finder.castView(view, R.id.iv_shopStart0, "field 'ivShopStart0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopStart1, "field 'ivShopStart1' and method 'onViewClicked'");
    target.ivShopStart1 = finder.castView(view, R.id.iv_shopStart1, "field 'ivShopStart1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopStart2, "field 'ivShopStart2' and method 'onViewClicked'");
    target.ivShopStart2 = finder.castView(view, R.id.iv_shopStart2, "field 'ivShopStart2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopStart3, "field 'ivShopStart3' and method 'onViewClicked'");
    target.ivShopStart3 = finder.castView(view, R.id.iv_shopStart3, "field 'ivShopStart3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopStart4, "field 'ivShopStart4' and method 'onViewClicked'");
    target.ivShopStart4 = finder.castView(view, R.id.iv_shopStart4, "field 'ivShopStart4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rider star row is wired the same way as the shop row and feeds a separate score.
    view = finder.findRequiredView(source, R.id.iv_rideStart0, "field 'ivRideStart0' and method 'onViewClicked'");
    target.ivRideStart0 = finder.castView(view, R.id.iv_rideStart0, "field 'ivRideStart0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rideStart1, "field 'ivRideStart1' and method 'onViewClicked'");
    target.ivRideStart1 = finder.castView(view, R.id.iv_rideStart1, "field 'ivRideStart1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rideStart2, "field 'ivRideStart2' and method 'onViewClicked'");
    target.ivRideStart2 = finder.castView(view, R.id.iv_rideStart2, "field 'ivRideStart2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rideStart3, "field 'ivRideStart3' and method 'onViewClicked'");
    target.ivRideStart3 = finder.castView(view, R.id.iv_rideStart3, "field 'ivRideStart3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rideStart4, "field 'ivRideStart4' and method 'onViewClicked'");
    target.ivRideStart4 = finder.castView(view, R.id.iv_rideStart4, "field 'ivRideStart4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etEva gets no listener; its text is read only when submit is tapped.
    view = finder.findRequiredView(source, R.id.et_eva, "field 'etEva'");
    target.etEva = finder.castView(view, R.id.et_eva, "field 'etEva'");
    // Back is wired only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled, so this order does not matter; after unbind, code that reads these
    // fields on target gets null.
    target.recycleView = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.ivUpload = null;
    target.tvSubmit = null;
    target.ivShopStart0 = null;
    target.ivShopStart1 = null;
    target.ivShopStart2 = null;
    target.ivShopStart3 = null;
    target.ivShopStart4 = null;
    target.ivRideStart0 = null;
    target.ivRideStart1 = null;
    target.ivRideStart2 = null;
    target.ivRideStart3 = null;
    target.ivRideStart4 = null;
    target.etEva = null;
  }
}
