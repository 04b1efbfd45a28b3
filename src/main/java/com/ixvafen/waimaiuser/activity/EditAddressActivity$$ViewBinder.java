/*
 * Connects the address-editing screen's layout to its activity. bind looks up each required view
 * by id and stores the seven views the activity keeps as fields. Six views get debouncing click
 * listeners, and all of them call the one onViewClicked handler, which tells them apart by view
 * id. bind has to run after the layout is inflated, because findRequiredView fails when an id is
 * missing. unbind undoes only the field assignments.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // rbSir both fills a field and gets a listener, so its description names both; a failed lookup
    // reports which binding needed the view.
    view = finder.findRequiredView(source, R.id.rb_sir, "field 'rbSir' and method 'onViewClicked'");
    target.rbSir = finder.castView(view, R.id.rb_sir, "field 'rbSir'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_lady, "field 'rbLady' and method 'onViewClicked'");
    target.rbLady = finder.castView(view, R.id.rb_lady, "field 'rbLady'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_numberplate, "field 'etNumberplate'");
    target.etNumberplate = finder.castView(view, R.id.et_numberplate, "field 'etNumberplate'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_edit only get listeners and are not stored, so the activity has no fields for
    // them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.rbSir = null;
    target.rbLady = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etNumberplate = null;
    target.tvSure = null;
  }
}
