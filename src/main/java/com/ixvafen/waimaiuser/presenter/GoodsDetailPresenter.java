/*
 * Drives a goods detail screen: each request method calls one HttpUtils endpoint with a
 * SubscriberRes callback and forwards the result to the attached GoodsView. Loading a product
 * sends the bean to view.model, and shop info goes to SuccessShopInfo. Adding, reducing or
 * clearing the cart never updates the view directly; on success each one calls GoodsDetail again,
 * so the view receives fresh product data. CleanCart reloads using the stored productid, so
 * setProductid must be called before CleanCart for that reload to target a product.
 */
package com.ixvafen.waimaiuser.presenter;

import android.view.View;

import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.beans.GoodsDetailBean;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.network.HttpUtils;
import com.ixvafen.waimaiuser.network.SubscriberRes;
import com.ixvafen.waimaiuser.view.GoodsView;

public class GoodsDetailPresenter extends BasePresenter<GoodsView<GoodsDetailBean>> {
    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    /**
     * Values set from outside the class. Only productid is read here, by CleanCart's reload;
     * shopid is stored but no method in this class reads it.
     */
    private String shopid,productid;
    public void ShopInfo(View v, String id) {
        HttpUtils.ShopInfo(new SubscriberRes<ShopInfo>(v) {
            @Override
            public void onSuccess(ShopInfo res) {

                view.SuccessShopInfo(res);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, id);
    }
    public void GoodsDetail(View v, String id) {
        HttpUtils.GoodsDetail(new SubscriberRes<GoodsDetailBean>(v) {
            @Override
            public void onSuccess(GoodsDetailBean res) {
                view.model(res);

            }

            @Override
            public void completeDialog() {
                super.completeDialog();

            }
        }, id);
    }
    /**
     * The server's response string is ignored. The follow-up GoodsDetail call with the same proid
     * is what brings the new state to the view.
     */
    public void AddGoods(View v, String shopId, String proid,String guigeId) {
        HttpUtils.AddGoods(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                // Reload the product so the cart count is refreshed
                   GoodsDetail(rootView,proid);

            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopId, proid,guigeId);
    }
    public void Reduce(View v, String shopId, String proid,String guigeId) {
        HttpUtils.ReduceGoods(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                    // Mirrors AddGoods: after a removal it reloads the same product so the view
                    // gets refreshed data.
                    GoodsDetail(rootView,proid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopId, proid,guigeId);
    }
    public void CleanCart(View v, String shopId) {
        HttpUtils.ClearCart(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                // Unlike AddGoods and Reduce, this method has no product id parameter, so the
                // reload uses the stored productid field; if that field was never set, GoodsDetail
                // is called with null.
                GoodsDetail(rootView,productid);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopId);
    }
    public void MustSelect(View v, String shopId) {
        HttpUtils.MustSelect(new SubscriberRes<String>(v) {
            @Override
            public void onSuccess(String res) {
                // The server response is discarded, and the view just receives the fixed string
                // "ok".
                view.MustSelect("ok");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, shopId);
    }
}
