/*
 * Shows the user's saved addresses. The presenter is asked for the list at setup and again on
 * every resume, and it answers through addNews. addNews builds a new adapter, attaches it to the
 * list, and makes each row open EditAddressActivity with that row's bean under "Model". A tap on
 * tv_edit opens AddReciveAddressActivity instead.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.MyAddressAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.presenter.MyAddressPresenter;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

public class MyAddressActivity extends ToolBarActivity<MyAddressPresenter> implements ArrayView<AddressInfoBean> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    private MyAddressAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    private int count = 20;
    private String shopid;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // addNews creates its own adapter and layout manager, so the ones set up here are replaced
        // as soon as the list arrives.
        presenter.AddressList(rootView,shopid);
        adapter = new MyAddressAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);


    }

    @Override
    public void addNews(List<AddressInfoBean> news, int page) {
        // A new adapter per delivery means each fetch, including the one after every resume,
        // replaces what is shown rather than adding to an existing adapter.
        adapter = new MyAddressAdapter(getContext());
        adapter.addDatas(news, 1);
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent editAddress = new Intent(getContext(), EditAddressActivity.class);
                // The listener reads the adapter field when the row is tapped, so it uses the most
                // recently delivered list. AddressInfoBean must be Serializable or Parcelable for
                // this putExtra overload to compile.
                editAddress.putExtra("Model", adapter.mData.get(position));
                startActivity(editAddress);
            }
        });
    }



    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        startActivity(AddReciveAddressActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again here refreshes the list when the user comes back from the add or edit
        // screens started from this one.
        presenter.AddressList(rootView,shopid);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_myaddress;
    }

    @Override
    protected String provideButton() {
        return "新增地址";
    }

    @Override
    public void loadData() {

    }

    @Override
    protected String provideTitle() {
        return "我的地址";
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public MyAddressPresenter createPresenter() {
        return new MyAddressPresenter();
    }
}
