/*
 * Connects the six fields of CouponAdapter.CouponHolder to the views with matching ids in a coupon
 * row, and clears them again. ButterKnife.bind in the holder constructor finds this class by name
 * and calls bind with the row view.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class CouponAdapter$CouponHolder$$ViewBinder<T extends CouponAdapter.CouponHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Optional lookups give null for an id missing from the layout. castView casts to each field's
    // type and names the field in the error if the cast fails.
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findOptionalView(source, R.id.iv_shopImg, null);
    target.ivShopImg = finder.castView(view, R.id.iv_shopImg, "field 'ivShopImg'");
    view = finder.findOptionalView(source, R.id.tv_validity, null);
    target.tvValidity = finder.castView(view, R.id.tv_validity, "field 'tvValidity'");
    view = finder.findOptionalView(source, R.id.tv_price, null);
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findOptionalView(source, R.id.tv_fullPrice, null);
    target.tvFullPrice = finder.castView(view, R.id.tv_fullPrice, "field 'tvFullPrice'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls every field set by bind, so the holder drops its view references.
    target.llItem = null;
    target.tvName = null;
    target.ivShopImg = null;
    target.tvValidity = null;
    target.tvPrice = null;
    target.tvFullPrice = null;
  }
}
