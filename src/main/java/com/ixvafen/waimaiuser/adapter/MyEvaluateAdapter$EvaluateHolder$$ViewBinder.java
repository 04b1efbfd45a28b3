/*
 * Connects the view fields of a MyEvaluateAdapter.EvaluateHolder to the views with matching ids
 * under the item view, and clears them again. ButterKnife calls bind with a Finder and the view to
 * search, and later calls unbind. Between the two calls, the holder's twelve view fields point
 * into the item layout.
 */
package com.ixvafen.waimaiuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class MyEvaluateAdapter$EvaluateHolder$$ViewBinder<T extends MyEvaluateAdapter.EvaluateHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps. findOptionalView looks up the id under source and gives null
   * instead of failing when the layout lacks it. castView then converts the found view to the
   * field's declared type, using the quoted field name in its error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is optional, so any of these fields can end up null, which matches the
    // @Nullable annotations on the holder.
    view = finder.findOptionalView(source, R.id.ll_reply, null);
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findOptionalView(source, R.id.tv_SHopImg, null);
    target.tvSHopImg = finder.castView(view, R.id.tv_SHopImg, "field 'tvSHopImg'");
    view = finder.findOptionalView(source, R.id.ll_zangoods, null);
    target.llZangoods = finder.castView(view, R.id.ll_zangoods, "field 'llZangoods'");
    view = finder.findOptionalView(source, R.id.pimg, null);
    target.pimg = finder.castView(view, R.id.pimg, "field 'pimg'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findOptionalView(source, R.id.iv_img, null);
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_username, null);
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findOptionalView(source, R.id.iv_level, null);
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findOptionalView(source, R.id.recycler_view, null);
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findOptionalView(source, R.id.tv_shopname, null);
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findOptionalView(source, R.id.rl_delet, null);
    target.rlDelet = finder.castView(view, R.id.rl_delet, "field 'rlDelet'");
  }

  /**
   * Sets every field bound above back to null so the holder stops referencing the item's views; a
   * field read after this call is null.
   */
  @Override public void unbind(T target) {
    target.llReply = null;
    target.tvSHopImg = null;
    target.llZangoods = null;
    target.pimg = null;
    target.tvContent = null;
    target.ivImg = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivLevel = null;
    target.recyclerView = null;
    target.tvShopname = null;
    target.rlDelet = null;
  }
}
