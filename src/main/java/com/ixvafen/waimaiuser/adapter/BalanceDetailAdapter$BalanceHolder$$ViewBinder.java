/*
 * Copies the five views of a balance row into the fields of BalanceDetailAdapter.BalanceHolder and
 * later clears them. Each lookup is optional, so a missing id leaves its field null instead of
 * failing. castView casts the view to the field's type. The ids must stay in step with the @Bind
 * annotations on BalanceHolder.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class BalanceDetailAdapter$BalanceHolder$$ViewBinder<T extends BalanceDetailAdapter.BalanceHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A null description makes the lookup optional, in line with the @Nullable fields.
    view = finder.findOptionalView(source, R.id.tv_style, null);
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findOptionalView(source, R.id.tv_money, null);
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findOptionalView(source, R.id.tv_balance, null);
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findOptionalView(source, R.id.ll_item, null);
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvStyle = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvBalance = null;
    target.llItem = null;
  }
}
