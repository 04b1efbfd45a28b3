/*
 * Finds the required ViewPager by id in source and stores it in target.viewpager; unbind clears
 * that field again.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class PicsActivity$$ViewBinder<T extends PicsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field that the lookup reports if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
  }
}
