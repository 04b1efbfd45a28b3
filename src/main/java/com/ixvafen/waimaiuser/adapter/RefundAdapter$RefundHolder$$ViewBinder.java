/*
 * Binds the eight views of a RefundAdapter.RefundHolder: the clickable row container, the shop
 * image and name, the status text, the goods name and count, the price and the detail text. Every
 * lookup is optional, so a missing id leaves that field null, and castView throws with the quoted
 * field name if a view has another type. unbind sets the same eight fields back to null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class RefundAdapter$RefundHolder$$ViewBinder<T extends RefundAdapter.RefundHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// llItem is cast to LinearLayout, so the layout's ll_item must be that type or a subclass
		// for the row click to be wired.
		view = finder.findOptionalView(source, R.id.ll_item, null);
		view = finder.castView(view, R.id.ll_item, "field 'llItem'");
		target.llItem = (LinearLayout) view;
		view = finder.findOptionalView(source, R.id.iv_ShopImg, null);
		view = finder.castView(view, R.id.iv_ShopImg, "field 'ivShopImg'");
		target.ivShopImg = (ImageView) view;
		view = finder.findOptionalView(source, R.id.tv_ShopName, null);
		view = finder.castView(view, R.id.tv_ShopName, "field 'tvShopName'");
		target.tvShopName = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_status, null);
		view = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
		target.tvStatus = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_goodName, null);
		view = finder.castView(view, R.id.tv_goodName, "field 'tvGoodName'");
		target.tvGoodName = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_goodNum, null);
		view = finder.castView(view, R.id.tv_goodNum, "field 'tvGoodNum'");
		target.tvGoodNum = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_price, null);
		view = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = (TextView) view;
		view = finder.findOptionalView(source, R.id.tv_detail, null);
		view = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
		target.tvDetail = (TextView) view;
	}

	@Override
	public void unbind(T target) {
		target.llItem = null;
		target.ivShopImg = null;
		target.tvShopName = null;
		target.tvStatus = null;
		target.tvGoodName = null;
		target.tvGoodNum = null;
		target.tvPrice = null;
		target.tvDetail = null;
	}
}
