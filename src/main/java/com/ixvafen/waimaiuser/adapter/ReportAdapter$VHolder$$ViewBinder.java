/*
 * Fills and clears the single title view of a ReportAdapter.VHolder. The lookup is optional, so a
 * layout without tv_tittle leaves the field null.
 */
package com.ixvafen.waimaiuser.adapter;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class ReportAdapter$VHolder$$ViewBinder<T extends ReportAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTittle = finder.castView(finder.findOptionalView(source, R.id.tv_tittle, null), R.id.tv_tittle, "field 'tvTittle'");
    }

    @Override
    public void unbind(T target) {
        target.tvTittle = null;
    }
}
