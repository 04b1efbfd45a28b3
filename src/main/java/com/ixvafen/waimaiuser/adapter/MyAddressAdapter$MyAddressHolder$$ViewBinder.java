/*
 * Connects the six view fields of MyAddressAdapter.MyAddressHolder to one saved-address row and
 * clears them on unbind. Each id is looked up as optional, so an absent view leaves its field null
 * instead of failing.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class MyAddressAdapter$MyAddressHolder$$ViewBinder<T extends MyAddressAdapter.MyAddressHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.tv_detailAddress, null);
        target.tvDetailAddress = finder.castView(view, R.id.tv_detailAddress, "field 'tvDetailAddress'");
        view = (View) finder.findOptionalView(source, R.id.tv_name, null);
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findOptionalView(source, R.id.tv_sex, null);
        target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
        view = (View) finder.findOptionalView(source, R.id.tv_phone, null);
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        // iv_edit and ll_item are cast to RelativeLayout, the type their fields declare, so the
        // layout must use that type for both ids or the cast fails.
        view = (View) finder.findOptionalView(source, R.id.iv_edit, null);
        target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
        view = (View) finder.findOptionalView(source, R.id.ll_item, null);
        target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row views after unbinding.
        target.tvDetailAddress = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.ivEdit = null;
        target.llItem = null;
    }

}
