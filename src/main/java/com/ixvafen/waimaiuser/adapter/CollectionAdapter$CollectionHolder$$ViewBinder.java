/*
 * Connects each field of CollectionAdapter.CollectionHolder to the view with the matching id
 * inside a list row, and clears those fields again. ButterKnife.bind, called from the holder's
 * constructor, finds this class by its name and calls bind with the row view as source. unbind
 * sets every field back to null so the holder no longer references the row's views.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

public class CollectionAdapter$CollectionHolder$$ViewBinder<T extends CollectionAdapter.CollectionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findOptionalView with a null description returns null for an id absent from the layout
    // instead of throwing. Any field may therefore end up null, which matches the @Nullable fields
    // in the holder.
    view = finder.findOptionalView(source, R.id.flowlayout, null);
    // castView casts the found view to the field's declared type, here TagFlowLayout; the quoted
    // text only names the field in the error raised if the cast fails.
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findOptionalView(source, R.id.iv_level, null);
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findOptionalView(source, R.id.tv_score, null);
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findOptionalView(source, R.id.tv_instance, null);
    target.tvInstance = finder.castView(view, R.id.tv_instance, "field 'tvInstance'");
    view = finder.findOptionalView(source, R.id.tv_lowprice, null);
    target.tvLowprice = finder.castView(view, R.id.tv_lowprice, "field 'tvLowprice'");
    view = finder.findOptionalView(source, R.id.tv_delivery, null);
    target.tvDelivery = finder.castView(view, R.id.tv_delivery, "field 'tvDelivery'");
    view = finder.findOptionalView(source, R.id.tv_cagetory, null);
    target.tvCagetory = finder.castView(view, R.id.tv_cagetory, "field 'tvCagetory'");
    view = finder.findOptionalView(source, R.id.tv_discount, null);
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    // Clears all eleven fields, one for each field set in bind; a field added to bind has to be
    // cleared here as well.
    target.flowlayout = null;
    target.ivImg = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvScore = null;
    target.tvInstance = null;
    target.tvLowprice = null;
    target.tvDelivery = null;
    target.tvCagetory = null;
    target.tvDiscount = null;
    target.llItem = null;
  }
}
