/*
 * Connects the goods-detail screen's layout to its activity. bind looks up each view by id in
 * source, casts it and stores it in the activity field for that view, and hooks the two bottom-bar
 * containers to the activity's onViewClicked. unbind clears the same fields again. bind must run
 * once a layout holding all these ids is in place, because every lookup is a required one and
 * ButterKnife throws when an id is not found.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

/**
 * T is bounded by GoodsDetailActivity, so every field assigned below must stay accessible from
 * this package and keep the view type it is cast to.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each lookup overwrites it, so a listener must be
    // attached right after the lookup of its own view.
    View view;
    // The quoted text only names the field in the error raised when the id is missing, and
    // castView uses it the same way when the view has another type.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_sells, "field 'tvSells'");
    target.tvSells = finder.castView(view, R.id.tv_sells, "field 'tvSells'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_NowPrice, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.tv_NowPrice, "field 'tvNowPrice'");
    // The field is tvoldPrice with a lower-case o; the activity's separate tvOldPrice belongs to
    // the spec popup and is not bound here.
    view = finder.findRequiredView(source, R.id.tv_OldPrice, "field 'tvoldPrice'");
    target.tvoldPrice = finder.castView(view, R.id.tv_OldPrice, "field 'tvoldPrice'");
    view = finder.findRequiredView(source, R.id.tv_zhekou, "field 'tvZhekou'");
    target.tvZhekou = finder.castView(view, R.id.tv_zhekou, "field 'tvZhekou'");
    view = finder.findRequiredView(source, R.id.ivGoodsAdd, "field 'ivGoodsAdd'");
    target.ivGoodsAdd = finder.castView(view, R.id.ivGoodsAdd, "field 'ivGoodsAdd'");
    view = finder.findRequiredView(source, R.id.tvGoodsSelectNum, "field 'tvGoodsSelectNum'");
    target.tvGoodsSelectNum = finder.castView(view, R.id.tvGoodsSelectNum, "field 'tvGoodsSelectNum'");
    view = finder.findRequiredView(source, R.id.ivGoodsMinus, "field 'ivGoodsMinus'");
    target.ivGoodsMinus = finder.castView(view, R.id.ivGoodsMinus, "field 'ivGoodsMinus'");
    view = finder.findRequiredView(source, R.id.rl_ivadd, "field 'rlIvadd'");
    target.rlIvadd = finder.castView(view, R.id.rl_ivadd, "field 'rlIvadd'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_allNum, "field 'tvAllNum'");
    target.tvAllNum = finder.castView(view, R.id.tv_allNum, "field 'tvAllNum'");
    view = finder.findRequiredView(source, R.id.tv_psf, "field 'tvPsf'");
    target.tvPsf = finder.castView(view, R.id.tv_psf, "field 'tvPsf'");
    view = finder.findRequiredView(source, R.id.ll_styleOne, "field 'llStyleOne'");
    target.llStyleOne = finder.castView(view, R.id.ll_styleOne, "field 'llStyleOne'");
    view = finder.findRequiredView(source, R.id.tv_allPrice, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_allPrice, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_psf2, "field 'tvPsf2'");
    target.tvPsf2 = finder.castView(view, R.id.tv_psf2, "field 'tvPsf2'");
    // The message names both the field and the method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.ll_styleOneG, "field 'llStyleOneG' and method 'onViewClicked'");
    target.llStyleOneG = finder.castView(view, R.id.ll_styleOneG, "field 'llStyleOneG'");
    // view still holds the ll_styleOneG view here, so the listener lands on it; the debouncing
    // base class ignores further taps until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity tells the two containers apart by view id, so both listeners call the same
        // method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lowprice, "field 'tvLowprice'");
    target.tvLowprice = finder.castView(view, R.id.tv_lowprice, "field 'tvLowprice'");
    view = finder.findRequiredView(source, R.id.ll_styleTwo, "field 'llStyleTwo'");
    target.llStyleTwo = finder.castView(view, R.id.ll_styleTwo, "field 'llStyleTwo'");
    // Same pattern as ll_styleOneG: the field is stored, then the view gets a listener that
    // forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_styleTwoG, "field 'llStyleTwoG' and method 'onViewClicked'");
    target.llStyleTwoG = finder.castView(view, R.id.ll_styleTwoG, "field 'llStyleTwoG'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_Description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.ll_description, "field 'llDescription'");
    target.llDescription = finder.castView(view, R.id.ll_description, "field 'llDescription'");
  }

  @Override
  public void unbind(T target) {
    // Sets each field that bind assigned back to null, in the same order; the click listeners stay
    // on the views, so only the activity's references are dropped.
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvSells = null;
    target.tvGoods = null;
    target.tvNowPrice = null;
    target.tvoldPrice = null;
    target.tvZhekou = null;
    target.ivGoodsAdd = null;
    target.tvGoodsSelectNum = null;
    target.ivGoodsMinus = null;
    target.rlIvadd = null;
    target.tvSelect = null;
    target.ivGoods = null;
    target.tvAllNum = null;
    target.tvPsf = null;
    target.llStyleOne = null;
    target.tvAllPrice = null;
    target.tvPsf2 = null;
    target.llStyleOneG = null;
    target.tvLowprice = null;
    target.llStyleTwo = null;
    target.llStyleTwoG = null;
    target.tvDescription = null;
    target.llDescription = null;
  }
}
