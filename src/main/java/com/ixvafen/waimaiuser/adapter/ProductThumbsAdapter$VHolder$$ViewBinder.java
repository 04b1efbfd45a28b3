/*
 * Binds the one title view of a ProductThumbsAdapter.VHolder as an optional view, leaving tvTittle
 * null when the id is absent, and clears it on unbind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class ProductThumbsAdapter$VHolder$$ViewBinder<T extends ProductThumbsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.tv_tittle, null);
		view = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
		target.tvTittle = (TextView) view;
	}

	@Override
	public void unbind(T target) {
		target.tvTittle = null;
	}
}
