package com.ixvafen.waimaiuser.base;

import android.content.Context;
import android.view.View;

/**
 * What presenters may ask of any screen; ToolBarActivity and ToolBarFragment implement it.
 */
public interface BaseView {
    Context getContext();

    void toast(String text);

    /**
     * Shows a short Snackbar anchored on the screen's rootView.
     */
    void snb(String text);

    /**
     * Both helpers share one progress dialog per screen, so repeated calls show it at most once.
     */
    void showDialog();

    void dismissDialog();

    void hideSoftMethod(View view);

    /**
     * Takes a class rather than an Intent; the implementations build a plain Intent with no
     * extras.
     */
    void startActivity(Class clazz);

    void startActivityForResult(Class clazz, int requestCode);

    /**
     * A fragment finishes the activity that hosts it.
     */
    void finishActivity();
}
