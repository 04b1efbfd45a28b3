/*
 * Fills and clears the view fields of a ShopCartAdapter row holder through ButterKnife. bind looks
 * up each of fifteen ids under the given source view and stores the cast view in the matching
 * holder field, and unbind sets the same fifteen fields back to null. Each lookup is optional, so
 * an id absent from the row layout leaves its field null instead of failing. This matches the
 * @Nullable marks on the holder's fields.
 */
package com.ixvafen.waimaiuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

public class ShopCartAdapter$VHolder$$ViewBinder<T extends ShopCartAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view just long enough to cast it into its field.
    View view;
    // No description is passed to the lookup because a missing view is allowed here. The text
    // given to castView names the field if the found view turns out to be of the wrong type.
    view = finder.findOptionalView(source, R.id.flowlayout, null);
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    view = finder.findOptionalView(source, R.id.tv_pack, null);
    target.tvPack = finder.castView(view, R.id.tv_pack, "field 'tvPack'");
    view = finder.findOptionalView(source, R.id.tv_psf, null);
    target.tvPsf = finder.castView(view, R.id.tv_psf, "field 'tvPsf'");
    view = finder.findOptionalView(source, R.id.ll_Shop, null);
    target.llShop = finder.castView(view, R.id.ll_Shop, "field 'llShop'");
    view = finder.findOptionalView(source, R.id.item_chlid_check, null);
    target.itemChlidCheck = finder.castView(view, R.id.item_chlid_check, "field 'itemChlidCheck'");
    view = finder.findOptionalView(source, R.id.tv_shopImg, null);
    target.tvShopImg = finder.castView(view, R.id.tv_shopImg, "field 'tvShopImg'");
    view = finder.findOptionalView(source, R.id.tv_counts, null);
    target.tvCounts = finder.castView(view, R.id.tv_counts, "field 'tvCounts'");
    view = finder.findOptionalView(source, R.id.rl_select, null);
    target.rlSelect = finder.castView(view, R.id.rl_select, "field 'rlSelect'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findOptionalView(source, R.id.tv_shopname, null);
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findOptionalView(source, R.id.tv_discount, null);
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findOptionalView(source, R.id.recycle_view, null);
    // This RecyclerView later receives the per-shop product list that
    // ShopCartAdapter.onBindViewHolder sets up.
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findOptionalView(source, R.id.tv_discountPrice, null);
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discountPrice, "field 'tvDiscountPrice'");
    view = finder.findOptionalView(source, R.id.tv_allPrica, null);
    target.tvAllPrica = finder.castView(view, R.id.tv_allPrica, "field 'tvAllPrica'");
    view = finder.findOptionalView(source, R.id.ll_jiesuan, null);
    target.ll_jiesuan = finder.castView(view, R.id.ll_jiesuan, "field 'll_jiesuan'");
  }

  @Override
  public void unbind(T target) {
    target.flowlayout = null;
    target.tvPack = null;
    target.tvPsf = null;
    target.llShop = null;
    target.itemChlidCheck = null;
    target.tvShopImg = null;
    target.tvCounts = null;
    target.rlSelect = null;
    target.ivSelect = null;
    target.tvShopname = null;
    target.tvDiscount = null;
    target.recycleView = null;
    target.tvDiscountPrice = null;
    target.tvAllPrica = null;
    target.ll_jiesuan = null;
  }
}
