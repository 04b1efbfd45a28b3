/*
 * Shows the user's message list. Startup asks MessagePresenter for the messages, and addNews, the
 * ArrayView callback, fills the RecyclerView with the list it receives. Tapping a row opens
 * MessageDetailActivity for that message's Id. loadData, showProgress and hideProgress have empty
 * bodies here.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.MessageAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.MessageBean;
import com.ixvafen.waimaiuser.presenter.MessagePresenter;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends ToolBarActivity<MessagePresenter> implements ArrayView<MessageBean> {
	
	@Bind(R.id.recycle_view)
	RecyclerView recycleView;
	@Bind(R.id.swipe_refresh_widget)
	SwipeRefreshLayout swipeRefreshWidget;
	
	@Override
	protected int provideContentViewId() {
		return R.layout.ui_activity_msgcenter;
	}
	
	@Override
	protected String provideTitle() {
		return "消息中心";
	}
	
	@Override
	protected String provideButton() {
		return null;
	}
	
	@Override
	public MessagePresenter createPresenter() {
		return new MessagePresenter();
	}
	
	@Override
	protected void initAllMembersView() {
		super.initAllMembersView();
		// This is the only load request on this screen, made once at startup.
		presenter.MessageList(rootView);
	}
	
	@Override
	public void loadData() {
	
	}
	
	@Override
	public void addNews(List<MessageBean> news, int page) {
		// Each call builds a new adapter and layout manager and replaces the RecyclerView's
		// adapter, so the list shows only the messages passed in this call.
		final MessageAdapter messageAdapter = new MessageAdapter(getContext());
		messageAdapter.addDatas(news, 1);
		recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
		recycleView.setAdapter(messageAdapter);
		messageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {
				// Reads the row at the tapped position from the adapter's mData and passes its Id
				// under the key "Id", the same key MessageDetailActivity reads back.
				startActivity(new Intent(getContext(), MessageDetailActivity.class)
				                      .putExtra("Id",messageAdapter.mData.get(position).Id));
			}
		});
	}
	
	@Override
	public void showProgress() {
	
	}
	
	@Override
	public void hideProgress() {
	
	}
}
