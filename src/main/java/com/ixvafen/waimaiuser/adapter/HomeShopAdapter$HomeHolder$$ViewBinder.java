/*
 * Connects the thirteen view fields of HomeShopAdapter.HomeHolder to the views of one shop row.
 * bind looks up each id in the source, casts the view to the field's type and stores it. unbind
 * clears all thirteen fields.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

public class HomeShopAdapter$HomeHolder$$ViewBinder<T extends HomeShopAdapter.HomeHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findOptionalView returns null instead of throwing when an id is absent, so a layout
        // without that view leaves the field null. castView casts to the field's declared type,
        // and the quoted field name is used in the error message when the cast fails.
        View view;
        view = (View) finder.findOptionalView(source, R.id.flowlayout, null);
        target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
        view = (View) finder.findOptionalView(source, R.id.iv_img, null);
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = (View) finder.findOptionalView(source, R.id.tv_name, null);
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findOptionalView(source, R.id.iv_level, null);
        target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
        view = (View) finder.findOptionalView(source, R.id.tv_score, null);
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = (View) finder.findOptionalView(source, R.id.tv_msale, null);
        target.tvMsale = finder.castView(view, R.id.tv_msale, "field 'tvMsale'");
        view = (View) finder.findOptionalView(source, R.id.tv_sendtime, null);
        target.tvSendtime = finder.castView(view, R.id.tv_sendtime, "field 'tvSendtime'");
        view = (View) finder.findOptionalView(source, R.id.tv_instance, null);
        target.tvInstance = finder.castView(view, R.id.tv_instance, "field 'tvInstance'");
        view = (View) finder.findOptionalView(source, R.id.tv_lowprice, null);
        target.tvLowprice = finder.castView(view, R.id.tv_lowprice, "field 'tvLowprice'");
        view = (View) finder.findOptionalView(source, R.id.tv_delivery, null);
        target.tvDelivery = finder.castView(view, R.id.tv_delivery, "field 'tvDelivery'");
        view = (View) finder.findOptionalView(source, R.id.tv_cagetory, null);
        target.tvCagetory = finder.castView(view, R.id.tv_cagetory, "field 'tvCagetory'");
        view = (View) finder.findOptionalView(source, R.id.tv_discount, null);
        target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
        // ll_item is the row container that HomeShopAdapter gives a click listener on each bind.
        view = (View) finder.findOptionalView(source, R.id.ll_item, null);
        target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases the holder's references to the row's views once it is
        // unbound.
        target.flowlayout = null;
        target.ivImg = null;
        target.tvName = null;
        target.ivLevel = null;
        target.tvScore = null;
        target.tvMsale = null;
        target.tvSendtime = null;
        target.tvInstance = null;
        target.tvLowprice = null;
        target.tvDelivery = null;
        target.tvCagetory = null;
        target.tvDiscount = null;
        target.llItem = null;
    }

}
