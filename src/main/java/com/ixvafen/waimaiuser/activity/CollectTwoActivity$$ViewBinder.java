/*
 * Binds a CollectTwoActivity's back arrow, edit text, delete text and list to its fields. Clicks
 * on the first three go to the single onViewClicked handler, which branches on the view id. unbind
 * nulls all four fields but leaves the listeners in place.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class CollectTwoActivity$$ViewBinder<T extends CollectTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_delet is required, so the shared ui_activity_collect layout must keep this view for
        // the edit screen to bind. CollectActivity's binder does not look it up.
        view = finder.findRequiredView(source, R.id.tv_delet, "field 'tvDelet' and method 'onViewClicked'");
        target.tvDelet = finder.castView(view, R.id.tv_delet, "field 'tvDelet'");
        // The clicked view is passed through because onViewClicked picks its action from the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no click handler here and is only stored in the field.
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvEdit = null;
        target.tvDelet = null;
        target.recycleView = null;
    }
}
