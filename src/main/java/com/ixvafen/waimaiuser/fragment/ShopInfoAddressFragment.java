/*
 * Shows a shop's address, phone, announcement, full-reduction and full-return offers, and
 * new-customer discount. Setup reads the shop id from Const and asks the presenter for the shop's
 * info. The reply arrives in model, which fills the text and shows or hides each section. The
 * phone number kept from that reply is used later when the call icon is tapped.
 */
package com.ixvafen.waimaiuser.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.ShopInfoPresenter;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.ShopInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息页面
 */

public class ShopInfoAddressFragment extends ToolBarFragment<ShopInfoPresenter> implements ShopInfoView<ShopInfo> {
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tvCall)
    ImageView tvCall;
    @Bind(R.id.ll_reduce)
    LinearLayout llReduce;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.tv_reduction)
    TextView tvReduction;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.ll_notice)
    LinearLayout llNotice;
    @Bind(R.id.ll_lijian)
    LinearLayout llLijian;
    @Bind(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @Bind(R.id.flowlayout1)
    TagFlowLayout flowlayout1;


    /**
     * Copied from Const.ShopId during setup and passed to the presenter.
     */
    private String shopid;
    /**
     * The tag views built in model are inflated through this, so it must be set before a result
     * arrives.
     */
    public LayoutInflater mInflater;
    /**
     * Stays null until model runs; onViewClicked checks it before dialing.
     */
    private String PhoneNum;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_shopinfo;
    }

    @Override
    protected void initAllMembersView(View view) {
        this.shopid = Const.ShopId;
        // The result of this request comes back through model; the other view callbacks below do
        // nothing.
        presenter.ShopInfo(rootView, shopid);
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    public ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter();
    }

    /**
     * Left empty: only model updates this screen.
     */
    @Override
    public void RefreshData(ShopInfo data) {

    }

    @Override
    public void MustSelect(String message) {

    }

    @Override
    public void SuccessCollett(String msg) {

    }

    @Override
    public void SuccessCancle(String msg) {

    }

    @Override
    public void successGoodsList(ArrayList<GoodsInfoBean> data) {

    }

    @Override
    public void model(ShopInfo data) {
        List<String> reductionTags = new ArrayList<String>();
        List<String> returnTags = new ArrayList<String>();
        // FullReductionList and FullFanList are sized directly below, so both must be non-null in
        // data.
        tvAddress.setText(data.ShopAddress);
        PhoneNum = data.ShopPhone;
        //判断是否有商家通告
        if (StringUtil.isEmpty(data.ShopAnnouncement)) {
            // With no announcement, the whole notice row is hidden. Otherwise the row keeps its
            // layout visibility and only the text is set.
            llNotice.setVisibility(View.GONE);
        } else {
            tvNotice.setText(data.ShopAnnouncement);
        }
        //判断是否有满减活动
        if (data.FullReductionList.size() > 0) {
            for (int i = 0; i < data.FullReductionList.size(); i++) {
                // Each rule becomes one tag. For example, Man 30 and Jian 5 give "满30减5;".
                reductionTags.add("满" + data.FullReductionList.get(i).Man + "减" + data.FullReductionList.get(i).Jian + ";");
            }
            llReduce.setVisibility(View.VISIBLE);
            // The tag layout calls getView once per tag. Inflating with the flow layout as parent
            // but not attaching gives the view correct layout params and leaves placement to the
            // layout.
            flowlayout.setAdapter(new TagAdapter<String>(reductionTags) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv1, flowlayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            llReduce.setVisibility(View.GONE);
        }
        //满返
        if (data.FullFanList.size() > 0) {
            for (int i = 0; i < data.FullFanList.size(); i++) {
                // The same format is used with 返, and Jian is read as the return amount. For
                // example, Man 50 and Jian 10 give "满50返10;".
                returnTags.add("满" + data.FullFanList.get(i).Man + "返" + data.FullFanList.get(i).Jian + ";");
            }
            llReturn.setVisibility(View.VISIBLE);
            flowlayout1.setAdapter(new TagAdapter<String>(returnTags) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.ui_layout_tv1, flowlayout1, false);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            llReturn.setVisibility(View.GONE);
        }
        //立减

        if (!"0.0".equals(data.LiJianMoney)) {
            tvReduction.setText("新客立减" + data.LiJianMoney + "元");
        } else {
            llLijian.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tvCall)
    public void onViewClicked() {
        // Without a number (no result yet, or the shop has none) the tap does nothing.
        if (StringUtil.isEmpty(PhoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        intent.setData(Uri.parse("tel:" + PhoneNum));//跳转到拨号界面，同时传递电话号码
        startActivity(intent);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
