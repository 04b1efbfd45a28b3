/*
 * Binds the five row views of SelectAddressAdapter.VHolder from the row view and clears them on
 * unbind. Every lookup is optional, so an id missing from the layout leaves that field null
 * instead of throwing, matching the holder's @Nullable fields.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class SelectAddressAdapter$VHolder$$ViewBinder<T extends SelectAddressAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name appears only in the error castView raises when a found view is not of
    // the field's type.
    target.llItem = finder.castView(finder.<View>findOptionalView(source, R.id.ll_item, null), R.id.ll_item, "field 'llItem'");
    target.tvDetailAddress = finder.castView(finder.<View>findOptionalView(source, R.id.tv_detailAddress, null), R.id.tv_detailAddress, "field 'tvDetailAddress'");
    target.tvName = finder.castView(finder.<View>findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tvName'");
    target.tvSex = finder.castView(finder.<View>findOptionalView(source, R.id.tv_sex, null), R.id.tv_sex, "field 'tvSex'");
    target.tvPhone = finder.castView(finder.<View>findOptionalView(source, R.id.tv_phone, null), R.id.tv_phone, "field 'tvPhone'");
  }

  @Override
  public void unbind(T target) {
    target.llItem = null;
    target.tvDetailAddress = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
  }
}
