/*
 * Edits an order note. The incoming note from the intent fills the text box, back closes without a
 * result, and the toolbar edit action returns the typed text.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

public class AddMarksActivity extends ToolBarActivity {
    @Bind(R.id.et_marks)
    EditText etMarks;

    private String marks;

    @Override
    protected String provideTitle() {
        return "添加备注";
    }

    @Override
    protected String provideButton() {
        return "完成";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_addmarks;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // A missing extra gives null, which setText shows as an empty box.
        marks = getIntent().getStringExtra("marks");
        etMarks.setText(marks);
    }

    /**
     * No presenter is used, because the screen only edits text locally.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_edit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The typed text is returned even when empty, after the keyboard is hidden, under
                // result code 203 with the extra "marks".
                String marks = etMarks.getText().toString();
                hideSoftMethod(etMarks);
                Intent intent = new Intent();
                intent.putExtra("marks", marks);
                setResult(203, intent);
                finishActivity();
                break;
        }
    }
}
