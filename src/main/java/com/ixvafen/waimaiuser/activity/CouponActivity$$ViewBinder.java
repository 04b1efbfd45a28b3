/*
 * Binds a CouponActivity's list, confirm text and confirm bar to its fields. Clicks on tv_edit go
 * to the activity's no-argument onViewClicked.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
        target.tvSure = finder.castView(finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'"), R.id.tv_sure, "field 'tvSure'");
        target.llSure = finder.castView(finder.findRequiredView(source, R.id.ll_sure, "field 'llSure'"), R.id.ll_sure, "field 'llSure'");
        View view;
        // The description names only the method because this view gets no field from this binder;
        // the activity refers to it as tv_edit.
        view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // tv_edit is not cleared here because this binder never assigned it.
        target.recycleView = null;
        target.tvSure = null;
        target.llSure = null;
    }
}
