/*
 * Fills the view fields of a SearchShopAdapter.SearchResultVolder from its row view, and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, reaches bind here.
 * The first thirteen lookups are optional and leave a field null when the layout has no view with
 * that id. The last ten are required, covering both inline product rows.
 */
package com.ixvafen.waimaiuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

/**
 * T is bounded to the holder type so each assignment can write the holder's package-private fields
 * directly, which also means this binder has to live in the same package as SearchShopAdapter.
 */
public class SearchShopAdapter$SearchResultVolder$$ViewBinder<T extends SearchShopAdapter.SearchResultVolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findOptionalView returns null for an id the inflated layout lacks, and castView passes that
    // null through, so these thirteen fields can be null after binding, matching their @Nullable
    // marks in the holder. The quoted field name is used only in error messages.
    target.flowlayout = finder.castView(finder.<View>findOptionalView(source, R.id.flowlayout, null), R.id.flowlayout, "field 'flowlayout'");
    target.llGoodstwo = finder.castView(finder.<View>findOptionalView(source, R.id.ll_goodstwo, null), R.id.ll_goodstwo, "field 'llGoodstwo'");
    target.llItem = finder.castView(finder.<View>findOptionalView(source, R.id.ll_item, null), R.id.ll_item, "field 'llItem'");
    target.tvGoodsNum = finder.castView(finder.<View>findOptionalView(source, R.id.tv_goodsNum, null), R.id.tv_goodsNum, "field 'tvGoodsNum'");
    target.recycleView = finder.castView(finder.<View>findOptionalView(source, R.id.recycle_view, null), R.id.recycle_view, "field 'recycleView'");
    target.tvTittle = finder.castView(finder.<View>findOptionalView(source, R.id.tv_tittle, null), R.id.tv_tittle, "field 'tvTittle'");
    target.tvShopName = finder.castView(finder.<View>findOptionalView(source, R.id.tv_ShopName, null), R.id.tv_ShopName, "field 'tvShopName'");
    target.tvSendTime = finder.castView(finder.<View>findOptionalView(source, R.id.tv_sendTime, null), R.id.tv_sendTime, "field 'tvSendTime'");
    target.tvInstance = finder.castView(finder.<View>findOptionalView(source, R.id.tv_instance, null), R.id.tv_instance, "field 'tvInstance'");
    target.ivImg = finder.castView(finder.<View>findOptionalView(source, R.id.iv_img, null), R.id.iv_img, "field 'ivImg'");
    target.tvCagrtory = finder.castView(finder.<View>findOptionalView(source, R.id.tv_cagrtory, null), R.id.tv_cagrtory, "field 'tvCagrtory'");
    target.llShow = finder.castView(finder.<View>findOptionalView(source, R.id.ll_show, null), R.id.ll_show, "field 'llShow'");
    target.llGone = finder.castView(finder.<View>findOptionalView(source, R.id.ll_gone, null), R.id.ll_gone, "field 'llGone'");
    // findRequiredView throws when the id is missing, so the row layout must contain all ten of
    // these views: the first product row and the second one whose fields end in 0. castView also
    // throws if a found view is not of the field's type.
    target.ivGoodsImg = finder.castView(finder.<View>findRequiredView(source, R.id.iv_goodsImg, "field 'ivGoodsImg'"), R.id.iv_goodsImg, "field 'ivGoodsImg'");
    target.tvGodosName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_GodosName, "field 'tvGodosName'"), R.id.tv_GodosName, "field 'tvGodosName'");
    target.tvMsales = finder.castView(finder.<View>findRequiredView(source, R.id.tv_msales, "field 'tvMsales'"), R.id.tv_msales, "field 'tvMsales'");
    target.tvGoods = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods, "field 'tvGoods'"), R.id.tv_goods, "field 'tvGoods'");
    target.tvPrice = finder.castView(finder.<View>findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.ivGoodsImg0 = finder.castView(finder.<View>findRequiredView(source, R.id.iv_goodsImg0, "field 'ivGoodsImg0'"), R.id.iv_goodsImg0, "field 'ivGoodsImg0'");
    target.tvGodosName0 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_GodosName0, "field 'tvGodosName0'"), R.id.tv_GodosName0, "field 'tvGodosName0'");
    target.tvMsales0 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_msales0, "field 'tvMsales0'"), R.id.tv_msales0, "field 'tvMsales0'");
    target.tvGoods0 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods0, "field 'tvGoods0'"), R.id.tv_goods0, "field 'tvGoods0'");
    target.tvPrice0 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_price0, "field 'tvPrice0'"), R.id.tv_price0, "field 'tvPrice0'");
  }

  /**
   * Sets every field back to null so the holder no longer references the row's views. The list has
   * to name the same fields bind assigns; any field left out keeps its view reachable.
   */
  @Override
  public void unbind(T target) {
    target.flowlayout = null;
    target.llGoodstwo = null;
    target.llItem = null;
    target.tvGoodsNum = null;
    target.recycleView = null;
    target.tvTittle = null;
    target.tvShopName = null;
    target.tvSendTime = null;
    target.tvInstance = null;
    target.ivImg = null;
    target.tvCagrtory = null;
    target.llShow = null;
    target.llGone = null;
    target.ivGoodsImg = null;
    target.tvGodosName = null;
    target.tvMsales = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.ivGoodsImg0 = null;
    target.tvGodosName0 = null;
    target.tvMsales0 = null;
    target.tvGoods0 = null;
    target.tvPrice0 = null;
  }
}
