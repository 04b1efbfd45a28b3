/*
 * Binds a DiscountZoneActivity's list and swipe-refresh layout to its fields and routes back-arrow
 * clicks to onViewClicked. The back arrow is stored in no field, so unbind clears only the two
 * fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class DiscountZoneActivity$$ViewBinder<T extends DiscountZoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
        // Because findRequiredView fails when the view is missing, mSwipeRefreshWidget is non-null
        // after a completed bind, and the activity's null check then always passes.
        target.mSwipeRefreshWidget = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'"), R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.mSwipeRefreshWidget = null;
    }
}
