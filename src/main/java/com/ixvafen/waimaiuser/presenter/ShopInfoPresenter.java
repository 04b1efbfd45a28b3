/*
 * Loads a shop's details and changes the cart and favourite state for that shop, showing the
 * results on a ShopInfoView. ShopInfo is the one fetch that pushes a ShopInfo to the view.
 * AddGoods, Reduce, CleanCart, CollectShop and CancleShop each call it again on success, so the
 * screen redraws from fresh server data rather than patching local state. MustSelect is separate
 * and reports "ok" through its own view method.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.utils.ToolsUtils;
import com.ixvafen.waimaiuser.view.ShopInfoView;

public class ShopInfoPresenter extends BasePresenter<ShopInfoView<ShopInfo>> {
    /**
     * This field is only stored and read through its accessors. No request method in this class
     * uses it, because each one takes the shop id as a parameter.
     */
    private String shopid;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    //店铺详情
    public void ShopInfo(View view, String id) {
        HttpUtils.ShopInfo(new SubscriberRes<ShopInfo>(view) {
            @Override
            public void onSuccess(ShopInfo model) {
                ShopInfoPresenter.this.view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, id);
    }

    //添加购物车
    public void AddGoods(View v, String shopid, String productId, String productformat_id) {
        HttpUtils.AddGoods(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                // The refetch reuses this call's shopid argument, not the shopid field, and passes
                // rootView rather than v.
                ShopInfo(rootView, shopid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid, productId, productformat_id);
    }


    //减少购物车数量
    public void Reduce(View v, String shopid, String productId, String productformat_id) {
        HttpUtils.ReduceGoods(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                // Reduce refreshes the same way as AddGoods, with a full ShopInfo reload instead
                // of adjusting a count locally.
                ShopInfo(rootView, shopid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid, productId, productformat_id);
    }


    //清空购物车
    public void CleanCart(View v, String shopid) {
        HttpUtils.ClearCart(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                ShopInfo(rootView, shopid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid);
    }


    //收藏店铺
    public void CollectShop(View v, String shopid) {
        HttpUtils.CollectShop(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                // The toast is shown before the reload request is issued, so it appears even if
                // the refetch later fails.
                ToolsUtils.toast(ShopInfoPresenter.this.view.getContext(), "收藏成功!");
                ShopInfo(rootView, shopid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid);
    }


    //取消收藏

    public void CancleShop(View v, String ids) {
        // ids is sent to CancleShop and then reused as the id for ShopInfo, so the reload fetches
        // whichever shop that value names.
        HttpUtils.CancleShop(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String model) {
                ToolsUtils.toast(ShopInfoPresenter.this.view.getContext(), "取消成功!");
                ShopInfo(rootView, ids);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, ids);
    }

    //修改普通用户角色身份

    public void MustSelect(View view, String shopid) {
        // The shop id is sent as is and the reply body is ignored, so the view only receives the
        // fixed "ok".
        HttpUtils.MustSelect(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String s) {
                ShopInfoPresenter.this.view.MustSelect("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopid);
    }


}
