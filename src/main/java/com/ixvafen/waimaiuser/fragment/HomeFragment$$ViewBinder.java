/*
 * Binds the home fragment's layout views to its fields and wires up click handling, then clears
 * those fields on unbind. In bind, each view is looked up by id in source, cast to the field's
 * type and stored on the target. The seven clickable views (rl_msg, tv_sales, tv_praise,
 * tv_distance, tv_random, et_search, ll_address) also get a listener that forwards to
 * target.onViewClicked, which then switches on the view id. unbind nulls every field that bind
 * assigned.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.widget.NewViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * The binder is generic over T so a subclass of HomeFragment can use it too. It assigns the
 * fragment's package-private fields directly, which works only because it is declared in the same
 * package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when source has no view with the given id. The quoted description
   * strings are used only in that failure message, to name the field and method that could not be
   * bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each clickable view so that the same instance receives both the
    // field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = finder.castView(view, R.id.rl_msg, "field 'rlMsg'");
    // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, because nothing else needs
    // the view afterwards.
    target.viewpager1 = finder.castView(finder.findRequiredView(source, R.id.viewpager1, "field 'viewpager1'"), R.id.viewpager1, "field 'viewpager1'");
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
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_random, "field 'tvRandom' and method 'onViewClicked'");
    target.tvRandom = finder.castView(view, R.id.tv_random, "field 'tvRandom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is bound as clickable, and onViewClicked opens the search screen when it is
    // tapped.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activRecycleview = finder.castView(finder.findRequiredView(source, R.id.activ_recycleview, "field 'activRecycleview'"), R.id.activ_recycleview, "field 'activRecycleview'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
  }

  /**
   * Nulls the same thirteen fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.rlMsg = null;
    target.viewpager1 = null;
    target.tvSales = null;
    target.tvPraise = null;
    target.tvDistance = null;
    target.tvRandom = null;
    target.etSearch = null;
    target.recycleView = null;
    target.convenientBanner = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.activRecycleview = null;
    target.indicator = null;
  }
}
