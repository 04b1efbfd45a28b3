/*
 * Shows three child fragments in a swipeable pager under a row of three tabs, and keeps the tab
 * styling and the visible page in step. initAllMembersView builds the pager from a list in a fixed
 * order. onViewClicked restyles the tabs for a tap and moves the pager. onPageSelected maps a
 * swiped page index back to its tab row and reuses that same method. Tab row, list index and pager
 * index must therefore stay aligned as 0, 1 and 2.
 */
package com.ixvafen.waimaiuser.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends ToolBarFragment  implements ViewPager.OnPageChangeListener {

    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.one_view)
    View oneView;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.two_view)
    View twoView;
    @Bind(R.id.tv_three)
    TextView tvThree;
    @Bind(R.id.three_view)
    View threeView;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.ll_two)
    LinearLayout llTwo;
    @Bind(R.id.ll_three)
    LinearLayout llThree;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Built along with the fragment itself, so the pager always shows these three instances, in
     * the order they are added below.
     */
    private AllOrderFragment allOrderFragment = new AllOrderFragment();
    private EvaluateFragment evaluateFragment = new EvaluateFragment();
    private RefundFragment refundFragment = new RefundFragment();

    private List<Fragment> list;
    MyAdpter myAdpter;
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The child fragment manager ties the pages to this fragment rather than to the host
        // activity.
        fragmentManager = getChildFragmentManager();
        list=new ArrayList<>();
        list.add(allOrderFragment);
        list.add(evaluateFragment);
        list.add(refundFragment);
        myAdpter=new MyAdpter(fragmentManager,list);
        viewpager.setAdapter(myAdpter);
        viewpager.addOnPageChangeListener(this);
        // Marks the first tab as selected and shows page 0. This runs after setAdapter, so the
        // pager already has pages to move to.
        onViewClicked(llOne);
    }
    /**
     * Serves pages straight from the given list: getCount is 3 here, and position n returns the
     * nth fragment in the list.
     */
    public class MyAdpter extends FragmentPagerAdapter {
        public List<Fragment> mFragmentList;

        public MyAdpter(FragmentManager fm, List<Fragment> mFragmentList) {
            super(fm);
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onViewClicked(View view) {
        // Each case shows the chosen tab's text in black at 16sp with its indicator visible. The
        // other two tabs get theme_font at 14sp with their indicators gone. The pager is then
        // moved to the same index. An id outside the three does nothing.
        switch (view.getId()) {
            case R.id.ll_one:  //全部订单
                tvOne.setTextColor(getResources().getColor(R.color.black));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                oneView.setVisibility(View.VISIBLE);
                tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                twoView.setVisibility(View.GONE);
                tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                tvThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                threeView.setVisibility(View.GONE);
                // If the page changes, the pager reports it to onPageSelected, which calls back
                // here with the same row. That second pass only applies the same styles again.
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_two: //待评价
                tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                oneView.setVisibility(View.GONE);
                tvTwo.setTextColor(getResources().getColor(R.color.black));
                tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                twoView.setVisibility(View.VISIBLE);
                tvThree.setTextColor(getResources().getColor(R.color.theme_font));
                tvThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                threeView.setVisibility(View.GONE);
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_three: //退款
                tvOne.setTextColor(getResources().getColor(R.color.theme_font));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                oneView.setVisibility(View.GONE);
                tvTwo.setTextColor(getResources().getColor(R.color.theme_font));
                tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                twoView.setVisibility(View.GONE);
                tvThree.setTextColor(getResources().getColor(R.color.black));
                tvThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                threeView.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(2);
                break;
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * A swipe arrives here with the new index. For example, swiping from page 0 to page 1 gives
     * position 1, which restyles the tabs as if llTwo had been tapped. Other indices are ignored.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:  //全部订单
                onViewClicked(llOne);
                break;
            case 1: //评价
                onViewClicked(llTwo);
                break;
            case 2: //退款
                onViewClicked(llThree);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * No presenter is created, and nothing in this class uses one.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_order;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
}
