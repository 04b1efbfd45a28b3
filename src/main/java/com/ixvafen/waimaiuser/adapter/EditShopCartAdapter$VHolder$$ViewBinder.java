/*
 * Copies the views of one shop row in the cart into the matching fields of an
 * EditShopCartAdapter.VHolder, and clears them again. bind uses the optional lookup
 * findOptionalView for each id, matching the holder's @Nullable fields, and castView gives each
 * view the type of its field. These include the tag layout, the checkbox, the nested RecyclerView
 * and the price texts. unbind sets all twelve fields back to null, so the holder no longer keeps
 * the row's views.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class EditShopCartAdapter$VHolder$$ViewBinder<T extends EditShopCartAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.flowlayout, null);
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    view = finder.findOptionalView(source, R.id.ll_pack, null);
    target.llPack = finder.castView(view, R.id.ll_pack, "field 'llPack'");
    view = finder.findOptionalView(source, R.id.ll_pef, null);
    target.llPef = finder.castView(view, R.id.ll_pef, "field 'llPef'");
    view = finder.findOptionalView(source, R.id.item_chlid_check, null);
    target.itemChlidCheck = finder.castView(view, R.id.item_chlid_check, "field 'itemChlidCheck'");
    view = finder.findOptionalView(source, R.id.tv_shopImg, null);
    target.tvShopImg = finder.castView(view, R.id.tv_shopImg, "field 'tvShopImg'");
    view = finder.findOptionalView(source, R.id.tv_counts, null);
    target.tvCounts = finder.castView(view, R.id.tv_counts, "field 'tvCounts'");
    view = finder.findOptionalView(source, R.id.tv_shopname, null);
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findOptionalView(source, R.id.tv_discount, null);
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findOptionalView(source, R.id.recycle_view, null);
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findOptionalView(source, R.id.tv_discountPrice, null);
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discountPrice, "field 'tvDiscountPrice'");
    view = finder.findOptionalView(source, R.id.tv_allPrica, null);
    target.tvAllPrica = finder.castView(view, R.id.tv_allPrica, "field 'tvAllPrica'");
    // The field keeps its underscore name, ll_jiesuan, and the description string passed to
    // castView names it the same way.
    view = finder.findOptionalView(source, R.id.ll_jiesuan, null);
    target.ll_jiesuan = finder.castView(view, R.id.ll_jiesuan, "field 'll_jiesuan'");
  }

  @Override public void unbind(T target) {
    target.flowlayout = null;
    target.llPack = null;
    target.llPef = null;
    target.itemChlidCheck = null;
    target.tvShopImg = null;
    target.tvCounts = null;
    target.tvShopname = null;
    target.tvDiscount = null;
    target.recycleView = null;
    target.tvDiscountPrice = null;
    target.tvAllPrica = null;
    target.ll_jiesuan = null;
  }
}
