/*
 * Connects BindPhoneActivity to its layout. bind finds each of the seven required views by id and
 * casts it into the activity's field. Only the send-code and bind buttons get debouncing click
 * listeners, and both forward to onViewClicked. unbind sets all seven fields back to null.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etTelCode = finder.castView(finder.findRequiredView(source, R.id.et_tel_code, "field 'etTelCode'"), R.id.et_tel_code, "field 'etTelCode'");
        target.etPasswordCode = finder.castView(finder.findRequiredView(source, R.id.et_password_code, "field 'etPasswordCode'"), R.id.et_password_code, "field 'etPasswordCode'");
        // One lookup feeds both the tvCode field and its listener, and the description string
        // names both uses, so a missing view reports either one.
        View view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // codeLogin, tvXieyi and etNumber get fields only, with no click handling.
        target.codeLogin = finder.castView(finder.findRequiredView(source, R.id.code_login, "field 'codeLogin'"), R.id.code_login, "field 'codeLogin'");
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvXieyi = finder.castView(finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'");
        target.etNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'etNumber'"), R.id.et_number, "field 'etNumber'");
    }

    /**
     * Clearing tvCode matters to the countdown, whose callbacks check it for null before writing
     * to it.
     */
    @Override
    public void unbind(T target) {
        target.etTelCode = null;
        target.etPasswordCode = null;
        target.tvCode = null;
        target.codeLogin = null;
        target.tvLogin = null;
        target.tvXieyi = null;
        target.etNumber = null;
    }
}
