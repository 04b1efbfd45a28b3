/*
 * Shows a user's profile header and a menu of rows that open other screens. The presenter's
 * UserInfo request is started when the views are set up, on every onResume, and whenever the
 * fragment is shown again; its result arrives in model, which fills the avatar, name and phone and
 * keeps the customer-service number in KfMobile. Clicks reach onViewClicked, which starts an
 * activity per row, or for the call text opens a popup that shows KfMobile and can open the
 * dialer. Until model has run once KfMobile is null, so the popup shows its fallback text.
 */
package com.ixvafen.waimaiuser.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.CollectActivity;
import com.ixvafen.waimaiuser.activity.CouponActivity;
import com.ixvafen.waimaiuser.activity.InviteActivity;
import com.ixvafen.waimaiuser.activity.MyAddressActivity;
import com.ixvafen.waimaiuser.activity.MyEvaluateActivity;
import com.ixvafen.waimaiuser.activity.PersonalActivity;
import com.ixvafen.waimaiuser.activity.RecuritActivity;
import com.ixvafen.waimaiuser.activity.SettingActivity;
import com.ixvafen.waimaiuser.activity.WalletActivity;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.UserInfoBean;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.UserInfoPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.UserView;

public class WoDeFragment extends ToolBarFragment<UserInfoPresenter> implements UserView<UserInfoBean> {

    @Bind(R.id.iv_shopImg)
    ImageView ivShopImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_personal)
    LinearLayout llPersonal;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.rl_invit)
    RelativeLayout rlInvit;
    @Bind(R.id.iv_col)
    ImageView ivCol;
    @Bind(R.id.rl_recruit)
    RelativeLayout rlRecruit;
    /**
     * One circle-crop option set is shared by every avatar load, so both the local image and a
     * loaded one are drawn round.
     */
    private RequestOptions mRequestOptions = new RequestOptions().circleCrop();
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Requests the profile as soon as the views exist so the header fills on first display.
        presenter.UserInfo(rootView);
    }


    @Override
    public void SuccessImg(String imgurl) {

    }

    @Override
    public void model(UserInfoBean model) {
        if (model!=null){
            if (StringUtil.isEmpty(model.HeadUrl)){
                Glide.with(getContext()).load(R.mipmap.zhanwei).apply(mRequestOptions.placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei)).into(ivShopImg);
            }else {
                // A non-empty HeadUrl is passed through Const.getbase and the result is what Glide
                // loads.
                Glide.with(getContext()).load(Const.getbase(model.HeadUrl)).apply(mRequestOptions.placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei)).into(ivShopImg);
            }
            // Only an exact empty string keeps tvName's current text; a null NickName is still
            // passed to setText.
            if (!"".equals(model.NickName)){
                tvName.setText(model.NickName);
            }
            // Mobile is shown with no empty check, unlike the nickname.
            tvPhone.setText(model.Mobile);
            // Kept for the call popup, which reads it later, not when this method runs.
            KfMobile = model.KfMobile;
        }
    }

    @OnClick({R.id.ll_personal, R.id.ll_collect, R.id.ll_coupon, R.id.rl_wallet, R.id.ll_evaluate, R.id.rl_address, R.id.iv_col, R.id.tv_call, R.id.rl_invit, R.id.rl_recruit})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view; an id not listed in a case does nothing.
        switch (view.getId()) {
            case R.id.ll_personal:
                startActivity(PersonalActivity.class);
                break;
            case R.id.ll_collect:
                startActivity(CollectActivity.class);
                break;
            case R.id.ll_coupon:
                startActivity(CouponActivity.class);
                break;
            case R.id.rl_wallet:
                startActivity(WalletActivity.class);
                break;
            case R.id.ll_evaluate:
                startActivity(MyEvaluateActivity.class);
                break;
            case R.id.rl_address:
                startActivity(MyAddressActivity.class);
                break;
            case R.id.rl_invit:
                startActivity(InviteActivity.class);
                break;
            // The iv_col image opens the settings screen.
            case R.id.iv_col:
                startActivity(SettingActivity.class);
                break;
            // The one case that opens a popup instead of starting an activity.
            case R.id.tv_call:
                showPopwindow();
                break;
            case R.id.rl_recruit:
                startActivity(RecuritActivity.class);
                break;

        }


    }

    @Override
    protected int provideContentViewId() {
        // This layout must hold every id bound above, or binding fails.
        return R.layout.ui_fragment_wode;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on each resume, so coming back from any screen opened here refreshes
        // the header.
        presenter.UserInfo(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets onHiddenChanged rather than onResume, so the
        // request is also sent each time it becomes visible; hiding sends nothing.
        if (!hidden){
            presenter.UserInfo(rootView);
        }
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }
   /**
    * Reassigned on each showPopwindow call; the listeners read this field, so they act on the
    * newest popup.
    */
   private PopupWindow window;
    private void showPopwindow() {
        // 利用layoutInflater获得View  popwindow面板
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.ui_pop_phone, null);
        // Full width and height with a translucent black background, so the popup covers and dims
        // the whole screen.
        window = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        TextView phone = view.findViewById(R.id.tv_phone);
        TextView tv_no = view.findViewById(R.id.tv_no);
        // With no number stored the dialog shows a fixed fallback message, and the click handler
        // below checks for that same text.
        if (!StringUtil.isEmpty(KfMobile)){
            phone.setText(KfMobile);
        }else {
          phone.setText("暂无客服信息");
        }

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the fallback text so tapping it does nothing; otherwise
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                if (!phone.getText().toString().trim().equals("暂无客服信息")){
                    window.dismiss();
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    dial.setData(Uri.parse("tel:" + phone.getText().toString().trim()));
                    startActivity(dial);
                }
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        // Anchored below the settings icon looked up in the activity's view tree, at zero offset.
        window.showAsDropDown(getActivity().findViewById(R.id.iv_col),0,0);
    }
    /**
     * Null until model first runs; set from each model result.
     */
    private String KfMobile;
}
