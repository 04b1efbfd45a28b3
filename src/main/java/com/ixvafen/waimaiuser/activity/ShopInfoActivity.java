/*
 * Shows one shop's detail screen. On setup it reads the shop id from the launching intent, opens
 * the goods tab and asks ShopInfoPresenter for the shop; the answer arrives in model, which fills
 * the header, promotion tags and follow star. The three tabs swap fragments in the frame container
 * through setSelect, which hides every known tab and then shows or adds the chosen one in a single
 * transaction. A follow tap chooses collect or cancel from isCollect, which model sets from the
 * server value. The more button opens a popup offering share or report.
 */
package com.ixvafen.waimaiuser.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.fragment.ShopInfoAddressFragment;
import com.ixvafen.waimaiuser.fragment.ShopInfoEvaluateFragment;
import com.ixvafen.waimaiuser.fragment.ShopInfoGoodsFragment;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.ShopInfoPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ShopInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺详情
 */
public class ShopInfoActivity extends ToolBarActivity<ShopInfoPresenter> implements ShopInfoView<ShopInfo> {

    @Bind(R.id.ivback)
    ImageView ivBack;
    @Bind(R.id.rl_follow)
    RelativeLayout rlFollow;
    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.iv_more)
    RelativeLayout ivMore;
    @Bind(R.id.one_view)
    View oneView;
    @Bind(R.id.evaluateNum)
    TextView evaluateNum;
    @Bind(R.id.two_view)
    View twoView;
    @Bind(R.id.three_view)
    View threeView;
    @Bind(R.id.frame)
    FrameLayout frame;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.ll_two)
    LinearLayout llTwo;
    @Bind(R.id.ll_three)
    LinearLayout llThree;
    @Bind(R.id.iv_shopimg)
    ImageView ivShopimg;
    @Bind(R.id.tv_shopname)
    TextView tvShopname;
    @Bind(R.id.tv_lowPrice)
    TextView tvLowPrice;
    @Bind(R.id.tv_sendTime)
    TextView tvSendTime;
    @Bind(R.id.tv_instance)
    TextView tvInstance;
    @Bind(R.id.tv_ps)
    TextView tvPs;
    @Bind(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    @Bind(R.id.ll_manjian)
    LinearLayout llManjian;
    @Bind(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    @Bind(R.id.ll_manfan)
    LinearLayout llManfan;
    @Bind(R.id.tv_xinke)
    TextView tvXinke;
    @Bind(R.id.ll_xinke)
    LinearLayout llXinke;

    /**
     * Holds the popup most recently built by showPopwindow. Its row listeners dismiss it through
     * this field, and each tap on more replaces it with a new instance.
     */
    private PopupWindow window;

    /**
     * Mirrors IsCollection from the last model call and is false until data arrives, so a follow
     * tap before the first response sends a collect request.
     */
    private boolean isCollect;
    private String shopid;
    private String usercode;
    private String discount;
    /**
     * Both tag adapters in model use this to inflate each tag view. It is assigned before the
     * presenter request is made.
     */
    public LayoutInflater mInflater;

    /**
     * Images load with corners rounded at a radius of 18 and are resized to 300 by 300 pixels.
     */
    RoundedCorners roundedCorners = new RoundedCorners(18);
    RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
    private ArrayList<String> StringList = new ArrayList<>();
    /**
     * Each tab fragment is created on first selection and then reused. A null field means that tab
     * has not been added yet.
     */
    private Fragment mGoodsFragment;
    private Fragment mEvaluateFragment;
    private Fragment mAddressFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_shopinfo;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Selecting the first tab here puts the goods fragment in the frame before any shop data
        // is requested.
        onViewClicked(llOne);
        mInflater = LayoutInflater.from(getContext());
        shopid = getIntent().getStringExtra("ShopId");
        Log.e("ShopId", shopid);
        // The id is also stored in the static Const.ShopId for code that has no access to this
        // intent.
        Const.ShopId = shopid;
        presenter.ShopInfo(rootView, shopid);
    }

    @Override
    public ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Single click handler for the back button, the follow area, the more button and the three
     * tabs, dispatching on the view id. Each tab case shows only its own underline view and hides
     * the other two before switching the fragment.
     */
    @OnClick({R.id.ivback, R.id.rl_follow, R.id.iv_more, R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.rl_follow:
                // The request sent depends on isCollect: true cancels the follow and false adds
                // it. Neither isCollect nor the star icon is changed at this point.
                if (isCollect) {
                    presenter.CancleShop(rootView, shopid);
                } else if (!isCollect) {
                    presenter.CollectShop(rootView, shopid);
                }
                break;
            case R.id.iv_more:
                showPopwindow();
                break;
            case R.id.ll_one:
                oneView.setVisibility(View.VISIBLE);
                twoView.setVisibility(View.GONE);
                threeView.setVisibility(View.GONE);
                setSelect(0);
                break;
            case R.id.ll_two:
                oneView.setVisibility(View.GONE);
                twoView.setVisibility(View.VISIBLE);
                threeView.setVisibility(View.GONE);
                setSelect(1);
                break;
            case R.id.ll_three:
                oneView.setVisibility(View.GONE);
                twoView.setVisibility(View.GONE);
                threeView.setVisibility(View.VISIBLE);
                setSelect(2);
                break;
        }
    }

    /**
     * Index 0 selects goods, 1 evaluate and 2 address; any other value hides every tab and shows
     * nothing. Example: tapping the second tab while goods is already added hides goods, creates
     * the evaluate fragment and adds it under the tag evaluate, then commits both steps together.
     */
    private void setSelect(int select) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mGoodsFragment == null) {
            // Tabs the system restored after a recreation are taken back, not added again.
            mGoodsFragment = fm.findFragmentByTag("goods");
            mEvaluateFragment = fm.findFragmentByTag("evaluate");
            mAddressFragment = fm.findFragmentByTag("address");
        }
        // 先隐藏
        hideFragment(transaction);
        switch (select) {
            case 0:
                // The tag passed to add must match the name looked up above. Otherwise a restored
                // fragment would not be found and a second copy would be added to the frame.
                if (mGoodsFragment == null) {
                    mGoodsFragment = new ShopInfoGoodsFragment();
                    transaction.add(R.id.frame, mGoodsFragment, "goods");
                } else {
                    transaction.show(mGoodsFragment);
                }
                break;
            case 1:
                if (mEvaluateFragment == null) {
                    mEvaluateFragment = new ShopInfoEvaluateFragment();
                    transaction.add(R.id.frame, mEvaluateFragment, "evaluate");
                } else {
                    transaction.show(mEvaluateFragment);
                }
                break;
            case 2:
                if (mAddressFragment == null) {
                    mAddressFragment = new ShopInfoAddressFragment();
                    transaction.add(R.id.frame, mAddressFragment, "address");
                } else {
                    transaction.show(mAddressFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the hide and the show or add to run together, so the switch takes
        // effect after this method returns rather than at once.
        transaction.commit();
    }

    //  隐藏所有Fragment
    private void hideFragment(FragmentTransaction transaction) {
        if (mGoodsFragment != null) {
            transaction.hide(mGoodsFragment);
        }
        if (mEvaluateFragment != null) {
            transaction.hide(mEvaluateFragment);
        }
        if (mAddressFragment != null) {
            transaction.hide(mAddressFragment);
        }
    }


    /**
     * Returns the id read from the intent; it is null until initAllMembersView has run.
     */
    public String getShopid() {
        return shopid;
    }

    /**
     * Builds a one-key share whose content is set per platform; text is the text, title the title.
     * The link uses the usercode field, not the tjusercode argument.
     */
    public void showShare(String text, String title, String tjusercode) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 自定义分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Both WeChat targets share as a web page with the app logo as the image. QQ sets
                // the link through setTitleUrl and leaves the share type unset. Any other platform
                // gets no title, text or link from this callback.
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl("http://www.share.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
                    paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.logo));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setUrl("http://www.share.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
					paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.logo));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(title);
                    paramsToShare.setTitleUrl("http://www.share.example/Share/Share.html?tjusercode=" + usercode);
                    paramsToShare.setText(text);
					paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.logo));
                }
            }
        });
        oks.show(getContext());
    }

    @Override
    public void MustSelect(String msg) {

    }

    @Override
    public void model(ShopInfo data) {
        //判断当前商铺是否已收藏
        isCollect = data.IsCollection;

        Glide.with(this).load(Const.getbase(data.ShopImg)).apply(requestOptions.placeholder(R.mipmap.zhanwei)).into(ivShopimg);
        // Double.parseDouble throws when ShopScore is null or not a number, which stops the rest
        // of the screen from being filled.
        Const.ShopScore = Double.parseDouble(data.ShopScore);
        // The count is shown in parentheses; for example, 12 becomes (12).
        evaluateNum.setText("(" + data.EvaluateNums + ")");
        if (!StringUtil.isEmpty(data.ShopName)) {
            tvShopname.setText(data.ShopName);
        }
        if (!StringUtil.isEmpty(data.CanPay)) {
            tvLowPrice.setText("起送￥" + data.CanPay);
        }
        if (!StringUtil.isEmpty(data.PSF)) {
            tvPs.setText("配送￥" + data.PSF);
        }
        if (!StringUtil.isEmpty(data.PSTime)) {
            tvSendTime.setText(data.PSTime + "分钟");
        }
        if (!StringUtil.isEmpty(data.Distance)) {
            tvInstance.setText(ToolsUtils.returnNum(data.Distance) + "km");
        }
        //满减交互
        List<String> manjianTags = new ArrayList<String>();
        List<String> manfanTags = new ArrayList<String>();

        //判断当前商铺是否已收藏
        if (data.IsCollection) {
            ivFollow.setImageResource(R.mipmap.one_xing3);
        } else {
            ivFollow.setImageResource(R.mipmap.one_xing);
        }

        //满减
        if (data.FullReductionList.size() > 0) {
            for (int i = 0; i < data.FullReductionList.size(); i++) {
                manjianTags.add("满" + data.FullReductionList.get(i).Man + "减" + data.FullReductionList.get(i).Jian);
            }
            llManjian.setVisibility(View.VISIBLE);
            // The adapter inflates one ui_layout_tv text view per tag against flowlayout1 without
            // attaching it, leaving placement to the flow layout.
            flowlayout1.setAdapter(new TagAdapter<String>(manjianTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv, flowlayout1, false);
                    tv.setText(s);
                    return tv;
                }
            });

        }

        //满返
        if (data.FullFanList.size() > 0) {
            // Same as the reduction rules but with 返; for example, Man 30 and Jian 3 give 满30返3.
            for (int i = 0; i < data.FullFanList.size(); i++) {
                manfanTags.add("满" + data.FullFanList.get(i).Man + "返" + data.FullFanList.get(i).Jian);
            }
            llManfan.setVisibility(View.VISIBLE);
            flowlayout2.setAdapter(new TagAdapter<String>(manfanTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv, flowlayout2, false);
                    tv.setText(s);
                    return tv;
                }
            });

        }

        // The first-order row is shown for any value other than the exact string 0.0; for example,
        // 3.0 gives 首单减3.0.
        if (!"0.0".equals(data.LiJianMoney)) {
            llXinke.setVisibility(View.VISIBLE);
            tvXinke.setText("首单减" + data.LiJianMoney);
        }

    }

    /**
     * Builds a full-screen popup from ui_pop_add with a share row and a report row, anchored below
     * the more button.
     */
    private void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ui_pop_add, null);

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout llShare = view.findViewById(R.id.ll_share);
        llShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showShare("超级外卖", "超级外卖", usercode);
                window.dismiss();
            }
        });
        LinearLayout llReport = view.findViewById(R.id.ll_report);
        llReport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Report opens ReportActivity with the same ShopId extra this activity was
                // launched with.
                startActivity(new Intent(getContext(), ReportActivity.class).putExtra("ShopId", shopid));
                window.dismiss();
            }
        });
        // Because the popup covers the whole screen, taps on its root outside the two rows close
        // it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.Animation_Popup);
        // The popup drops down from the more button with a vertical offset of 10 pixels.
        window.showAsDropDown(findViewById(R.id.iv_more), 0, 10);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The success messages for cancel and collect are not acted on, so isCollect and the star icon
     * change only when model runs again.
     */
    @Override
    public void SuccessCancle(String msg) {

    }

    @Override
    public void SuccessCollett(String msg) {

    }

    @Override
    public void RefreshData(ShopInfo data) {

    }

    @Override
    public void successGoodsList(ArrayList<GoodsInfoBean> data) {

    }
}
