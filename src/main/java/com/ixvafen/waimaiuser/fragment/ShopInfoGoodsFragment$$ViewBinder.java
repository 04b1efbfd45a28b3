/*
 * Connects ShopInfoGoodsFragment to its layout. bind() finds each view by id in source, casts it
 * and stores it in the matching fragment field, and unbind() sets the same twelve fields back to
 * null. Two views, ll_styleOneG and ll_styleTwoG, also get a click listener that passes the
 * clicked view to the fragment's onViewClicked, which tells them apart by id.
 */
package com.ixvafen.waimaiuser.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.waimaiuser.R;

public class ShopInfoGoodsFragment$$ViewBinder<T extends ShopInfoGoodsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the whole bind when an id is missing from the layout, and the
        // quoted text names the field in that error, so dropping any of these ids from the layout
        // stops bind() instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_allNum, "field 'tvAllNum'");
        target.tvAllNum = finder.castView(view, R.id.tv_allNum, "field 'tvAllNum'");
        view = finder.findRequiredView(source, R.id.ll_styleOne, "field 'llStyleOne'");
        target.llStyleOne = finder.castView(view, R.id.ll_styleOne, "field 'llStyleOne'");
        view = finder.findRequiredView(source, R.id.ll_styleOneG, "field 'llStyleOneG' and method 'onViewClicked'");
        target.llStyleOneG = finder.castView(view, R.id.ll_styleOneG, "field 'llStyleOneG'");
        // The debouncing listener ignores a second tap that comes before the first has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_lowprice, "field 'tvLowprice'");
        target.tvLowprice = finder.castView(view, R.id.tv_lowprice, "field 'tvLowprice'");
        view = finder.findRequiredView(source, R.id.ll_styleTwo, "field 'llStyleTwo'");
        target.llStyleTwo = finder.castView(view, R.id.ll_styleTwo, "field 'llStyleTwo'");
        view = finder.findRequiredView(source, R.id.ll_styleTwoG, "field 'llStyleTwoG' and method 'onViewClicked'");
        target.llStyleTwoG = finder.castView(view, R.id.ll_styleTwoG, "field 'llStyleTwoG'");
        // Same forwarding as above; onViewClicked uses the view id to send this tap to the
        // checkout check instead of the cart list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_allPrice, "field 'tvAllPrice'");
        target.tvAllPrice = finder.castView(view, R.id.tv_allPrice, "field 'tvAllPrice'");
        view = finder.findRequiredView(source, R.id.tv_psf, "field 'tvPsf'");
        target.tvPsf = finder.castView(view, R.id.tv_psf, "field 'tvPsf'");
        view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
        target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
        view = finder.findRequiredView(source, R.id.tv_psf2, "field 'tvPsf2'");
        target.tvPsf2 = finder.castView(view, R.id.tv_psf2, "field 'tvPsf2'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after the view is destroyed drops the fragment's references to the
        // old view tree. Any code that reads these fields after unbind gets null.
        target.recycleView = null;
        target.recyclerView = null;
        target.tvAllNum = null;
        target.llStyleOne = null;
        target.llStyleOneG = null;
        target.tvLowprice = null;
        target.llStyleTwo = null;
        target.llStyleTwoG = null;
        target.tvAllPrice = null;
        target.tvPsf = null;
        target.ivGoods = null;
        target.tvPsf2 = null;
    }
}
