/*
 * Connects the shop-list screen's layout to IconShopActivity. bind looks up each required view by
 * id in source, casts it to the field's type and stores it on target. Six of those views (back,
 * rl_search and the four sort tabs) also get a debouncing click listener that passes the clicked
 * view to target.onViewClicked, where the view id decides the action. unbind nulls the ten stored
 * view fields.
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

public class IconShopActivity$$ViewBinder<T extends IconShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails at once if its id is absent from the layout; the description string names
   * the field and method in that error, so a renamed id shows up when the screen opens.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'Back' and method 'onViewClicked'");
    target.Back = finder.castView(view, R.id.back, "field 'Back'");
    // The debouncing listener folds rapid repeated taps into one call, so a double tap on back
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHead and etSearch take no clicks, so lookup and cast happen in one expression with no
    // listener.
    target.tvHead = finder.castView(finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'"), R.id.tv_head, "field 'tvHead'");
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.swipeRefreshWidget = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    // The four sort tabs all share one handler; IconShopActivity.onViewClicked tells them apart
    // only by the id of the view it receives.
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_random, "field 'tvRandom' and method 'onViewClicked'");
    target.tvRandom = finder.castView(view, R.id.tv_random, "field 'tvRandom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.Back = null;
    target.tvHead = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.recycleView = null;
    target.swipeRefreshWidget = null;
    target.tvSales = null;
    target.tvPraise = null;
    target.tvDistance = null;
    target.tvRandom = null;
  }
}
