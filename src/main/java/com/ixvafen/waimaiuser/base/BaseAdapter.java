/*
 * Orders positions as an optional header, then the data rows, then a footer while mShowFooter is
 * true, and types each position to match. Subclasses supply the row layout and one holder factory
 * that serves all three types, and addDatas loads pages into mData.
 */
package com.ixvafen.waimaiuser.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.waimaiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: data rows are view type 1, with an optional header at position 0
 * and a "loading more" footer after the last row while it is shown.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = -1;

    public Context context;
    public List<M> mData = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;
    public LayoutInflater mInflater;
    private View header;
    /**
     * True from the start, so the footer row shows until setShowFooter(false) is called.
     */
    private boolean mShowFooter = true;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, View header) {
        this.context = context;
        this.header = header;
        mInflater = LayoutInflater.from(context);
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(View view);

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) {
            return TYPE_HEADER;
        }
        // The header is checked first: a header, three rows and the footer give five positions,
        // with 0 the header, 1 to 3 items and 4 the footer.
        if (mShowFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return (header != null ? 1 : 0) + mData.size() + (mShowFooter ? 1 : 0);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // createVH gets the one header View instance that was passed in; it is never inflated.
            return createVH(header);
        }
        if (viewType == TYPE_FOOTER) {
            return createVH(mInflater.inflate(R.layout.ui_footer, parent, false));
        }
        return createVH(mInflater.inflate(provideItemLayoutId(), parent, false));
    }

    /**
     * Only flips the flag; the row count changes on screen at the next notify, such as the one in
     * addDatas.
     */
    public void setShowFooter(boolean showFooter) {
        mShowFooter = showFooter;
    }

    public boolean isShowFooter() {
        return mShowFooter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Page 1 replaces the rows, a later page appends them.
     */
    public void addDatas(List<M> data, int page) {
        // Any page of 1 or less, 0 included, replaces the rows, and page 1 with null data empties
        // the list.
        if (page <= 1) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
