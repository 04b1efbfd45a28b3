// Stand-in for com.zhy:flowlayout-lib's TagAdapter, written for this project: only what the app
// uses. The app subclasses it anonymously and its getView bodies read mInflater, holder,
// flowlayout* and R from the enclosing class, so this class has no non-private fields and no
// nested classes, and its only non-private methods are getView, getCount and getItem.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> tagDatas;

    /**
     * The real TagAdapter also has an array constructor.
     */
    public TagAdapter(List<T> datas) {
        tagDatas = datas != null ? datas : new ArrayList<T>();
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Returns the view for one tag; TagFlowLayout adds it (inflate it with attachToRoot=false). */
    public abstract View getView(FlowLayout parent, int position, T t);
}
