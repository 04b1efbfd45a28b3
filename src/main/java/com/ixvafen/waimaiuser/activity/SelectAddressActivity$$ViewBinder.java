/*
 * Looks up the six views used by SelectAddressActivity by resource id and stores them in the
 * activity's fields after casting each one. It also sends clicks on the tv_edit view to the
 * activity's onViewClicked. unbind clears the six view fields again.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, and the third argument names the target field or method so that
        // a missing view can be reported. Every view is found first and then cast to the declared
        // type of its field.
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
        view = finder.findRequiredView(source, R.id.ll_before, "field 'llBefore'");
        target.llBefore = finder.castView(view, R.id.ll_before, "field 'llBefore'");
        ((View) finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // The debouncing listener passes the click on to target.onViewClicked, which
                    // opens the add-address screen.
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the six view fields set in bind, so the activity holds no view references
        // once unbound.
        target.recycleView = null;
        target.recyclerView = null;
        target.tvCity = null;
        target.etSearch = null;
        target.recycleview = null;
        target.llBefore = null;
    }
}
