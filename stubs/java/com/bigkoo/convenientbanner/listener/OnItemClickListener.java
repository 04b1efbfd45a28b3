// Stand-in for com.bigkoo:convenientbanner (2.x API) OnItemClickListener, written for this
// project. position is the data index (0..size-1).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
