/*
 * Lets the user change their nickname. On start, UserInfoPresenter fetches the profile and model()
 * writes its NickName into etName. The tv_edit button hides the keyboard and sends whatever etName
 * holds to UpdateInfo, and iv_back closes the screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.UserInfoBean;
import com.ixvafen.waimaiuser.presenter.UserInfoPresenter;
import com.ixvafen.waimaiuser.view.UserView;

public class EditNameActivity extends ToolBarActivity<UserInfoPresenter> implements UserView<UserInfoBean> {
    @Bind(R.id.et_name)
    EditText etName;

    @Override
    protected String provideTitle() {
        return "用户名";
    }


    @Override
    protected String provideButton() {
        return "确定";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edit_name;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.UserInfo(rootView);
    }

    @Override
    public void model(UserInfoBean model) {
        etName.setText(model.NickName);
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @OnClick({R.id.iv_back,R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                hideSoftMethod(tv_edit);
                // The text is sent without any check here, so empty input is passed on as an empty
                // string.
                presenter.UpdateInfo(rootView, "", etName.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void SuccessImg(String url) {

    }
}
