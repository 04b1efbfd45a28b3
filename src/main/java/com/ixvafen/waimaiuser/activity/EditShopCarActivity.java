/*
 * Shows the cart in edit mode so the user can delete selected items. ShopCar loads the cart, and
 * addNews attaches a fresh EditShopCartAdapter to the list. The adapter reports selections back
 * through SetId, which stores the ids in guiges and enables or greys out the delete button.
 * Tapping delete while guiges is non-empty opens a confirmation popup, and its yes button passes
 * those ids to DelteShopCar.
 */
package com.ixvafen.waimaiuser.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.EditShopCartAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.CartBean;
import com.ixvafen.waimaiuser.presenter.ShopCarPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.ArrayView;

import java.util.List;

public class EditShopCarActivity extends ToolBarActivity<ShopCarPresenter> implements ArrayView<CartBean>, EditShopCartAdapter.SetGuigeId {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_delet)
    TextView tvDelet;
    private EditShopCartAdapter adapter;
    /**
     * Holds the last non-null value passed to SetId. A later null call does not clear it.
     */
    private String guiges;
    /**
     * Kept as a field so the listeners created inside showPopwindow can dismiss the popup.
     */
    private PopupWindow window;

    @Override
    protected String provideTitle() {
        return "购物车";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edit_shopcar;
    }

    @Override
    protected String provideButton() {
        return "取消";
    }

    @Override
    public void SetId(String id) {
        if(id!=null) {
            guiges = id;
            tvDelet.setClickable(true);
            tvDelet.setBackgroundColor(getResources().getColor(R.color.theme_color));
        }else{
            tvDelet.setClickable(false);
            tvDelet.setBackgroundColor(getResources().getColor(R.color.NoDelete));
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_edit,R.id.tv_delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delet:
                // Skipped until some id has been stored, so the popup never opens with nothing to
                // delete.
                if (!StringUtil.isEmpty(guiges)) {
                    showPopwindow();
                }
                break;
            // tv_edit and iv_back both just close the screen, and nothing is deleted.
            case R.id.tv_edit:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.ShopCar(rootView);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void addNews(List<CartBean> datas, int page) {
        // Each call builds a new adapter, so any selection held by the previous adapter is
        // dropped. The page number is passed through to addDatas.
        adapter = new EditShopCartAdapter(getContext());
        adapter.addDatas(datas,page);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
    }

    @Override
    public ShopCarPresenter createPresenter() {
        return new ShopCarPresenter();
    }

    /**
     * 删除商品
     *
     */
    private void showPopwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_dilog, null);
        // A full-size, focusable popup, so it takes touch and back-key input while it is shown.
        window = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);

        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored ids, then closes the popup.
                presenter.DelteShopCar(rootView, guiges);
                window.dismiss();
            }
        });
        // Tapping the popup's root view outside the two buttons dismisses it, the same as tapping
        // no.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        // 设置popWindow弹出窗体可点击
        window.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x38000000);

        // 设置popWindow的背景
        window.setBackgroundDrawable(dw);

        // 设置popWindow弹出窗体动画效果
        window.setAnimationStyle(R.style.Animation_Popup);

        // 设置popupWindow在顶部的位置，设置的位置是个位移，向左，向下（正数）
        window.showAsDropDown(rootView.findViewById(R.id.tv_edit), 0, 10);
        // 设置popWindow的消失监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
