/*
 * Connects an AddReciveAddressActivity to its layout. bind looks up each view by id and stores it
 * in the target's matching field. The two radio buttons, the address text, the confirm text and
 * the back icon each get a debouncing click listener that forwards to the target's single
 * onViewClicked handler. Every lookup is required, so bind can only succeed once the layout
 * holding all these ids is in place. unbind clears the view fields so the target no longer holds
 * them.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class AddReciveAddressActivity$$ViewBinder<T extends AddReciveAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached to the view just
    // found before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.rb_sir, "field 'rbSir' and method 'onViewClicked'");
    target.rbSir = finder.castView(view, R.id.rb_sir, "field 'rbSir'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap on a radio button reaches onViewClicked once.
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
    // The address text is both a field and a click target; the activity reads its text on confirm
    // and opens the map picker when it is clicked.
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
    // The confirm text is bound to a field as well as to the shared handler, which starts
    // validation and submission.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is looked up only to attach a listener; it has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the seven fields assigned in bind; the listeners stay set on the views
   * themselves.
   */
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
