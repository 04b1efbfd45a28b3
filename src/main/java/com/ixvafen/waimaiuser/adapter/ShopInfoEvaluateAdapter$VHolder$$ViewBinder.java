/*
 * Called from VHolder's constructor through ButterKnife.bind, bind fills the holder's eleven view
 * fields from the row view, and unbind clears them. Each lookup pairs findOptionalView, which
 * yields null for an absent id, with castView, which casts the found view to the field's type.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

/**
 * Binds the review row's views by id; every lookup is optional, so the header and footer views
 * (which have none of these ids) leave the fields null.
 */
public class ShopInfoEvaluateAdapter$VHolder$$ViewBinder<T extends ShopInfoEvaluateAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view passed to VHolder, so each lookup searches only that row's view tree
   * and never the whole RecyclerView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_img, null);
    // castView's description names the field in the error raised if the view found has some other
    // type.
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findOptionalView(source, R.id.tv_username, null);
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findOptionalView(source, R.id.iv_level, null);
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findOptionalView(source, R.id.hsv_pics, null);
    target.hsvPics = finder.castView(view, R.id.hsv_pics, "field 'hsvPics'");
    view = finder.findOptionalView(source, R.id.ll_pics, null);
    target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
    view = finder.findOptionalView(source, R.id.ll_zangoods, null);
    target.llZangoods = finder.castView(view, R.id.ll_zangoods, "field 'llZangoods'");
    view = finder.findOptionalView(source, R.id.recycler_view, null);
    // recycler_view is the grid that the adapter fills from ProductThumbsUpList.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findOptionalView(source, R.id.ll_reply, null);
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findOptionalView(source, R.id.tv_reply, null);
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
  }

  /**
   * Sets the same eleven fields back to null so that the holder no longer refers to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivLevel = null;
    target.tvContent = null;
    target.hsvPics = null;
    target.llPics = null;
    target.llZangoods = null;
    target.recyclerView = null;
    target.llReply = null;
    target.tvReply = null;
  }
}
