/*
 * ButterKnife binder for EvaluateGoodsAdapter.VHolder: bind casts five row views found by id into
 * the holder's fields, and unbind nulls them.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class EvaluateGoodsAdapter$VHolder$$ViewBinder<T extends EvaluateGoodsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.rl_zan, null);
    target.rlZan = finder.castView(view, R.id.rl_zan, "field 'rlZan'");
    // ivImg1 and rlYzan use required lookups because their fields lack @Nullable. If the layout
    // has no such id, binding stops with an error naming the field, while the three optional
    // lookups above just leave their fields null.
    view = finder.findRequiredView(source, R.id.iv_img1, "field 'ivImg1'");
    target.ivImg1 = finder.castView(view, R.id.iv_img1, "field 'ivImg1'");
    view = finder.findRequiredView(source, R.id.rl_Yzan, "field 'rlYzan'");
    target.rlYzan = finder.castView(view, R.id.rl_Yzan, "field 'rlYzan'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivImg = null;
    target.rlZan = null;
    target.ivImg1 = null;
    target.rlYzan = null;
  }
}
