/*
 * Connects each field of CollectionTwoAdapter.VHolder to the view with the matching id in a row,
 * and clears those fields again. ButterKnife.bind in the VHolder constructor finds this class by
 * name and calls bind with the row view. Besides the fields of the plain collection row, it also
 * fills ivSelectimg and ivNoselect, the pair used to show and toggle the row's selection.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;

public class CollectionTwoAdapter$VHolder$$ViewBinder<T extends CollectionTwoAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup is optional: an id missing from the layout yields null rather than an exception,
    // matching the @Nullable fields.
    view = finder.findOptionalView(source, R.id.flowlayout, null);
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    view = finder.findOptionalView(source, R.id.iv_selectimg, null);
    target.ivSelectimg = finder.castView(view, R.id.iv_selectimg, "field 'ivSelectimg'");
    // ivNoselect is declared as a RelativeLayout in VHolder, so castView casts to that type. A
    // view of another type under iv_noselect makes the cast fail with an error naming field
    // 'ivNoselect'.
    view = finder.findOptionalView(source, R.id.iv_noselect, null);
    target.ivNoselect = finder.castView(view, R.id.iv_noselect, "field 'ivNoselect'");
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
    // unbind nulls all thirteen fields bound above, so the holder stops referencing the row's
    // views.
    target.flowlayout = null;
    target.ivSelectimg = null;
    target.ivNoselect = null;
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
