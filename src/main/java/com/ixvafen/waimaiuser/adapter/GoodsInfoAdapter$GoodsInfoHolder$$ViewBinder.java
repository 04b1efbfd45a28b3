/*
 * Fills the eighteen view fields of a GoodsInfoAdapter row holder from the inflated goods row and
 * clears them again on unbind. The holder's constructor starts bind through ButterKnife.bind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class GoodsInfoAdapter$GoodsInfoHolder$$ViewBinder<T extends GoodsInfoAdapter.GoodsInfoHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is optional, so a missing id only leaves a null field. GoodsInfoAdapter, however,
   * calls methods on most of these fields without checking for null. The row layout therefore has
   * to keep every id the adapter touches, or binding a row fails there instead of here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.llItem = finder.castView((RelativeLayout) finder.findOptionalView(source, R.id.ll_item, null), R.id.ll_item, "field 'llItem'");
    // llZhekou and llNormal are the two price blocks the adapter switches between on the first
    // GuiGeList entry's IsZheKou. Each bind shows one of them and hides the other.
    target.llZhekou = finder.castView((LinearLayout) finder.findOptionalView(source, R.id.ll_zhekou, null), R.id.ll_zhekou, "field 'llZhekou'");
    target.llNormal = finder.castView((LinearLayout) finder.findOptionalView(source, R.id.ll_normal, null), R.id.ll_normal, "field 'llNormal'");
    target.tvOldPrice = finder.castView((TextView) finder.findOptionalView(source, R.id.tvOldPrice, null), R.id.tvOldPrice, "field 'tvOldPrice'");
    target.tvNowPrice = finder.castView((TextView) finder.findOptionalView(source, R.id.tvNowPrice, null), R.id.tvNowPrice, "field 'tvNowPrice'");
    target.tvZhekou = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_zhekou, null), R.id.tv_zhekou, "field 'tvZhekou'");
    target.ivGoodsImage = finder.castView((ImageView) finder.findOptionalView(source, R.id.ivGoodsImage, null), R.id.ivGoodsImage, "field 'ivGoodsImage'");
    target.goodsCategoryName = finder.castView((TextView) finder.findOptionalView(source, R.id.goodsCategoryName, null), R.id.goodsCategoryName, "field 'goodsCategoryName'");
    target.tvMsale = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_msale, null), R.id.tv_msale, "field 'tvMsale'");
    target.tvGoods = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_goods, null), R.id.tv_goods, "field 'tvGoods'");
    target.goodsInfo = finder.castView((LinearLayout) finder.findOptionalView(source, R.id.goodsInfo, null), R.id.goodsInfo, "field 'goodsInfo'");
    target.tvGoodsPrice = finder.castView((TextView) finder.findOptionalView(source, R.id.tvGoodsPrice, null), R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
    target.ivGoodsAdd = finder.castView((ImageView) finder.findOptionalView(source, R.id.ivGoodsAdd, null), R.id.ivGoodsAdd, "field 'ivGoodsAdd'");
    target.tvGoodsSelectNum = finder.castView((TextView) finder.findOptionalView(source, R.id.tvGoodsSelectNum, null), R.id.tvGoodsSelectNum, "field 'tvGoodsSelectNum'");
    target.ivGoodsMinus = finder.castView((ImageView) finder.findOptionalView(source, R.id.ivGoodsMinus, null), R.id.ivGoodsMinus, "field 'ivGoodsMinus'");
    // rlIvadd and rlSelect are switched by the adapter on GuiGeList size. More than one entry
    // shows rlSelect; otherwise rlIvadd is shown. The add and minus images and the select text are
    // reached only through whichever container is visible.
    target.rlIvadd = finder.castView((RelativeLayout) finder.findOptionalView(source, R.id.rl_ivadd, null), R.id.rl_ivadd, "field 'rlIvadd'");
    target.rlSelect = finder.castView((RelativeLayout) finder.findOptionalView(source, R.id.rl_select, null), R.id.rl_select, "field 'rlSelect'");
    target.tvSelect = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_select, null), R.id.tv_select, "field 'tvSelect'");
  }

  /**
   * Sets every bound field to null so the holder stops holding on to the row's views once it is
   * unbound.
   */
  @Override
  public void unbind(T target) {
    target.llItem = null;
    target.llZhekou = null;
    target.llNormal = null;
    target.tvOldPrice = null;
    target.tvNowPrice = null;
    target.tvZhekou = null;
    target.ivGoodsImage = null;
    target.goodsCategoryName = null;
    target.tvMsale = null;
    target.tvGoods = null;
    target.goodsInfo = null;
    target.tvGoodsPrice = null;
    target.ivGoodsAdd = null;
    target.tvGoodsSelectNum = null;
    target.ivGoodsMinus = null;
    target.rlIvadd = null;
    target.rlSelect = null;
    target.tvSelect = null;
  }
}
