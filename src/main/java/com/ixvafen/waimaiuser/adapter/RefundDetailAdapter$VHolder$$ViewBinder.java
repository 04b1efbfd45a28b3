/*
 * Copies view references from an inflated refund detail row into a RefundDetailAdapter.VHolder and
 * clears them again. bind runs when the holder's constructor calls ButterKnife.bind, and unbind
 * reverses it.
 */
package com.ixvafen.waimaiuser.adapter;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class RefundDetailAdapter$VHolder$$ViewBinder<T extends RefundDetailAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivImg = finder.castView(finder.findOptionalView(source, R.id.iv_img, null), R.id.iv_img, "field 'ivImg'");
        target.tvName = finder.castView(finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tvName'");
        target.tvStyle = finder.castView(finder.findOptionalView(source, R.id.tv_style, null), R.id.tv_style, "field 'tvStyle'");
        target.tvNumber = finder.castView(finder.findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'tvNumber'");
        target.tvPrice = finder.castView(finder.findOptionalView(source, R.id.tv_price, null), R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
        target.tvName = null;
        target.tvStyle = null;
        target.tvNumber = null;
        target.tvPrice = null;
    }
}
