/*
 * Connects the four view fields of MessageAdapter.VHolder (title, time, content and the row
 * container) to one message row. bind looks up each id as optional and casts it to the field's
 * type, and unbind nulls them all.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class MessageAdapter$VHolder$$ViewBinder<T extends MessageAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup yields null instead of an error when the id is absent from the row. The
        // quoted field name is used only in the message of a failed cast.
        view = (View) finder.findOptionalView(source, R.id.tv_tittle, null);
        target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
        view = (View) finder.findOptionalView(source, R.id.tv_time, null);
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findOptionalView(source, R.id.tv_content, null);
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findOptionalView(source, R.id.ll_item, null);
        target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the holder's references to the row views.
        target.tvTittle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.llItem = null;
    }

}
