/*
 * Connects CashActivity to its layout. bind casts the amount field, the withdraw button and the
 * Alipay label into the activity. It routes clicks on those two buttons and on the back icon to
 * onViewClicked. unbind clears the three fields.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        View view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
        target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The Alipay label is both a field and a click target, because the activity reads its text
        // to decide whether to open the binding screen.
        view = finder.findRequiredView(source, R.id.tv_bindapily, "field 'tvBindapily' and method 'onViewClicked'");
        target.tvBindapily = finder.castView(view, R.id.tv_bindapily, "field 'tvBindapily'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back icon gets only a listener and no field here.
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
        target.tvMoney = null;
        target.tvCash = null;
        target.tvBindapily = null;
    }
}
