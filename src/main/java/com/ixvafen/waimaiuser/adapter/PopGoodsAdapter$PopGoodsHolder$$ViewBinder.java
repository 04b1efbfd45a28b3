/*
 * Binds the single spec text view of a PopGoodsAdapter.PopGoodsHolder as an optional view, so a
 * missing id leaves tvGuige null, and clears it on unbind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class PopGoodsAdapter$PopGoodsHolder$$ViewBinder<T extends PopGoodsAdapter.PopGoodsHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.tv_guige, null);
		view = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
		target.tvGuige = (TextView) view;
	}

	@Override
	public void unbind(T target) {
		target.tvGuige = null;
	}
}
