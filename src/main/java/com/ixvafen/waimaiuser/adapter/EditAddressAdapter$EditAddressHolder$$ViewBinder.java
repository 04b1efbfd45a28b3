/*
 * Copies the views of one address row into the matching fields of an EditAddressHolder, and clears
 * those fields again. bind looks up each id in the source with findOptionalView, the optional
 * lookup that matches the holder's @Nullable fields, then castView types the result for its field.
 * unbind sets all eight fields back to null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class EditAddressAdapter$EditAddressHolder$$ViewBinder<T extends EditAddressAdapter.EditAddressHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_isUse, null);
    target.tvIsUse = finder.castView(view, R.id.tv_isUse, "field 'tvIsUse'");
    view = finder.findOptionalView(source, R.id.tv_address, null);
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findOptionalView(source, R.id.tv_sex, null);
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findOptionalView(source, R.id.tv_phone, null);
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findOptionalView(source, R.id.rl_edit, null);
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findOptionalView(source, R.id.iv_select, null);
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Dropping the references means the holder no longer keeps the row's views once unbinding is
   * done.
   */
  @Override public void unbind(T target) {
    target.tvIsUse = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.rlEdit = null;
    target.ivSelect = null;
    target.llItem = null;
  }
}
