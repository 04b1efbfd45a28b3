/*
 * Connects the three view fields of IntipAdapter.VHolder to one input-tip row and clears them
 * again on unbind. Each id is looked up as optional, so a missing view leaves its field null.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class IntipAdapter$VHolder$$ViewBinder<T extends IntipAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.name, null);
        target.name = finder.castView(view, R.id.name, "field 'name'");
        // The adress id is stored in the field named madress.
        view = (View) finder.findOptionalView(source, R.id.adress, null);
        target.madress = finder.castView(view, R.id.adress, "field 'madress'");
        view = (View) finder.findOptionalView(source, R.id.ll_item, null);
        target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.madress = null;
        // Nulling the fields drops the holder's references to the row views.
        target.llItem = null;
    }

}
