/*
 * Fills the six view fields of a GoodsDetaliCarListAdapter row holder from the inflated row and
 * clears them again later. The holder's ButterKnife.bind call runs bind, and unbind drops the
 * references.
 */
package com.ixvafen.waimaiuser.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class GoodsDetaliCarListAdapter$VHolder$$ViewBinder<T extends GoodsDetaliCarListAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findOptionalView, so a row layout without that id leaves the field
   * null instead of failing. castView then gives the view its field type, and the quoted field
   * name only labels error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.llTools = finder.castView((LinearLayout) finder.findOptionalView(source, R.id.ll_tools, null), R.id.ll_tools, "field 'llTools'");
    target.tvName = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tvName'");
    target.tvPrice = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_price, null), R.id.tv_price, "field 'tvPrice'");
    target.rlMin = finder.castView((RelativeLayout) finder.findOptionalView(source, R.id.rl_min, null), R.id.rl_min, "field 'rlMin'");
    target.tvNumber = finder.castView((TextView) finder.findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'tvNumber'");
    target.rlAdd = finder.castView((RelativeLayout) finder.findOptionalView(source, R.id.rl_add, null), R.id.rl_add, "field 'rlAdd'");
  }

  /**
   * Sets every bound field back to null so the holder no longer holds on to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.llTools = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rlMin = null;
    target.tvNumber = null;
    target.rlAdd = null;
  }
}
