/*
 * Offers a keyword box whose text is passed to SearchResultActivity when the search row is tapped,
 * while the back view finishes the activity. There is no presenter, and initAllMembersView adds
 * nothing to the base setup.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class HomeSearchActivity extends ToolBarActivity {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_search;
    }

    @Override
    protected String provideTitle() {
        return "搜索";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }



    @OnClick({R.id.rl_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search://全部的搜索
                // The text is passed exactly as typed, empty included, under the extra key
                // "keyword"; this screen does no trimming or checking.
                String keyword = etSearch.getText().toString();
                // This screen stays on the back stack, so returning from the results shows the box
                // with the text still in it.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("keyword", keyword));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
