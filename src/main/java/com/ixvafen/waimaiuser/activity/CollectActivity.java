/*
 * Shows the user's saved shops as a list. CollectList asks the presenter for them when the screen
 * is built and again on each resume, and the results come back through addNews. addNews rebuilds
 * the adapter, records how many shops arrived and makes each row open that shop's page by its Id.
 * The edit button opens CollectTwoActivity only when that count is non-zero, so its outcome
 * depends on the last list that arrived.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.CollectionAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.presenter.CollectPresenter;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

// 我的收藏
public class CollectActivity extends ToolBarActivity<CollectPresenter> implements ArrayView<ShopInfo> {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Number of shops in the most recent addNews result. It stays 0 until the first result
     * arrives, so editing is refused before loading finishes.
     */
    private int Allcount; // 商铺
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.CollectList(rootView);
    }

    @OnClick({R.id.tv_edit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Example: an empty result sets Allcount to 0, so tapping edit only shows a toast
                // and does not open the edit screen.
                if (Allcount == 0){
                    toast("暂无店铺可编辑!");
                }else {
                    startActivity(CollectTwoActivity.class);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again whenever the screen resumes, so deletions made on the edit
        // screen show up on return.
        presenter.CollectList(rootView);
    }

    @Override
    protected String provideTitle() {
        return "我的收藏";
    }

    @Override
    protected String provideButton() {
        return "编辑";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_collect;
    }

    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void addNews(List<ShopInfo> model, int page) {
        // A new adapter is built for every result, and page is ignored in favour of 1, so each
        // result replaces the whole list rather than appending to it.
        Allcount = model.size();
        final CollectionAdapter adapter = new CollectionAdapter(getContext());
        adapter.addDatas(model, 1);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener reads mData of this same adapter, so the position maps to the shop
                // in the tapped row.
                startActivity(new Intent(getContext(), ShopInfoActivity.class).putExtra("ShopId", adapter.mData.get(position).Id));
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
