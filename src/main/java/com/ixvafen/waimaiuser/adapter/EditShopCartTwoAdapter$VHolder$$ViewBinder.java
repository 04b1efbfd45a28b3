/*
 * Binds and releases the five row views of an EditShopCartTwoAdapter.VHolder through ButterKnife.
 * bind looks up each id in the source view and casts the result into the matching holder field,
 * and unbind clears the same fields.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class EditShopCartTwoAdapter$VHolder$$ViewBinder<T extends EditShopCartTwoAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional, so an id absent from the layout leaves its field null instead of
    // failing the bind. The quoted text only names the field for a cast error.
    view = finder.findOptionalView(source, R.id.item_chlid_check, null);
    target.itemChlidCheck = finder.castView(view, R.id.item_chlid_check, "field 'itemChlidCheck'");
    view = finder.findOptionalView(source, R.id.iv_goodsImg, null);
    target.ivGoodsImg = finder.castView(view, R.id.iv_goodsImg, "field 'ivGoodsImg'");
    view = finder.findOptionalView(source, R.id.tv_goodsName, null);
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.findOptionalView(source, R.id.tv_goodsNum, null);
    target.tvGoodsNum = finder.castView(view, R.id.tv_goodsNum, "field 'tvGoodsNum'");
    view = finder.findOptionalView(source, R.id.tv_goodsPrcie, null);
    target.tvGoodsPrcie = finder.castView(view, R.id.tv_goodsPrcie, "field 'tvGoodsPrcie'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references releases the holder's hold on the row views; the order of the
    // assignments has no effect.
    target.itemChlidCheck = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrcie = null;
  }
}
