/*
 * Shows one system message. The message Id arrives as the "Id" intent extra and is passed to
 * DetailMsgPresenter, and the result comes back through the EntityView callback model, which fills
 * the title, content and time views. Tapping the back icon finishes the screen.
 */
package com.ixvafen.waimaiuser.activity;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.MessageBean;
import com.ixvafen.waimaiuser.view.EntityView;

/**
 * 系统消息详情
 */

public class MessageDetailActivity extends ToolBarActivity<DetailMsgPresenter> implements EntityView<MessageBean> {
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    private String Id ;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_message_detail;
    }

    @Override
    protected String provideTitle() {
        return "系统消息";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public DetailMsgPresenter createPresenter() {
        return new DetailMsgPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Null when the extra is missing; the value goes to the presenter unchanged.
        Id = getIntent().getStringExtra("Id");
        presenter.DetailMsg(rootView,Id);
    }


    @Override
    public void model(MessageBean model) {
        tvTittle.setText(model.Title);
        tvContent.setText(model.Content);
        // substring(0,10) keeps the first ten characters of CreateDate and throws if the string is
        // shorter than that; a null CreateDate throws too.
        tvTime.setText(model.CreateDate.substring(0,10));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
