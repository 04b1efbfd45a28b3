/*
 * Fills and clears the single view field of HomeDiscountAdapter.VHolder. bind looks up
 * R.id.tv_discount in the source and stores it as a TextView, and unbind sets the field back to
 * null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class HomeDiscountAdapter$VHolder$$ViewBinder<T extends HomeDiscountAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.tv_discount, null);
        target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    }

    @Override
    public void unbind(T target) {
        target.tvDiscount = null;
    }

}
