/*
 * ButterKnife binder for EvaluateAdapter.VHolder. bind finds the nine views of an evaluation row
 * by id within the source and casts each into its holder field, and unbind sets those nine fields
 * back to null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class EvaluateAdapter$VHolder$$ViewBinder<T extends EvaluateAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All lookups here are optional, matching the @Nullable fields, so a layout without one of
    // these ids still binds and leaves that field null. The quoted text only names the field in a
    // cast error.
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_shopname, null);
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findOptionalView(source, R.id.tv_goodsStatus, null);
    target.tvGoodsStatus = finder.castView(view, R.id.tv_goodsStatus, "field 'tvGoodsStatus'");
    view = finder.findOptionalView(source, R.id.tv_goodsname, null);
    target.tvGoodsname = finder.castView(view, R.id.tv_goodsname, "field 'tvGoodsname'");
    view = finder.findOptionalView(source, R.id.tv_goodsNum, null);
    target.tvGoodsNum = finder.castView(view, R.id.tv_goodsNum, "field 'tvGoodsNum'");
    view = finder.findOptionalView(source, R.id.tv_goodsPrice, null);
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    view = finder.findOptionalView(source, R.id.tv_evaluate, null);
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findOptionalView(source, R.id.tv_again, null);
    target.tvAgain = finder.castView(view, R.id.tv_again, "field 'tvAgain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the row views held by the target, so they can be collected
    // along with the layout.
    target.llItem = null;
    target.ivImg = null;
    target.tvShopname = null;
    target.tvGoodsStatus = null;
    target.tvGoodsname = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvEvaluate = null;
    target.tvAgain = null;
  }
}
