/*
 * Serves a list of already-built Views as ViewPager pages. Each page's key object is the View
 * itself: instantiateItem adds the list's view to the container and returns it, and
 * isViewFromObject matches by identity.
 */
package com.ixvafen.waimaiuser.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<View> mList = new ArrayList<View>();

    /**
     * The given list replaces the empty default by reference, so the page count follows that
     * list's size.
     */
    public MyPagerAdapter(List<View> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    //通过方法，将list数组中的元素添加到页面中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    //通过方法，将list数组中指定位置的元素从页面中移除
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mList.get(position));
    }

    //必须添加这个方法
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
