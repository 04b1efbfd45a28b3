/*
 * Copies the nine views of an order row into the fields of AllOrderAdapter.VHolder and later
 * clears them. bind looks up each id with findOptionalView, so a row layout that lacks an id
 * leaves that field null instead of failing. castView then casts the view to the field's type.
 * unbind nulls the same nine fields. The ids and field names here must stay in step with the @Bind
 * annotations on VHolder. Otherwise a field is left unset, or castView fails on a type mismatch.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class AllOrderAdapter$VHolder$$ViewBinder<T extends AllOrderAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Passing null as the description makes the lookup optional, which matches the @Nullable on
    // every VHolder field.
    view = finder.findOptionalView(source, R.id.tv_goodsStatus, null);
    target.tvGoodsStatus = finder.castView(view, R.id.tv_goodsStatus, "field 'tvGoodsStatus'");
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_shopname, null);
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findOptionalView(source, R.id.tv_goodsname, null);
    target.tvGoodsname = finder.castView(view, R.id.tv_goodsname, "field 'tvGoodsname'");
    view = finder.findOptionalView(source, R.id.tv_goodsNum, null);
    target.tvGoodsNum = finder.castView(view, R.id.tv_goodsNum, "field 'tvGoodsNum'");
    view = finder.findOptionalView(source, R.id.tv_goodsPrice, null);
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    view = finder.findOptionalView(source, R.id.tv_status, null);
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findOptionalView(source, R.id.tv_again, null);
    target.tvAgain = finder.castView(view, R.id.tv_again, "field 'tvAgain'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Clearing the references means the holder no longer points at the row's views once the binding
   * is released.
   */
  @Override public void unbind(T target) {
    target.tvGoodsStatus = null;
    target.ivImg = null;
    target.tvShopname = null;
    target.tvGoodsname = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvStatus = null;
    target.tvAgain = null;
    target.llItem = null;
  }
}
