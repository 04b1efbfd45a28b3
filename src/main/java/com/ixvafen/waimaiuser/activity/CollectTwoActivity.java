/*
 * Edit mode for saved shops. It loads the same list through CollectPresenter.CollectList, shows it
 * with CollectionTwoAdapter and reveals the delete button. SetListId, the adapter listener
 * callback, stores a shop id in ListId. The delete button sends that id to DeleteShop, or asks the
 * user to choose a shop when none has been stored. The edit button, labelled as done, closes the
 * screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.CollectionTwoAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.presenter.CollectPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

// 我的收藏 编辑
public class CollectTwoActivity extends ToolBarActivity<CollectPresenter> implements ArrayView<ShopInfo> , CollectionTwoAdapter.OnSetIdLister {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_delet)
    TextView tvDelet;
    /**
     * Last non-null id passed to SetListId. It stays null until then, and that is the state the
     * delete button checks for.
     */
    private String ListId;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.CollectList(rootView);
        // Both screens inflate ui_activity_collect, and only this one sets the delete button
        // visible.
        tvDelet.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_edit, R.id.iv_back,R.id.tv_delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                finishActivity();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delet:
                // No delete request is sent until a shop id has been stored.
                if (!StringUtil.isEmpty(ListId)){
                    presenter.DeleteShop(rootView, ListId);
                }else {
                    ToolsUtils.toast(getContext(), "请选择店铺!");
                }
                break;
        }
    }

    @Override
    protected String provideTitle() {
        return "店铺收藏";
    }

    @Override
    protected String provideButton() {
        return "完成";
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
        // Unlike CollectActivity, no row click listener is set here, so tapping a row does not
        // open the shop page.
        CollectionTwoAdapter adapter = new CollectionTwoAdapter(getContext());
        adapter.addDatas(model, 1);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void SetListId(String id) {
        // A null id is ignored, so an earlier selection stays in ListId.
        if (id != null){
            ListId = id;
            Log.e("ListId",ListId);
        }
    }
}
