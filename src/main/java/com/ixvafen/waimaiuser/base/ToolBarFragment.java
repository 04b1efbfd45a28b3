/*
 * Inflates the subclass's layout and binds it with ButterKnife; once the view exists, it creates
 * and attaches the presenter, looks up the shared title-bar views by id and puts provideTitle into
 * the title. The BaseView methods give presenters toasts, snackbars on the root view, one reused
 * progress dialog, keyboard hiding and activity starts, all through the hosting activity. Teardown
 * closes the dialog before the view is unbound.
 */
package com.ixvafen.waimaiuser.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates and binds the layout, attaches the presenter and gives
 * the helpers presenters call.
 */
public abstract class ToolBarFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Null when createPresenter returns null; attachView is then skipped.
     */
    public P presenter;
    public View rootView;
    /**
     * Title-bar views; each stays null when the content layout has no view with that id.
     */
    public ImageView iv_back;
    public ImageView iv_col;
    public TextView tv_head;
    public TextView tv_edit;
    /**
     * Made on the first showDialog call and reused by every later one.
     */
    private ProgressDialog dialog;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Kept for snb, which needs a view to anchor the Snackbar; it is set only here, so snb
        // works only after onViewCreated.
        rootView = view;
        initAllMembersView(view);
    }

    protected void initAllMembersView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        iv_col = view.findViewById(R.id.iv_col);
        tv_head = view.findViewById(R.id.tv_head);
        tv_edit = view.findViewById(R.id.tv_edit);
        if (tv_head != null) {
            String title = provideTitle();
            // A null title shows as empty text.
            tv_head.setText(title == null ? "" : title);
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void toast(String text) {
        ToolsUtils.toast(getActivity(), text);
    }

    @Override
    public void snb(String text) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("加载中...");
        }
        // A second call while the dialog is showing does nothing, so overlapping loads share one
        // dialog.
        if (!dialog.isShowing()) {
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
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        // Uses the fragment's own startActivityForResult, so the result arrives in this fragment's
        // onActivityResult.
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }
}
