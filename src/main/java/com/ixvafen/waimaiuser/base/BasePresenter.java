package com.ixvafen.waimaiuser.base;

/**
 * Base of every presenter: holds the view it reports to.
 */
public abstract class BasePresenter<V> {
    /**
     * Null until attachView runs; ToolBarActivity and ToolBarFragment call it right after
     * createPresenter.
     */
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
