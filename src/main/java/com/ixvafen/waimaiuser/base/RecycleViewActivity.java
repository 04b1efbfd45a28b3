package com.ixvafen.waimaiuser.base;

import android.support.v7.widget.RecyclerView;

/**
 * A ToolBarActivity whose content is one list: the layout's recycle_view gets the provided
 * layout manager and adapter, and the adapter's row clicks come to onItemClick.
 */
public abstract class RecycleViewActivity<P extends BasePresenter, A extends BaseAdapter, M> extends ToolBarActivity<P>
        implements BaseAdapter.OnItemClickListener {
    protected A adapter;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    /**
     * ToolBarActivity.onCreate calls this after binding and after the presenter is attached, so
     * provideAdapter may already use both.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        RecyclerView recyclerView = (RecyclerView) findViewById(com.ixvafen.waimaiuser.R.id.recycle_view);
        // The field keeps the provided adapter even when the layout has no recycle_view, in which
        // case nothing is wired.
        adapter = provideAdapter();
        if (recyclerView != null && adapter != null) {
            RecyclerView.LayoutManager layoutManager = provideLayoutManager();
            // A null layout manager leaves whatever the RecyclerView already has.
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            // Set before setAdapter, so the first rows shown already report clicks.
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
    }
}
