/*
 * Binds the five row views of a PayOrderGoodsAdapter.VHolder by resource id and releases them on
 * unbind. Each view is fetched with findOptionalView, so a layout without an id leaves that field
 * null instead of failing. castView then casts the view to the field's type and uses the quoted
 * field name in its error text.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class PayOrderGoodsAdapter$VHolder$$ViewBinder<T extends PayOrderGoodsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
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
		// unbind nulls exactly the fields that bind set, so the holder keeps no row views after
		// release.
		target.ivImg = null;
		target.tvName = null;
		target.tvStyle = null;
		target.tvNumber = null;
		target.tvPrice = null;
	}
}
