/*
 * Connects a ShopInfoActivity to its inflated layout. bind looks up each required view in source
 * by id, casts it to the declared field type and stores it on the target. For the six clickable
 * views it also installs a click listener that forwards to target.onViewClicked. unbind clears
 * every field that bind set, so bind must run before the activity uses these fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

/**
 * The bounded type parameter lets the same binder serve ShopInfoActivity and its subclasses. It
 * writes the package-visible fields directly, so it must stay in the activity's package.
 */
public class ShopInfoActivity$$ViewBinder<T extends ShopInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no view with this id, findRequiredView fails with an error naming the
    // field and method from the description string. castView likewise fails if the view is not of
    // the field's type. The found view stays in the shared view variable so the listener can be
    // attached after the field is set.
    view = finder.findRequiredView(source, R.id.ivback, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ivback, "field 'ivBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = finder.castView(view, R.id.rl_follow, "field 'rlFollow'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // No click handler is needed for this view, so it is found and cast in one expression without
    // the temporary.
    target.ivFollow = finder.castView(finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'"), R.id.iv_follow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The field type is plain View, so the found view is assigned without a cast.
    target.oneView = finder.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.evaluateNum = finder.castView(finder.findRequiredView(source, R.id.evaluateNum, "field 'evaluateNum'"), R.id.evaluateNum, "field 'evaluateNum'");
    target.twoView = finder.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.threeView = finder.findRequiredView(source, R.id.three_view, "field 'threeView'");
    target.frame = finder.castView(finder.findRequiredView(source, R.id.frame, "field 'frame'"), R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The remaining views are display-only; the activity fills them in its model method when shop
    // data arrives.
    target.ivShopimg = finder.castView(finder.findRequiredView(source, R.id.iv_shopimg, "field 'ivShopimg'"), R.id.iv_shopimg, "field 'ivShopimg'");
    target.tvShopname = finder.castView(finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'"), R.id.tv_shopname, "field 'tvShopname'");
    target.tvLowPrice = finder.castView(finder.findRequiredView(source, R.id.tv_lowPrice, "field 'tvLowPrice'"), R.id.tv_lowPrice, "field 'tvLowPrice'");
    target.tvSendTime = finder.castView(finder.findRequiredView(source, R.id.tv_sendTime, "field 'tvSendTime'"), R.id.tv_sendTime, "field 'tvSendTime'");
    target.tvInstance = finder.castView(finder.findRequiredView(source, R.id.tv_instance, "field 'tvInstance'"), R.id.tv_instance, "field 'tvInstance'");
    target.tvPs = finder.castView(finder.findRequiredView(source, R.id.tv_ps, "field 'tvPs'"), R.id.tv_ps, "field 'tvPs'");
    target.flowlayout1 = finder.castView(finder.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1'"), R.id.flowlayout1, "field 'flowlayout1'");
    target.llManjian = finder.castView(finder.findRequiredView(source, R.id.ll_manjian, "field 'llManjian'"), R.id.ll_manjian, "field 'llManjian'");
    target.flowlayout2 = finder.castView(finder.findRequiredView(source, R.id.flowlayout2, "field 'flowlayout2'"), R.id.flowlayout2, "field 'flowlayout2'");
    target.llManfan = finder.castView(finder.findRequiredView(source, R.id.ll_manfan, "field 'llManfan'"), R.id.ll_manfan, "field 'llManfan'");
    target.tvXinke = finder.castView(finder.findRequiredView(source, R.id.tv_xinke, "field 'tvXinke'"), R.id.tv_xinke, "field 'tvXinke'");
    target.llXinke = finder.castView(finder.findRequiredView(source, R.id.ll_xinke, "field 'llXinke'"), R.id.ll_xinke, "field 'llXinke'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlFollow = null;
    target.ivFollow = null;
    target.ivMore = null;
    target.oneView = null;
    target.evaluateNum = null;
    target.twoView = null;
    target.threeView = null;
    target.frame = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.ivShopimg = null;
    target.tvShopname = null;
    target.tvLowPrice = null;
    target.tvSendTime = null;
    target.tvInstance = null;
    target.tvPs = null;
    target.flowlayout1 = null;
    target.llManjian = null;
    target.flowlayout2 = null;
    target.llManfan = null;
    target.tvXinke = null;
    target.llXinke = null;
  }
}
