/*
 * Fills the five views of a search result row into a SearchGoodsAdapter.VHolder and clears them in
 * unbind. Every lookup is optional, so an id missing from the inflated layout leaves its field
 * null rather than throwing.
 */
package com.ixvafen.waimaiuser.adapter;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class SearchGoodsAdapter$VHolder$$ViewBinder<T extends SearchGoodsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field names and ids are spelled as they stand, such as tvGodosName and tv_GodosName.
        // Renaming either side requires the matching change here.
        target.ivGoodsImg = finder.castView(finder.findOptionalView(source, R.id.iv_goodsImg, null), R.id.iv_goodsImg, "field 'ivGoodsImg'");
        target.tvGodosName = finder.castView(finder.findOptionalView(source, R.id.tv_GodosName, null), R.id.tv_GodosName, "field 'tvGodosName'");
        target.tvMsales = finder.castView(finder.findOptionalView(source, R.id.tv_msales, null), R.id.tv_msales, "field 'tvMsales'");
        target.tvGoods = finder.castView(finder.findOptionalView(source, R.id.tv_goods, null), R.id.tv_goods, "field 'tvGoods'");
        target.tvPrice = finder.castView(finder.findOptionalView(source, R.id.tv_price, null), R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.ivGoodsImg = null;
        target.tvGodosName = null;
        target.tvMsales = null;
        target.tvGoods = null;
        target.tvPrice = null;
    }
}
