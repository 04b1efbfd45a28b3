/*
 * Shows one product of a shop and lets the user change how many of it are in that shop's cart,
 * with a bottom bar that sums up the cart. initAllMembersView reads the product and shop ids from
 * the Intent, gives them to the presenter and requests the detail. model receives that detail,
 * fills the header, wires the quantity controls and requests shop info, which SuccessShopInfo uses
 * to fill the bottom bar and rebuild the cart rows. A product with more than one spec is changed
 * through the spec popup from showPopwindow, otherwise through an inline stepper on its first
 * spec; the cart list popup comes from showPopwindowList. The popup views, the spec list,
 * positionItem and guigeId are fields shared by these methods and their listeners, and they stay
 * null until the matching popup has been shown.
 */
package com.ixvafen.waimaiuser.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.adapter.GoodsDetaliCarListAdapter;
import com.ixvafen.waimaiuser.adapter.PopGoodsAdapter;
import com.ixvafen.waimaiuser.base.BaseAdapter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.GoodsDetailBean;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.GoodsTypeBean;
import com.ixvafen.waimaiuser.beans.GuiGeBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.presenter.GoodsDetailPresenter;
import com.ixvafen.waimaiuser.utils.CalcUtils;
import com.ixvafen.waimaiuser.utils.StringUtil;
import com.ixvafen.waimaiuser.view.GoodsView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class GoodsDetailActivity extends ToolBarActivity<GoodsDetailPresenter> implements GoodsView<GoodsDetailBean> {
    /**
     * Views filled in by the ViewBinder when the layout is set: the header with name, sales,
     * likes, prices and inline stepper, and below it the cart bar.
     */
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_goodsName)
    TextView tvGoodsName;
    @Bind(R.id.tv_sells)
    TextView tvSells;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_NowPrice)
    TextView tvNowPrice;
    @Bind(R.id.tv_OldPrice)
    TextView tvoldPrice;
    @Bind(R.id.tv_zhekou)
    TextView tvZhekou;
    @Bind(R.id.ivGoodsAdd)
    ImageView ivGoodsAdd;
    @Bind(R.id.tvGoodsSelectNum)
    TextView tvGoodsSelectNum;
    @Bind(R.id.ivGoodsMinus)
    ImageView ivGoodsMinus;
    @Bind(R.id.rl_ivadd)
    RelativeLayout rlIvadd;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.tv_allNum)
    TextView tvAllNum;
    @Bind(R.id.tv_psf)
    TextView tvPsf;
    @Bind(R.id.ll_styleOne)
    LinearLayout llStyleOne;
    @Bind(R.id.tv_allPrice)
    TextView tvAllPrice;
    @Bind(R.id.tv_psf2)
    TextView tvPsf2;
    @Bind(R.id.ll_styleOneG)
    LinearLayout llStyleOneG;
    @Bind(R.id.tv_lowprice)
    TextView tvLowprice;
    @Bind(R.id.ll_styleTwo)
    LinearLayout llStyleTwo;
    @Bind(R.id.ll_styleTwoG)
    LinearLayout llStyleTwoG;
    @Bind(R.id.tv_Description)
    TextView tvDescription;
    @Bind(R.id.ll_description)
    LinearLayout llDescription;

    /**
     * Glide options for the header image: corners rounded with radius 18 and the load sized to 300
     * by 300.
     */
    private RoundedCorners roundedCorners= new RoundedCorners(18);
    private RequestOptions requestOptions =
            RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
    /**
     * Product id and shop id from the Intent; each cart call below passes the shop id, and the
     * popup calls also pass this product id.
     */
    private String GoodsId="";
    private  String Name="";
    private String shopid="";
    /**
     * The shop's product types, replaced by the list in the response on each SuccessShopInfo call.
     */
    private ArrayList<GoodsTypeBean> list=new ArrayList<>();
    private GoodsDetaliCarListAdapter goodsDetaliCarListAdapter;
    private PopupWindow window;
    private RecyclerView PoprecyclerView;
    private String GoodsName="";
    /**
     * Price labels inside the spec popup, separate from the header's tvNowPrice and tvoldPrice;
     * like tvNumber, llIvAdd, llAddCar, rlAdd and rlDuce they are null until showPopwindow has
     * run.
     */
    public TextView tvPrice,tvOldPrice;
    /**
     * Index of the selected spec in GuiGeList; item taps in the spec popup set it, and tapping the
     * popup's backdrop resets it to 0.
     */
    private int positionItem=0;
    /**
     * Specs of the shown product, taken from the detail response; not the same as guiGeList below,
     * which holds cart rows.
     */
    private ArrayList<GuiGeBean> GuiGeList=new ArrayList<>();
    private PopGoodsAdapter popGoodsAdapter;
    private RecyclerView GuiGeRecycle;
    public TextView tvNumber;
    public LinearLayout llIvAdd;
    public LinearLayout llAddCar;
    /**
     * Rows for the cart popup: each spec in the shop with a count above zero, then one
     * packaging-fee row at the end.
     */
    private ArrayList<GuiGeBean> guiGeList=new ArrayList<>();
    /**
     * Spec id sent by the popup's add and reduce buttons; they read it at click time, so it
     * follows the latest selection.
     */
    public String guigeId;
    public RelativeLayout rlAdd,rlDuce;
    private int GuiGePosition=0;
    private GoodsInfoBean goodsInfoBean=new GoodsInfoBean();

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_goods_detail;
    }

    @Override
    protected String provideTitle() {
        // The title comes from the "name" extra, which is null when the extra is absent.
        Name=getIntent().getStringExtra("name");
        return Name;
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Both ids are set on the presenter before the detail request is made; the result comes
        // back through model.
        GoodsId=getIntent().getStringExtra("Id");
        shopid=getIntent().getStringExtra("shopid");
        presenter.setShopid(shopid);
        presenter.setProductid(GoodsId);
        presenter.GoodsDetail(rootView,GoodsId);
    }

    @OnClick({R.id.ll_styleOneG, R.id.ll_styleTwoG})
    public void onViewClicked(View view) {
        // SuccessShopInfo shows ll_styleOneG when the cart has items, and a tap opens the cart
        // list; it shows ll_styleTwoG once the total reaches CanPay, and a tap asks the presenter
        // to check the order, whose answer arrives in MustSelect.
        switch (view.getId()) {
            case R.id.ll_styleOneG:
                showPopwindowList();
                break;
            case R.id.ll_styleTwoG:
                presenter.MustSelect(rootView,shopid);
                break;
        }
    }

    @Override
    public void model(GoodsDetailBean data) {
        // Shop info is requested on each detail result, so the cart bar is refreshed whenever
        // model runs.
        presenter.ShopInfo(rootView,shopid);
        // The image path is appended to a fixed prefix, and the same mipmap serves as both
        // placeholder and error image.
        Glide.with(getContext()).load("http://www.shop-images.example"+data.SmallImg).apply(requestOptions.placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei)).into(ivImg);
        GoodsName=data.ProductName;
        tvGoodsName.setText(data.ProductName);
        tvSells.setText("月售"+data.Sells);
        tvGoods.setText("赞"+data.Goods);
        // An empty description leaves llDescription with whatever visibility the layout gives it.
        if(!StringUtil.isEmpty(data.Description)){
            tvDescription.setText(data.Description);
            llDescription.setVisibility(View.VISIBLE);
        }
        // With more than one spec the inline stepper is hidden and the user picks a spec in the
        // popup; otherwise the stepper works on spec 0, so guigelist must hold at least one entry.
        if(data.guigelist.size()>1){
            rlIvadd.setVisibility(View.GONE);
            tvSelect.setVisibility(View.VISIBLE);
            // A discount above 0 adds the old price and the discount value followed by 折; the
            // current price is shown in both cases.
            if(data.ZheKou>0){
                tvoldPrice.setVisibility(View.VISIBLE);
                tvZhekou.setVisibility(View.VISIBLE);
                tvNowPrice.setText("￥"+data.Price);
                tvoldPrice.setText("/￥"+data.OldPrice);
                tvZhekou.setText(data.ZheKou+"折");
            }else {
                tvNowPrice.setText("￥"+data.Price);
            }
            // The listener reads data from this response, and a later model call replaces it with
            // one that reads the newer data.
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter is rebuilt on each tap. If a popup was opened before,
                    // GuiGeRecycle still points at that popup's list and is refilled from
                    // data.guigelist.
                    GuiGeList=data.guigelist;
                    popGoodsAdapter=new PopGoodsAdapter(getContext());
                    if (GuiGeRecycle!=null){
                        popGoodsAdapter.setSelect(GuiGePosition);
                        GuiGeRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        popGoodsAdapter.addDatas(GuiGeList,1);
                        GuiGeRecycle.setAdapter(popGoodsAdapter);
                        popGoodsAdapter.notifyDataSetChanged();
                    }
                    // showPopwindow uses the popGoodsAdapter created just above, so the adapter
                    // has to exist before this call.
                    showPopwindow();
                }
            });

        }else {
            rlIvadd.setVisibility(View.VISIBLE);
            tvSelect.setVisibility(View.GONE);
            if(data.ZheKou>0){
                tvoldPrice.setVisibility(View.VISIBLE);
                tvZhekou.setVisibility(View.VISIBLE);
                tvNowPrice.setText("￥"+data.Price);
                tvoldPrice.setText("/￥"+data.OldPrice);
                tvZhekou.setText(data.ZheKou+"折");
            }else {
                tvNowPrice.setText("￥"+data.Price);
            }
            // NowNums is the spec's count in the cart, held as a string; above 0 the count and the
            // minus button are shown.
            if(Integer.parseInt(data.guigelist.get(0).NowNums)>0){
                tvGoodsSelectNum.setVisibility(View.VISIBLE);
                ivGoodsMinus.setVisibility(View.VISIBLE);
                tvGoodsSelectNum.setText(data.guigelist.get(0).NowNums);
            }else {
                tvGoodsSelectNum.setVisibility(View.GONE);
                ivGoodsMinus.setVisibility(View.GONE);
            }
            ivGoodsAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count and minus views are revealed before the add request goes out; the
                    // count text itself is not changed here.
                    if(tvGoodsSelectNum.getVisibility()==View.GONE){
                        tvGoodsSelectNum.setVisibility(View.VISIBLE);
                        ivGoodsMinus.setVisibility(View.VISIBLE);
                    }
                    presenter.AddGoods(rootView,shopid,data.ProductId,data.guigelist.get(0).GuiGeId);
                }
            });

            ivGoodsMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A shown count of "1" means this reduce empties the spec, so count and minus
                    // are hidden first; the check reads the label text, not the data.
                    if("1".equals(tvGoodsSelectNum.getText().toString())){
                        ivGoodsMinus.setVisibility(View.GONE);
                        tvGoodsSelectNum.setVisibility(View.GONE);
                    }
                    presenter.Reduce(rootView,shopid,data.ProductId,data.guigelist.get(0).GuiGeId);
                }

            });
        }
        // Runs for both branches; GuiGeRecycle is non-null only after showPopwindow has inflated a
        // spec popup, and then that popup's views are refreshed from this response.
        GuiGeList=data.guigelist;
        popGoodsAdapter=new PopGoodsAdapter(getContext());
        if (GuiGeRecycle!=null){
            GuiGeRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
            popGoodsAdapter.addDatas(GuiGeList,1);
            GuiGeRecycle.setAdapter(popGoodsAdapter);
            popGoodsAdapter.notifyDataSetChanged();
            // Marks positionItem as selected after the data is added.
            popGoodsAdapter.setSelect(positionItem);
            // Similar to the item listener in showPopwindow: picking a spec records its index,
            // updates the popup's labels and moves guigeId to it.
            popGoodsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    positionItem=position;
                    popGoodsAdapter.setSelect(positionItem);
                    // Without a discount the old price is hidden; with one it is shown with the
                    // spec's OldPrice.
                    if(!GuiGeList.get(positionItem).IsZheKou){
                        tvOldPrice.setVisibility(View.GONE);
                        tvPrice.setText(GuiGeList.get(positionItem).Price);
                        // A count of "0" shows the add-to-cart button and the unit price. Any
                        // other count shows the stepper, and the price label holds count times
                        // unit price from CalcUtils.multiply with scale 2 and HALF_UP; for example
                        // NowNums "3" and Price "2.5" are parsed to 3.0 and 2.5 before
                        // multiplying.
                        if("0".equals(GuiGeList.get(positionItem).NowNums)){
                            llIvAdd.setVisibility(View.GONE);
                            llAddCar.setVisibility(View.VISIBLE);
                            tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
                        }else {
                            llIvAdd.setVisibility(View.VISIBLE);
                            llAddCar.setVisibility(View.GONE);
                            tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                            tvPrice.setText("￥"+CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
                        }
                    }else {
                        tvOldPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(GuiGeList.get(positionItem).Price);
                        if("0".equals(GuiGeList.get(positionItem).NowNums)){
                            llIvAdd.setVisibility(View.GONE);
                            llAddCar.setVisibility(View.VISIBLE);
                            tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
                            tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                        }else {
                            llIvAdd.setVisibility(View.VISIBLE);
                            llAddCar.setVisibility(View.GONE);
                            tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                            tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                            tvPrice.setText("￥"+ CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
                            Log.e("Price", Double.parseDouble(GuiGeList.get(positionItem).NowNums)*Double.parseDouble(GuiGeList.get(positionItem).Price)+"");
                        }
                    }

                    // Keeps guigeId on the tapped spec, so the add and reduce buttons act on it.
                    guigeId=GuiGeList.get(positionItem).GuiGeId;
                }
            });
            // Before any tap, guigeId points at the spec at positionItem.
            guigeId=GuiGeList.get(positionItem).GuiGeId;

            // Initial popup state for the selected spec, using the same count rule as the tap
            // handler; the old price's visibility is left unchanged here.
            if("0".equals(GuiGeList.get(positionItem).NowNums)){
                llIvAdd.setVisibility(View.GONE);
                llAddCar.setVisibility(View.VISIBLE);
                tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
            }else {
                llIvAdd.setVisibility(View.VISIBLE);
                llAddCar.setVisibility(View.GONE);
                tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                tvPrice.setText("￥"+CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
            }



            // The buttons are bound again to the current popup's views. Both add actions send the
            // same request, and setShopid runs before each call.
            llAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setShopid(shopid);
                    presenter.AddGoods(rootView,shopid,GoodsId,guigeId);
                }
            });
            rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setShopid(shopid);
                    presenter.AddGoods(rootView,shopid,GoodsId,guigeId);
                }
            });
            rlDuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the label shows "1", the stepper is swapped back to the add-to-cart
                    // button before the reduce request is sent.
                    if("1".equals(tvNumber.getText().toString())){
                        llAddCar.setVisibility(View.VISIBLE);
                        llIvAdd.setVisibility(View.GONE);
                    }
                    presenter.setShopid(shopid);
                    presenter.Reduce(rootView,shopid,GoodsId,guigeId);
                }
            });
        }
    }

    @Override
    public void SuccessShopInfo(ShopInfo data) {
        // ProductNums is the cart's item count as a string; above 0 the bar shows the filled
        // basket icon, the count badge, the total and the delivery fee.
        if(Integer.parseInt(data.ProductNums)>0){
            llStyleOne.setVisibility(View.GONE);
            llStyleOneG.setVisibility(View.VISIBLE);
            ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.one_he5));
            tvAllNum.setVisibility(View.VISIBLE);
            tvAllNum.setText(""+data.ProductNums);
            tvAllPrice.setText("￥"+data.AllPrice+"元");
            tvPsf2.setText("另需配送费"+data.PSF+"元");
            // The minimum-order check compares the total against CanPay as they are. For example,
            // AllPrice 19.9 and CanPay 20 show "差0.1元起送".
            if(new Double(data.AllPrice)>=new Double(data.CanPay)){
                llStyleTwo.setVisibility(View.GONE);
                llStyleTwoG.setVisibility(View.VISIBLE);
            }else if(new Double(data.AllPrice)<new Double(data.CanPay)){
                llStyleTwo.setVisibility(View.VISIBLE);
                llStyleTwoG.setVisibility(View.GONE);
                // The gap is computed with BigDecimal. For CanPay 20 and AllPrice 10,
                // stripTrailingZeros turns 10 into 1E+1 and toPlainString prints it back as "10",
                // so the label reads 差10元起送.
                tvLowprice.setText("差"+new BigDecimal(data.CanPay).subtract(new BigDecimal(data.AllPrice)).stripTrailingZeros().toPlainString()+"元起送");
            }
        }else {
            // Empty cart: the bar shows the minimum order amount, the delivery fee and the empty
            // basket icon, and hides the count badge.
            llStyleOne.setVisibility(View.VISIBLE);
            llStyleOneG.setVisibility(View.GONE);
            tvAllNum.setVisibility(View.GONE);
            llStyleTwo.setVisibility(View.VISIBLE);
            llStyleTwoG.setVisibility(View.GONE);
            tvLowprice.setText("￥"+data.CanPay.toString()+"起送");
            tvPsf.setText("另需配送费"+data.PSF+"元");
            ivGoods.setImageDrawable(getResources().getDrawable(R.mipmap.one_he));
        }

        // packPrice sums packaging fees over the cart; the three loops walk type, then product,
        // then spec.
        double packPrice=0.00;
        // clear empties the previous list, then list is pointed at the response's own list, so the
        // writes below change the response's beans.
        list.clear();
        list= data.ProductTypeList;
        guiGeList.clear();
        for (int i = 0; i <list.size() ; i++) {
            for (int j = 0; j <list.get(i).ProductList.size() ; j++) {
                for (int k = 0; k <list.get(i).ProductList.get(j).GuiGeList.size() ; k++) {
                    // Only specs with a count above 0 become cart rows. Each one gets its
                    // product's name copied in and adds count times BZF to packPrice; for example
                    // counts 2 and 1 with BZF 1 and 0.5 add 2 and 0.5, giving 2.5.
                    if(Integer.parseInt(list.get(i).ProductList.get(j).GuiGeList.get(k).NowNums)>0){
                        list.get(i).ProductList.get(j).GuiGeList.get(k).ProductName=list.get(i).ProductList.get(j).ProductName;
                        packPrice+= CalcUtils.multiply(Double.parseDouble(list.get(i).ProductList.get(j).GuiGeList.get(k).NowNums),list.get(i).ProductList.get(j).GuiGeList.get(k).BZF,2,RoundingMode.HALF_UP);
                        Log.e("PackPrice",packPrice+"");
                        guiGeList.add(list.get(i).ProductList.get(j).GuiGeList.get(k));
                    }
                }
            }
        }
        // last cart row carries the summed packaging fee
        GuiGeBean bean =new GuiGeBean();
        // String.valueOf on the double sum gives text such as "2.5", or "0.0" when nothing adds a
        // packaging fee.
        bean.ProductName="包装费";
        bean.PackPrice=String.valueOf(packPrice);
        guiGeList.add(bean);
        // A new adapter is made on each call. It is attached here only if the cart popup was
        // already built; otherwise showPopwindowList attaches it when that popup opens.
        goodsDetaliCarListAdapter=new GoodsDetaliCarListAdapter(getContext(),rootView,presenter,shopid);
        if (PoprecyclerView!=null){
            PoprecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            goodsDetaliCarListAdapter.addDatas(guiGeList,1);
            PoprecyclerView.setAdapter(goodsDetaliCarListAdapter);
            goodsDetaliCarListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void MustSelect(String data) {
        // Only the answer "ok" opens the order screen for this shop; any other answer does nothing
        // here.
        if("ok".equals(data)){
            Intent intent=new Intent(getContext(), PlaceOrderActivity.class);
            intent.putExtra("shopid",shopid);
            startActivity(intent);
        }
    }

    /**
     * Builds a new cart list popup on each call and stores it in window. It fills from guiGeList
     * through the adapter made in SuccessShopInfo, so that callback must have run first.
     */
    private void showPopwindowList() {
        View view = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.ui_pop_list, null);
        PoprecyclerView=view.findViewById(R.id.recycle_view);
        PoprecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsDetaliCarListAdapter.addDatas(guiGeList,1);
        PoprecyclerView.setAdapter(goodsDetaliCarListAdapter);
        goodsDetaliCarListAdapter.notifyDataSetChanged();
        // The popup is full-screen and focusable, so it takes the touches; tapping its root view
        // dismisses it.
        window = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_delete=view.findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter to empty this shop's cart and closes the popup at once,
                // without waiting for the reply.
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
        // Centered on screen, with iv_col from the activity layout serving as the parent view for
        // the popup.
        window.showAtLocation(findViewById(R.id.iv_col),Gravity.CENTER,0,0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
    /**
     * Builds the spec popup and keeps its views in fields so that model and the listeners can
     * update them later. It needs popGoodsAdapter to exist and GuiGeList to hold an entry at
     * positionItem.
     */
    private void showPopwindow() {
        View view = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.ui_pop_select_guige, null);
        window = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        GuiGeRecycle=view.findViewById(R.id.recycle_view);
        TextView tvgoodsName=view.findViewById(R.id.tv_goodsName);
        tvPrice=view.findViewById(R.id.tv_price);
        tvOldPrice=view.findViewById(R.id.tv_OldPrice);
        tvNumber=view.findViewById(R.id.tv_number);
        llIvAdd=view.findViewById(R.id.ll_ivAdd);
        llAddCar=view.findViewById(R.id.ll_addCar);
        rlAdd=view.findViewById(R.id.rl_add);
        rlDuce=view.findViewById(R.id.rl_redu);
        GuiGeRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Here the selection is set before the data is added.
        popGoodsAdapter.setSelect(positionItem);
        popGoodsAdapter.addDatas(GuiGeList,1);
        GuiGeRecycle.setAdapter(popGoodsAdapter);
        popGoodsAdapter.notifyDataSetChanged();

        tvgoodsName.setText(GoodsName);
        // Initial labels for the selected spec; a discounted spec also gets the old price text.
        if(!GuiGeList.get(positionItem).IsZheKou){
            tvOldPrice.setVisibility(View.GONE);
            if("0".equals(GuiGeList.get(positionItem).NowNums)){
                llIvAdd.setVisibility(View.GONE);
                llAddCar.setVisibility(View.VISIBLE);
                tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
            }else {
                llIvAdd.setVisibility(View.VISIBLE);
                llAddCar.setVisibility(View.GONE);
                tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                tvPrice.setText("￥"+CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
            }
        }else {
            if("0".equals(GuiGeList.get(positionItem).NowNums)){
                llIvAdd.setVisibility(View.GONE);
                llAddCar.setVisibility(View.VISIBLE);
                tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
                tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
            }else {
                llIvAdd.setVisibility(View.VISIBLE);
                llAddCar.setVisibility(View.GONE);
                tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                tvPrice.setText("￥"+ CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
            }

        }


        // Replaces any item listener set in model. A tap records the index, marks it, then updates
        // old price, price, stepper and guigeId.
        popGoodsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                positionItem=position;
                popGoodsAdapter.setSelect(positionItem);
                if(!GuiGeList.get(positionItem).IsZheKou){
                    tvOldPrice.setVisibility(View.GONE);
                    tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
                    if("0".equals(GuiGeList.get(positionItem).NowNums)){
                        llIvAdd.setVisibility(View.GONE);
                        llAddCar.setVisibility(View.VISIBLE);
                    }else {
                        llIvAdd.setVisibility(View.VISIBLE);
                        llAddCar.setVisibility(View.GONE);
                        tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                        tvPrice.setText("￥"+CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
                    }
                }else {
                    tvOldPrice.setVisibility(View.VISIBLE);
                    if("0".equals(GuiGeList.get(positionItem).NowNums)){
                        llIvAdd.setVisibility(View.GONE);
                        llAddCar.setVisibility(View.VISIBLE);
                        tvPrice.setText("￥"+GuiGeList.get(positionItem).Price);
                        tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                    }else {
                        llIvAdd.setVisibility(View.VISIBLE);
                        llAddCar.setVisibility(View.GONE);
                        tvNumber.setText(GuiGeList.get(positionItem).NowNums);
                        tvOldPrice.setText("/￥"+GuiGeList.get(positionItem).OldPrice);
                        tvPrice.setText("￥"+ CalcUtils.multiply(Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).NowNums)),Double.valueOf(Double.parseDouble(GuiGeList.get(positionItem).Price)),2,RoundingMode.HALF_UP));
                        Log.e("Price1", Double.parseDouble(GuiGeList.get(positionItem).NowNums)*Double.parseDouble(GuiGeList.get(positionItem).Price)+"");
                    }
                }
                guigeId=GuiGeList.get(positionItem).GuiGeId;
            }
        });
        // guigeId starts on the spec at positionItem, so the buttons work before any tap.
        guigeId=GuiGeList.get(positionItem).GuiGeId;

        llAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setShopid(shopid);
                presenter.AddGoods(rootView,shopid,GoodsId,guigeId);
            }
        });
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setShopid(shopid);
                presenter.AddGoods(rootView,shopid,GoodsId,guigeId);
            }
        });
        rlDuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(tvNumber.getText().toString())){
                    llAddCar.setVisibility(View.VISIBLE);
                    llIvAdd.setVisibility(View.GONE);
                }
                presenter.setShopid(shopid);
                presenter.Reduce(rootView,shopid,GoodsId,guigeId);
            }
        });
        // Tapping the backdrop closes the popup and resets positionItem, so the next popup opens
        // on the first spec.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                positionItem=0;
            }
        });
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.showAtLocation(findViewById(R.id.iv_col),Gravity.CENTER,0,0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
