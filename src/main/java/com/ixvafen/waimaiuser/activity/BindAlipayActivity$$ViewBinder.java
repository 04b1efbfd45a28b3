/*
 * Connects BindAlipayActivity to its layout. bind looks up each required view in the source and
 * casts it into the activity's matching field. It sends clicks on the confirm button and the back
 * icon to the single onViewClicked handler, which tells them apart by view id. unbind clears the
 * three fields again.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class BindAlipayActivity$$ViewBinder<T extends BindAlipayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvAlipay = finder.castView(finder.findRequiredView(source, R.id.tv_Alipay, "field 'tvAlipay'"), R.id.tv_Alipay, "field 'tvAlipay'");
        target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
        // The same looked-up view is both the tvSure field and the click target, so the lookup
        // text names both uses and a missing id fails with that text.
        View view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvAlipay = null;
        target.tvUsername = null;
        target.tvSure = null;
    }
}
