/*
 * Binds the textTitle and imageCheck fields of a NearPOIAdapter.VHolder to the views with matching
 * ids under the item view, leaving a field null if its id is absent. Both fields are cleared in
 * unbind.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class NearPOIAdapter$VHolder$$ViewBinder<T extends NearPOIAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.text_title, null);
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findOptionalView(source, R.id.image_check, null);
    target.imageCheck = finder.castView(view, R.id.image_check, "field 'imageCheck'");
  }

  @Override public void unbind(T target) {
    target.textTitle = null;
    target.imageCheck = null;
  }
}
