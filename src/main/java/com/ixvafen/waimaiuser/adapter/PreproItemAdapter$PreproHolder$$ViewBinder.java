/*
 * Binds the six row views of a PreproItemAdapter.PreproHolder, including the old-price text, and
 * clears them all on unbind. Every view is an optional lookup, so a missing id leaves its field
 * null. A view of the wrong type makes castView throw with the quoted field name.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class PreproItemAdapter$PreproHolder$$ViewBinder<T extends PreproItemAdapter.PreproHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The order of lookups has no effect, since each one reads its own id from the same source
		// view.
		view = finder.findOptionalView(source, R.id.tv_oldPrice, null);
		view = finder.castView(view, R.id.tv_oldPrice, "field 'tvOldPrice'");
		target.tvOldPrice = (TextView) view;
		view = finder.findOptionalView(source, R.id.iv_img, null);
		view = finder.castView(view, R.id.iv_img, "field 'ivImg'");
		target.ivImg = (ImageView) view;
		view = finder.findOptionalView(source, R.id.tv_name, null);
		view = finder.castView(view, R.id.tv_name, "field 'tvName'");
		target.tvName = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_style, null);
		view = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
		target.tvStyle = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_number, null);
		view = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
		target.tvNumber = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_price, null);
		view = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = (TextView) view;
	}

	@Override
	public void unbind(T target) {
		// unbind clears the same six fields that bind set.
		target.tvOldPrice = null;
		target.ivImg = null;
		target.tvName = null;
		target.tvStyle = null;
		target.tvNumber = null;
		target.tvPrice = null;
	}
}
