/*
 * Hosts the safety-centre menu. Its three rows open UpdatePayPswActivity, UpdatePhoneActivity and
 * BindAlipayActivity, and the back arrow closes the activity. No presenter is created. Two private
 * helpers inflate a layout into a full-screen PopupWindow and show it under the view tv_edit. Both
 * helpers share the window field, and their yes and no buttons only dismiss the popup.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;

/**
 * 安全中心
 */

public class SafetyCenterActivity extends ToolBarActivity {

    @Bind(R.id.ll_update_pay)
    LinearLayout llUpdatePay;
    @Bind(R.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @Bind(R.id.ll_untying_aplay)
    LinearLayout llUntyingAplay;

    /**
     * Shared by both popup helpers. Each call replaces it with a new window, so the button
     * listeners dismiss the most recent one.
     */
    private PopupWindow window;


    @Override
    protected String provideTitle() {
        return "安全中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_safety_center;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; nothing in this class uses one.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.ll_update_pay, R.id.ll_update_phone, R.id.ll_untying_aplay})
    public void onViewClicked(View view) {
        // Every id bound in onViewClicked has a case; startActivity taking a Class comes from the
        // base activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_update_pay:
                startActivity(UpdatePayPswActivity.class);
                break;
            case R.id.ll_update_phone:
                startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.ll_untying_aplay:
                startActivity(BindAlipayActivity.class);
                break;

        }
    }

    //清空
    private void showPopwindow() {
        // The inflater is taken from the context so the popup layout can be built outside the
        // activity's own view tree.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.ui_pop_qingkong, null);
        // 创建PopupWindow对象
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        // A transparent background drawable lets the inflated layout's own colours show over the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体动画效果
        window.setAnimationStyle(R.style.Animation_Popup);
        //在控件下方显示
        window.showAsDropDown(findViewById(R.id.tv_edit), 0, 10);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    //解绑支付宝
    private void showPopwindowAplay() {
        // Follows the same steps as showPopwindow, but inflates the untying layout instead.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.ui_pop_untying_aplay, null);
        // 创建PopupWindow对象
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体动画效果
        window.setAnimationStyle(R.style.Animation_Popup);
        //在控件下方显示
        window.showAsDropDown(findViewById(R.id.tv_edit), 0, 10);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
