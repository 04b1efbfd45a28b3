/*
 * Connects a SearchResultActivity to the views of its layout and lets them go again. bind finds
 * each view by id in the given source, casts it to the field's type and stores it on the target.
 * The five clickable views also get a debouncing listener that sends every click to the target's
 * single onViewClicked handler, which branches on the view id. unbind clears the same nine fields,
 * so the target stops holding the views. bind must run before the activity reads any of these
 * fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class SearchResultActivity$$ViewBinder<T extends com.ixvafen.waimaiuser.activity.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a click listener.
    View view;
    // A required lookup throws, naming this field and method, if the layout lacks iv_back, so a
    // missing view shows up at binding time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // cannot start two searches or two finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search is looked up as optional, so etSearch is left null instead of throwing when the
    // layout has no such view.
    target.etSearch = finder.castView(finder.findOptionalView(source, R.id.et_search, null), R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_instance, "field 'tvInstance' and method 'onViewClicked'");
    target.tvInstance = finder.castView(view, R.id.tv_instance, "field 'tvInstance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_radom, "field 'tvRadom' and method 'onViewClicked'");
    target.tvRadom = finder.castView(view, R.id.tv_radom, "field 'tvRadom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout get no listeners here; initAllMembersView attaches its own.
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.swipeRefreshWidget = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvSales = null;
    target.tvPraise = null;
    target.tvInstance = null;
    target.tvRadom = null;
    target.recycleView = null;
    target.swipeRefreshWidget = null;
  }
}
