/*
 * Fills and clears the five view fields of a ShopCartTwoAdapter product row through ButterKnife.
 * bind looks each id up under the source view and casts it into its field, and unbind nulls the
 * same five. Lookups are optional, so an id missing from the layout leaves its field null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class ShopCartTwoAdapter$VHolder$$ViewBinder<T extends ShopCartTwoAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    target.itemChlidCheck = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrcie = null;
  }
}
