// Stand-in for com.bigkoo:convenientbanner (2.x API) Holder, written for this project.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
