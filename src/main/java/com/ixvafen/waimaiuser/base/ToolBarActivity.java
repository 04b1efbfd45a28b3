/*
 * onCreate runs in a fixed order: content view, toolbar lookups and text, a default back handler,
 * ButterKnife binding, the presenter, the root view, then the initAllMembersView hook. The
 * BaseView methods give presenters toasts, snackbars on rootView, one lazily made progress dialog,
 * keyboard hiding and activity starts by class.
 */
package com.ixvafen.waimaiuser.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: content view with the toolbar (iv_back, tv_head, tv_edit, iv_col),
 * view binding, the presenter and the helpers presenters call.
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Null when the subclass's createPresenter returns null, as SettingActivity's does.
     */
    public P presenter;
    public View rootView;
    public ImageView iv_back;
    public ImageView iv_col;
    public TextView tv_head;
    public TextView tv_edit;
    private ProgressDialog dialog;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract String provideButton();

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches this layout.
        setContentView(provideContentViewId());
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_col = (ImageView) findViewById(R.id.iv_col);
        tv_head = (TextView) findViewById(R.id.tv_head);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        // Each toolbar view is optional, so a layout without one skips that step; a null title
        // shows as empty.
        if (tv_head != null) {
            String title = provideTitle();
            tv_head.setText(title == null ? "" : title);
        }
        String button = provideButton();
        // tv_edit is made visible only for a non-empty button text and is never hidden here.
        if (tv_edit != null && !StringUtil.isEmpty(button)) {
            tv_edit.setText(button);
            tv_edit.setVisibility(View.VISIBLE);
        }
        // Set before binding, so a screen's own @OnClick(R.id.iv_back) replaces it.
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Binds the subclass's annotated fields and click methods, such as SettingActivity's two
        // rows.
        ButterKnife.bind(this);
        // Created after binding, and attached with this activity as its BaseView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The first child of the content frame is the inflated layout; snb anchors its Snackbar
        // there, so snb works only after onCreate reaches this line.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Runs last, so overrides such as RecycleViewActivity's can use the bound views and the
        // presenter.
        initAllMembersView();
    }

    protected void initAllMembersView() {
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window is torn down, so the dialog is not left attached to a
        // destroyed activity.
        dismissDialog();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toast(String text) {
        ToolsUtils.toast(this, text);
    }

    @Override
    public void snb(String text) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        // A finishing activity gets no dialog, and a dialog already showing is not shown twice.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void hideSoftMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
