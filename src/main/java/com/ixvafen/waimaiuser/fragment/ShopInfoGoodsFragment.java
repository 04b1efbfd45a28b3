/*
 * Drives one shop's goods page: a category list, the goods of the selected category, a cart bar at
 * the bottom and two popups, one for choosing a product's spec and one listing the cart. Each load
 * asks the presenter for the shop's data using the id from Const.ShopId. When model() receives a
 * ShopInfo, it rebuilds both lists and their adapters, updates the cart bar and recomputes
 * cartList and the packing fee. The selected category (OutPosition), product (GuiGePosition) and
 * spec (positionItem) live in fields so a reload can restore them, and the spec popup's views are
 * kept in fields so model() can redraw an open popup. Add, reduce, clear-cart and checkout taps go
 * to the presenter with shopid, and the popups use adapters that model() must already have built.
 */
package com.ixvafen.waimaiuser.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.activity.PlaceOrderActivity;
import com.ixvafen.waimaiuser.adapter.GoodsCartListAdapter;
import com.ixvafen.waimaiuser.adapter.GoodsInfoAdapter;
import com.ixvafen.waimaiuser.adapter.GoodsTypeMangerAdapter;
import com.ixvafen.waimaiuser.adapter.PopGoodsAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarFragment;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.GoodsTypeBean;
import com.ixvafen.waimaiuser.beans.GuiGeBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.Const;
import com.ixvafen.waimaiuser.presenter.ShopInfoPresenter;
import com.ixvafen.waimaiuser.utils.CalcUtils;
import com.ixvafen.waimaiuser.view.ShopInfoView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ShopInfoGoodsFragment extends ToolBarFragment<ShopInfoPresenter> implements ShopInfoView<ShopInfo> {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_allNum)
    public TextView tvAllNum;
    @Bind(R.id.ll_styleOne)
    public LinearLayout llStyleOne;
    @Bind(R.id.ll_styleOneG)
    public LinearLayout llStyleOneG;
    @Bind(R.id.tv_lowprice)
    public TextView tvLowprice;
    @Bind(R.id.ll_styleTwo)
    public LinearLayout llStyleTwo;
    @Bind(R.id.ll_styleTwoG)
    public LinearLayout llStyleTwoG;
    @Bind(R.id.tv_allPrice)
    public TextView tvAllPrice;
    @Bind(R.id.tv_psf)
    public TextView tvPsf;
    @Bind(R.id.iv_goods)
    public ImageView ivGoods;
    private int type = -1;
    public GoodsTypeMangerAdapter goodsTypeMangerAdapter;
    public GoodsInfoAdapter goodsInfoAdapter;
    public int num = 1;
    @Bind(R.id.tv_psf2)
    public TextView tvPsf2;
    /**
     * Index into ProductTypeList of the highlighted category. It is kept across loads, so model()
     * reopens the same category and the goods list matches the highlight.
     */
    private int OutPosition = 0;
    /**
     * Shop id read from Const.ShopId in initAllMembersView. Every presenter request from this
     * fragment passes it, and MustSelect forwards it to the order screen.
     */
    private String shopid;

    private PopGoodsAdapter popGoodsAdapter;
    private GoodsCartListAdapter goodsCartListAdapter;
    /**
     * Grid of specs inside the spec popup. It stays null until showPopwindow first runs, and
     * model() uses that null to skip redrawing a popup that was never built.
     */
    private RecyclerView GuiGeRecycle;
    /**
     * List inside the cart popup. It is null until showPopwindowList first runs, and model()
     * refreshes it only after that.
     */
    private RecyclerView PoprecyclerView;

    public ShopInfoGoodsFragment() {
    }

    private ShopInfoGoodsFragment shopInfoGoodsFragment;


    private ShopInfo shopInfo;

    /**
     * The shop id is set on the presenter before the first request because that request and later
     * ones use it. The data appears on screen when model() receives it.
     */
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        shopid = Const.ShopId;
        presenter.setShopid(shopid);
        presenter.ShopInfo(rootView, shopid);
    }

    /**
     * model() overwrites this field with each non-empty result, so a value set here lasts only
     * until the next load.
     */
    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_shopinfo_one_fragment;
    }

    /**
     * ll_styleOneG is the cart bar shown once goods are chosen, and it opens the cart list.
     * ll_styleTwoG is shown once the total reaches CanPay, and it asks the presenter to check the
     * order; MustSelect(String) is the callback that opens checkout.
     */
    @OnClick({R.id.ll_styleOneG, R.id.ll_styleTwoG})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_styleOneG:
                showPopwindowList(presenter);
                break;
            case R.id.ll_styleTwoG:
                presenter.MustSelect(rootView, shopid);
                break;
        }
    }

    /**
     * Requests the shop data again on every resume, so counts and totals changed while the
     * fragment was paused show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.setShopid(shopid);
        presenter.ShopInfo(rootView, shopid);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void RefreshData(ShopInfo shopInfo) {
    }

    @Override
    public void SuccessCollett(String s) {

    }

    @Override
    public void SuccessCancle(String s) {

    }

    /**
     * Only the exact string "ok" opens PlaceOrderActivity, with the shop id as the "shopid" extra.
     * Any other reply, null included, leaves the page as it is.
     */
    @Override
    public void MustSelect(String s) {
        if ("ok".equals(s)) {
            startActivity(new Intent(getContext(), PlaceOrderActivity.class).putExtra("shopid", shopid));
        }
    }

    @Override
    public void successGoodsList(ArrayList<GoodsInfoBean> data) {

    }

    /**
     * An empty ProductTypeList skips everything, so the lists and the cart bar keep their previous
     * state. An OutPosition past the new type list opens the first category again.
     */
    @Override
    public void model(ShopInfo shopInfo) {
        if (shopInfo.ProductTypeList.size() > 0) {
            this.shopInfo = shopInfo;
            if (OutPosition >= shopInfo.ProductTypeList.size()) {
                OutPosition = 0;
                GuiGePosition = 0;
            }

            // A new category adapter is built on each load, and setSelection(OutPosition) carries
            // the highlight over from the previous one.
            goodsTypeMangerAdapter = new GoodsTypeMangerAdapter(getActivity());
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsTypeMangerAdapter.addDatas(shopInfo.ProductTypeList, 1);
            goodsTypeMangerAdapter.setSelection(OutPosition);
            recycleView.setAdapter(goodsTypeMangerAdapter);
            goodsTypeMangerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    // Switching category resets GuiGePosition to 0, so after the next load model()
                    // rebinds spec data from the first product of the new category.
                    OutPosition=position;
                    GuiGePosition = 0;
                    goodsTypeMangerAdapter.setSelection(position);
                    // The loop acts only where i equals position, and it replaces the goods
                    // adapter's data in place with that category's ProductList.
                    for (int i = 0; i < goodsTypeMangerAdapter.mData.size(); i++) {
                        if (i == position) {
                            goodsInfoAdapter.mData.clear();
                            goodsInfoAdapter.mData.addAll(goodsTypeMangerAdapter.mData.get(i).ProductList);
                            goodsInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Rebuilt on each load and filled with the goods of category OutPosition. The category
            // listener above reads this field at tap time, so it always fills the newest adapter.
            goodsInfoAdapter = new GoodsInfoAdapter(this, getActivity(), presenter);
            goodsInfoAdapter.setShopid(shopid);
            goodsInfoAdapter.setRootView(rootView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The goods adapter and its spec button are set up even when the selected category has
            // no goods, so tapping another category shows its goods. Only the rebinding below needs
            // goods.
            goodsInfoAdapter.addDatas(goodsTypeMangerAdapter.mData.get(OutPosition).ProductList, 1);
            recyclerView.setAdapter(goodsInfoAdapter);
            goodsInfoAdapter.setOnClickPopLister(new GoodsInfoAdapter.OnPopClick() {
                @Override
                public void OnItemPopClick(int position) {
                    // position indexes goodsInfoAdapter.mData. The product and its spec list are
                    // stored in fields before showPopwindow, which reads GuiGeGoods, GuiGeList and
                    // popGoodsAdapter instead of taking them as arguments.
                    GuiGePosition = position;
                    GuiGeGoods = goodsInfoAdapter.mData.get(GuiGePosition);
                    GuiGeList = GuiGeGoods.GuiGeList;
                    popGoodsAdapter = new PopGoodsAdapter(getActivity());
                    // showPopwindow below inflates a new layout and reassigns GuiGeRecycle, so the
                    // grid the user sees is the one built there.
                    if (GuiGeRecycle != null) {
                        popGoodsAdapter.setSelect(GuiGePosition);
                        GuiGeRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        popGoodsAdapter.addDatas(GuiGeGoods.GuiGeList, 1);
                        GuiGeRecycle.setAdapter(popGoodsAdapter);
                        popGoodsAdapter.notifyDataSetChanged();
                    }
                    showPopwindow(presenter);
                }
            });
            if (goodsTypeMangerAdapter.mData.get(OutPosition).ProductList.size() > 0) {
                // Rebinding after a refresh. GuiGePosition still holds the last product opened in
                // this category (0 once another category is shown), so its spec list is read from
                // the fresh data.
                GuiGeGoods = goodsInfoAdapter.mData.get(GuiGePosition);
                GuiGeList = GuiGeGoods.GuiGeList;
                popGoodsAdapter = new PopGoodsAdapter(getActivity());
                if (GuiGeRecycle != null) {
                    GuiGeRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    popGoodsAdapter.addDatas(GuiGeList, 1);
                    GuiGeRecycle.setAdapter(popGoodsAdapter);
                    popGoodsAdapter.notifyDataSetChanged();

                    // positionItem is the spec chosen before the reload, so the redrawn popup
                    // keeps that spec highlighted and priced.
                    popGoodsAdapter.setSelect(positionItem);
                    // Same spec redraw as the listener in showPopwindow. It is attached again
                    // because popGoodsAdapter was just replaced.
                    popGoodsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            positionItem = position;
                            popGoodsAdapter.setSelect(positionItem);
                            // A discounted spec shows the old price next to the current one. With
                            // NowNums "0", the add-to-cart button shows the unit price. Otherwise
                            // the stepper shows the count, and the price is count times unit price
                            // rounded half up to two places, for example "3" times "12.5" gives
                            // 37.5.
                            if (GuiGeList.get(positionItem).IsZheKou) {//折扣
                                tvOldPrice.setVisibility(View.VISIBLE);
                                tvPrice.setText(GuiGeList.get(positionItem).Price);
                                if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                                    llIvAdd.setVisibility(View.GONE);
                                    llAddCar.setVisibility(View.VISIBLE);
                                    tvPrice.setText("￥" + GuiGeList.get(positionItem).Price);
                                    tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                                } else {
                                    llIvAdd.setVisibility(View.VISIBLE);
                                    llAddCar.setVisibility(View.GONE);
                                    tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                                    tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                                    tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
                                    Log.e("Price", Double.parseDouble(GuiGeList.get(positionItem).NowNums) * Double.parseDouble(GuiGeList.get(positionItem).Price) + "");
                                }

                            } else {//非折扣
                                tvOldPrice.setVisibility(View.GONE);
                                tvPrice.setText(GuiGeList.get(positionItem).Price);
                                if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                                    llIvAdd.setVisibility(View.GONE);
                                    llAddCar.setVisibility(View.VISIBLE);
                                    tvPrice.setText("￥" + GuiGeList.get(positionItem).Price);
                                } else {
                                    llIvAdd.setVisibility(View.VISIBLE);
                                    llAddCar.setVisibility(View.GONE);
                                    tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                                    tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
                                }
                            }
                            guigeId = GuiGeGoods.GuiGeList.get(positionItem).GuiGeId;

                        }
                    });
                    // guigeId must match the highlighted spec because the add and reduce buttons
                    // below send it with the product id.
                    guigeId = GuiGeGoods.GuiGeList.get(positionItem).GuiGeId;
                    // Redraws the buttons and price for the remembered spec using the quantity
                    // from the fresh data. Unlike the tap listener, it leaves tvOldPrice as the
                    // popup last set it.
                    if ("0".equals(GuiGeGoods.GuiGeList.get(positionItem).NowNums)) {
                        llIvAdd.setVisibility(View.GONE);
                        llAddCar.setVisibility(View.VISIBLE);
                        tvPrice.setText("￥" + GuiGeGoods.GuiGeList.get(positionItem).Price);
                    } else {
                        llIvAdd.setVisibility(View.VISIBLE);
                        llAddCar.setVisibility(View.GONE);
                        tvNumber.setText(GuiGeGoods.GuiGeList.get(positionItem).NowNums);
                        tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
                    }
                    //商品规格添加商品
                    llAddCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.setShopid(shopid);
                            presenter.AddGoods(rootView, shopid, GuiGeGoods.ProductId, guigeId);
                        }
                    });
                    // The plus button and the add-to-cart button send the same AddGoods request.
                    // Which one is visible depends only on whether the spec's NowNums is "0".
                    rlAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.setShopid(shopid);
                            presenter.AddGoods(rootView, shopid, GuiGeGoods.ProductId, guigeId);
                        }
                    });
                    rlDuce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When the shown count is "1", this reduce takes the spec to zero, so
                            // the add-to-cart button is shown before the request is sent.
                            if ("1".equals(tvNumber.getText().toString())) {
                                llAddCar.setVisibility(View.VISIBLE);
                                llIvAdd.setVisibility(View.GONE);
                            }
                            presenter.setShopid(shopid);
                            presenter.Reduce(rootView, shopid, GuiGeGoods.ProductId, guigeId);
                        }
                    });
                }
            }
            goodsInfoAdapter.notifyDataSetChanged();
            //商品底部动态变化
            if (Integer.parseInt(shopInfo.ProductNums) > 0) {//已选购商品
                // ProductNums must parse as an int, otherwise NumberFormatException is thrown
                // after the lists are already bound. With goods chosen, ll_styleOne gives way to
                // ll_styleOneG, which opens the cart list, and the icon and count badge change.
                llStyleOne.setVisibility(View.GONE);
                llStyleOneG.setVisibility(View.VISIBLE);
                ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.one_he5));
                tvAllNum.setVisibility(View.VISIBLE);
                tvAllNum.setText(shopInfo.ProductNums + "");
                tvAllPrice.setText("￥" + shopInfo.AllPrice + "元");

                tvPsf2.setText("另需配送费" + shopInfo.PSF + "元");
                // Totals are compared as they are. For example, AllPrice 19.9 with CanPay 20 shows
                // "差0.1元起送".
                if (new Double(shopInfo.AllPrice) >= new Double(shopInfo.CanPay)) {
                    llStyleTwo.setVisibility(View.GONE);
                    llStyleTwoG.setVisibility(View.VISIBLE);

                } else if (new Double(shopInfo.AllPrice) < new Double(shopInfo.CanPay)) {
                    llStyleTwo.setVisibility(View.VISIBLE);
                    llStyleTwoG.setVisibility(View.GONE);
                    // The shortfall is CanPay minus AllPrice as a BigDecimal. stripTrailingZeros
                    // and toPlainString print it without trailing zeros or an exponent, so 20
                    // minus 12.50 shows as "差7.5元起送".
                    tvLowprice.setText("差" + new BigDecimal(shopInfo.CanPay).subtract(new BigDecimal(shopInfo.AllPrice)).stripTrailingZeros().toPlainString() + "元起送");
                }
            } else {//未选择商品
                // With an empty cart, the bar shows the minimum order amount and the delivery fee
                // in tvLowprice and tvPsf instead of totals.
                llStyleOne.setVisibility(View.VISIBLE);
                llStyleOneG.setVisibility(View.GONE);
                tvAllNum.setVisibility(View.GONE);
                llStyleTwo.setVisibility(View.VISIBLE);
                llStyleTwoG.setVisibility(View.GONE);
                tvLowprice.setText("￥" + shopInfo.CanPay.toString()+"起送");
                tvPsf.setText("另需配送费" + shopInfo.PSF + "元");
                ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.one_he));
            }
            //底部加入pop
            list.clear();
            // list now refers to the same ProductTypeList as this.shopInfo, so the ProductName
            // written into each spec below also lands in that data.
            list = this.shopInfo.ProductTypeList;
            cartList.clear();
            double PackPrice = 0;
            // Walks category, then product, then spec. Each spec whose NowNums is above 0 becomes
            // its own cart row, so a product chosen in two specs gives two rows. NowNums must
            // parse as an int.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).ProductList.size(); j++) {
                    for (int k = 0; k < list.get(i).ProductList.get(j).GuiGeList.size(); k++) {
                        if (Integer.parseInt(list.get(i).ProductList.get(j).GuiGeList.get(k).NowNums) > 0) {
                            // The product name is copied onto the spec because the cart row holds
                            // only the GuiGeBean.
                            list.get(i).ProductList.get(j).GuiGeList.get(k).ProductName = list.get(i).ProductList.get(j).ProductName;
                            // The packing fee adds count times BZF for each spec, rounded half up
                            // to two places. Two at BZF 1.5 and one at BZF 0.5 give 3.0 + 0.5 =
                            // 3.5.
                            PackPrice += CalcUtils.multiply(Double.parseDouble(list.get(i).ProductList.get(j).GuiGeList.get(k).NowNums),
                                    list.get(i).ProductList.get(j).GuiGeList.get(k).BZF, 2, RoundingMode.HALF_UP);
                            Log.e("PackPrice", PackPrice + "");
                            cartList.add(list.get(i).ProductList.get(j).GuiGeList.get(k));
                        }
                    }
                }
            }
            // The fee row is added only when some fee was counted. It is a GuiGeBean with only
            // ProductName and PackPrice set, and it is placed last in cartList.
            if (PackPrice != 0) {
                GuiGeBean guiGeBean = new GuiGeBean();
                guiGeBean.ProductName = "包装费";
                guiGeBean.PackPrice = String.valueOf(PackPrice);
                cartList.add(guiGeBean);
            }
            // A new cart adapter is made on each load. showPopwindowList reads this field, so the
            // cart popup can open only after model() has run with a non-empty category list.
            goodsCartListAdapter = new GoodsCartListAdapter(getContext(), rootView, presenter,shopid);


            // This only refreshes the cart list if the cart popup was created earlier. Otherwise
            // showPopwindowList fills it from cartList when opened.
            if (PoprecyclerView != null) {
                PoprecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                goodsCartListAdapter.addDatas(cartList, 1);
                PoprecyclerView.setAdapter(goodsCartListAdapter);
                goodsCartListAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by both popups. It refers to whichever popup was opened last, and each dismiss
     * listener acts on it.
     */
    private PopupWindow window;

    /**
     * Views of the spec popup, assigned in showPopwindow together with GuiGeRecycle. model()
     * touches them only inside its GuiGeRecycle != null check.
     */
    public LinearLayout llIvAdd;
    public LinearLayout llAddCar;
    public RelativeLayout rlAdd;
    public RelativeLayout rlDuce;
    public TextView tvOldPrice;
    public TextView tvPrice;
    public TextView tvNumber;
    double price = 0;

    public double Allprice = 0;

    /**
     * Index of the highlighted spec in GuiGeList. Both ways of closing the spec popup reset it to
     * 0, while model() keeps it across reloads.
     */
    private int positionItem = 0;
    private ArrayList<GoodsTypeBean> list = new ArrayList<>();
    /**
     * Cart rows that model() rebuilds from scratch on each load, with the packing-fee row last.
     * They are handed to the cart list adapter.
     */
    private ArrayList<GuiGeBean> cartList = new ArrayList<>();

    /**
     * Id of the highlighted spec. AddGoods and Reduce send it with GuiGeGoods.ProductId, so every
     * listener that moves positionItem also updates it.
     */
    public String guigeId;

    /**
     * Builds and shows the spec picker for GuiGeGoods. It relies on popGoodsAdapter and GuiGeList
     * having been set by the spec click first. The view fields set here are reused by model() on
     * later refreshes.
     */
    private void showPopwindow(ShopInfoPresenter presenter) {
        // Inflated with no parent because the PopupWindow hosts it, not the fragment's layout. The
        // window fills the screen and takes focus.
        final View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_select_guige, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Assigning GuiGeRecycle here is what lets later loads in model() redraw this popup.
        GuiGeRecycle = view.findViewById(R.id.recycle_view);

        final TextView tvGoodsName = view.findViewById(R.id.tv_goodsName);
        tvPrice = view.findViewById(R.id.tv_price);
        tvOldPrice = view.findViewById(R.id.tv_OldPrice);
        tvNumber = view.findViewById(R.id.tv_number);

        llIvAdd = view.findViewById(R.id.ll_ivAdd);
        llAddCar = view.findViewById(R.id.ll_addCar);

        rlAdd = view.findViewById(R.id.rl_add);
        rlDuce = view.findViewById(R.id.rl_redu);

        GuiGeRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        popGoodsAdapter.setSelect(positionItem);
        popGoodsAdapter.addDatas(GuiGeList, 1);
        GuiGeRecycle.setAdapter(popGoodsAdapter);
        popGoodsAdapter.notifyDataSetChanged();

        tvGoodsName.setText(GuiGeGoods.ProductName);

        // Sets the first state for spec positionItem. A spec without a discount hides the old
        // price. NowNums "0" shows the add-to-cart button with the unit price; otherwise the
        // stepper shows the count and count times price.
        if (GuiGeList.get(positionItem).IsZheKou == false) {//非折扣
            tvOldPrice.setVisibility(View.GONE);
            if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                llIvAdd.setVisibility(View.GONE);
                llAddCar.setVisibility(View.VISIBLE);
                tvPrice.setText("￥" + GuiGeList.get(positionItem).Price);
            } else {
                llIvAdd.setVisibility(View.VISIBLE);
                llAddCar.setVisibility(View.GONE);
                tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
            }
        } else {//折扣
            if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                llIvAdd.setVisibility(View.GONE);
                llAddCar.setVisibility(View.VISIBLE);
                tvPrice.setText("￥" + GuiGeList.get(positionItem).Price);
                tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);

            } else {
                llIvAdd.setVisibility(View.VISIBLE);
                llAddCar.setVisibility(View.GONE);
                tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
            }
        }
        popGoodsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a spec moves the highlight, redraws the price and buttons for that spec
                // and updates guigeId, so later add and reduce taps act on it.
                positionItem = position;
                popGoodsAdapter.setSelect(positionItem);
                if (GuiGeList.get(positionItem).IsZheKou == false) {
                    tvOldPrice.setVisibility(View.GONE);
                    tvPrice.setText(GuiGeList.get(positionItem).Price);
                    if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                        llIvAdd.setVisibility(View.GONE);
                        llAddCar.setVisibility(View.VISIBLE);
                    } else {
                        llIvAdd.setVisibility(View.VISIBLE);
                        llAddCar.setVisibility(View.GONE);
                        tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                        tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
                    }
                } else {
                    tvOldPrice.setVisibility(View.VISIBLE);

                    if ("0".equals(GuiGeList.get(positionItem).NowNums)) {
                        llIvAdd.setVisibility(View.GONE);
                        llAddCar.setVisibility(View.VISIBLE);
                        tvPrice.setText("￥" + GuiGeList.get(positionItem).Price);
                        tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                    } else {
                        llIvAdd.setVisibility(View.VISIBLE);
                        llAddCar.setVisibility(View.GONE);
                        tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                        tvOldPrice.setText("/￥" + GuiGeList.get(positionItem).OldPrice);
                        tvPrice.setText("￥" + CalcUtils.multiply(Double.parseDouble(GuiGeList.get(positionItem).NowNums), Double.parseDouble(GuiGeList.get(positionItem).Price), 2, RoundingMode.HALF_UP));
                        Log.e("Price1", Double.parseDouble(GuiGeList.get(positionItem).NowNums) * Double.parseDouble(GuiGeList.get(positionItem).Price)+"");
                    }
                }
                guigeId = GuiGeList.get(positionItem).GuiGeId;
            }
        });
        // Set before any tap so the buttons work for the spec shown when the popup opens.
        guigeId = GuiGeList.get(positionItem).GuiGeId;

        //商品规格添加商品
        llAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setShopid(shopid);
                presenter.AddGoods(rootView, shopid, GuiGeGoods.ProductId, guigeId);
            }
        });
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setShopid(shopid);
                presenter.AddGoods(rootView, shopid, GuiGeGoods.ProductId, guigeId);
            }
        });
        rlDuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same local switch as in model(): going from 1 to 0 shows the add-to-cart button
                // before the Reduce request is sent.
                if ("1".equals(tvNumber.getText().toString())) {
                    llAddCar.setVisibility(View.VISIBLE);
                    llIvAdd.setVisibility(View.GONE);
                }
                presenter.setShopid(shopid);
                presenter.Reduce(rootView, shopid, GuiGeGoods.ProductId, guigeId);
            }
        });
        // A tap on the popup's root view that no child handles closes the popup and resets the
        // spec index.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                positionItem = 0;
            }
        });

        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored to ll_top in the fragment's view, so the fragment's view must exist. With
        // MATCH_PARENT size and CENTER gravity, the popup covers the screen.
        window.showAtLocation((View) getView().findViewById(R.id.ll_top), Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            /**视图消失侦听器*/
            @Override
            public void onDismiss() {
                window.dismiss();
                // Closed with back as well, the next product opens on its first spec.
                positionItem = 0;
            }
        });
    }


    /**
     * Specs of the product whose popup is open, taken from GuiGeGoods.GuiGeList.
     */
    private ArrayList<GuiGeBean> GuiGeList = new ArrayList<>();
    private GoodsInfoBean GuiGeGoods = new GoodsInfoBean();
    /**
     * Index of that product in goodsInfoAdapter.mData. After a reload, model() uses it to find the
     * same product in the fresh goods list.
     */
    private int GuiGePosition = 0;

    /**
     * Shows the cart in a full-screen popup, filling PoprecyclerView from cartList with the
     * adapter that model() created. model() must therefore have run with categories first, and
     * later loads refresh this list in place.
     */
    private void showPopwindowList(ShopInfoPresenter presenter) {

        final View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ui_pop_list, null);
        PoprecyclerView = view.findViewById(R.id.recycle_view);
        PoprecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsCartListAdapter.addDatas(cartList, 1);
        PoprecyclerView.setAdapter(goodsCartListAdapter);
        goodsCartListAdapter.notifyDataSetChanged();

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout llDelete = view.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the presenter to clear this shop's cart and closes the popup at once.
                // Nothing here changes the bar or the list; they change when model() next runs.
                presenter.CleanCart(rootView,shopid);
                window.dismiss();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.showAtLocation((View) getView().findViewById(R.id.ll_top), Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            /**视图消失侦听器*/
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });

    }
}
