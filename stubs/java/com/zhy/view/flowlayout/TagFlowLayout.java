// Stand-in for com.zhy:flowlayout-lib's TagFlowLayout, written for this project: only what the
// app uses, setAdapter. The app sets no tag click or selection listener and reads no selection,
// so none is kept here. Tags wrap to new lines (see FlowLayout).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces every tag with one view per adapter item, in order. */
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Adds the tag itself; the real TagFlowLayout adds a TagView wrapping it instead.
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag == null) continue;
            if (tag.getParent() instanceof ViewGroup) ((ViewGroup) tag.getParent()).removeView(tag);
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            if (lp == null) {
                // Like the real library: a tag without layout params gets 5dp margins.
                int m = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        getResources().getDisplayMetrics());
                MarginLayoutParams mlp = new MarginLayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                mlp.setMargins(m, m, m, m);
                addView(tag, mlp);
            } else {
                addView(tag);
            }
        }
    }
}
