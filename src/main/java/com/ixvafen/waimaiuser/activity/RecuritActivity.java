/*
 * Rider recruitment form: the user enters a name and a phone number. The submit handler checks the
 * phone and sends both values through the presenter. When the presenter hands model the string ok,
 * a full-screen confirmation popup is shown.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.presenter.RiderSignPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.TextUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.EntityView;

/**
 * 申请骑手
 */
public class RecuritActivity extends ToolBarActivity<RiderSignPresenter> implements EntityView<String> {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private PopupWindow window;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String phone = tvPhone.getText().toString();
        String name = etName.getText().toString();
        // Only the phone is validated. An empty phone gives one toast and a value failing
        // TextUtil.isMobile gives another. The name may be empty and is sent anyway.
        if (StringUtil.isEmpty(phone)) {
            ToolsUtils.toast(getContext(), "手机号不能为空！");
        } else if (!TextUtil.isMobile(phone)) {
            ToolsUtils.toast(getContext(), "手机号格式无效！");
        }else{
            // The keyboard is closed only on the path that actually sends the request.
            hideSoftMethod(tvPhone);
            presenter.RdierSign(rootView,phone,name);
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recruit;
    }

    @Override
    protected String provideTitle() {
        return "骑手招募";
    }

    @Override
    public void model(String model) {
        // Any reply other than exactly ok, including null, leaves the screen unchanged; putting
        // the literal first keeps a null reply from throwing.
        if("ok".equals(model)){
            showPopwindow();
        }
    }

    @Override
    public RiderSignPresenter createPresenter() {
        return new RiderSignPresenter();
    }

    /**
     * Inflates ui_pop_submit into a full-screen focusable popup with a dimmed background below
     * iv_col. No button listeners are attached here, so closing it is left to the PopupWindow
     * itself, for example the back key.
     */
    public void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.ui_pop_submit, null);
        window = new PopupWindow(view, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT, true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAsDropDown(findViewById(R.id.iv_col), 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
