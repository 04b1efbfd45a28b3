/*
 * Wraps each backend call of ApiService in a static method that takes the caller's Subscriber. The
 * method runs the request on RxJava's io scheduler and delivers the BaseEntityRes result on the
 * Android main thread. Login, WeChat login, phone binding, registration and code sending use
 * Net.getUnsignedService, and every other call uses Net.getService, whose client adds token and
 * userid headers once a token is stored. Each returned Subscription goes into one shared static
 * CompositeSubscription and is removed again when it unsubscribes. Separately, getMap turns a
 * parameter map into a one-entry map holding encrypted JSON under "args".
 */
package com.ixvafen.waimaiuser.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.RequestBody;
import com.ixvafen.waimaiuser.beans.AbleCoupon;
import com.ixvafen.waimaiuser.beans.AddressInfoBean;
import com.ixvafen.waimaiuser.beans.AliBean;
import com.ixvafen.waimaiuser.beans.BanlanceModel;
import com.ixvafen.waimaiuser.beans.CarModel;
import com.ixvafen.waimaiuser.beans.CodeBean;
import com.ixvafen.waimaiuser.beans.CouponBean;
import com.ixvafen.waimaiuser.beans.EvaModel;
import com.ixvafen.waimaiuser.beans.EvaluateModel;
import com.ixvafen.waimaiuser.beans.GoodsDetailBean;
import com.ixvafen.waimaiuser.beans.GoodsInfoBean;
import com.ixvafen.waimaiuser.beans.IconShopBean;
import com.ixvafen.waimaiuser.beans.MessageBean;
import com.ixvafen.waimaiuser.beans.ModelBean;
import com.ixvafen.waimaiuser.beans.OrderDetailBean;
import com.ixvafen.waimaiuser.beans.OrderModel;
import com.ixvafen.waimaiuser.beans.PayData;
import com.ixvafen.waimaiuser.beans.PayOrderBean;
import com.ixvafen.waimaiuser.beans.PreproOrderBean;
import com.ixvafen.waimaiuser.beans.RefundDetailModel;
import com.ixvafen.waimaiuser.beans.RefundMoneyModel;
import com.ixvafen.waimaiuser.beans.ReportBean;
import com.ixvafen.waimaiuser.beans.SearchModel;
import com.ixvafen.waimaiuser.beans.ShopInfo;
import com.ixvafen.waimaiuser.beans.ShopModel;
import com.ixvafen.waimaiuser.beans.ShopUserEvaBean;
import com.ixvafen.waimaiuser.beans.UserBean;
import com.ixvafen.waimaiuser.beans.UserInfoBean;
import com.ixvafen.waimaiuser.beans.WPayBean;
import com.ixvafen.waimaiuser.beans.WalletBean;
import com.ixvafen.waimaiuser.utils.AESCrypt;
import com.ixvafen.waimaiuser.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * All members are static, so the two schedulers, the Gson instance and the subscription set are
 * shared by every caller in the process. No per-request state is kept between calls, so each
 * wrapper sends only what its own arguments contain.
 */
public class HttpUtils {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Holds the Subscription of each request started through this class. Unsubscribing the
     * composite would cancel every request still listed in it. Once it is unsubscribed,
     * CompositeSubscription also unsubscribes anything added later straight away, so later
     * requests would be cancelled as soon as they are tracked.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * The subscription is added to the composite before the cleanup hook is attached. If s has
     * already unsubscribed, for example after a request that finished or failed at once,
     * Subscriber.add runs the removal action immediately, so the entry does not linger.
     * Subscriptions that are not Subscribers stay in the composite until it is cleared.
     */
    public static void addSubscription(final Subscription s) {
        mCompositeSubscription.add(s);
        // A finished request leaves the composite, so it holds only the requests still running.
        if (s instanceof Subscriber) {
            ((Subscriber<?>) s).add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    // CompositeSubscription.remove also unsubscribes s. That has no further effect
                    // here, because this action only runs while s is already unsubscribing.
                    mCompositeSubscription.remove(s);
                }
            }));
        }
    }

    /**
     * Network work is subscribed on the io scheduler, whose thread pool grows as needed, so the
     * blocking HTTP call never runs on the UI thread.
     */
    private static Scheduler ioScheduler = Schedulers.io();
    /**
     * onNext, onError and onCompleted reach the caller's Subscriber on the Android main thread, so
     * the Subscriber may update views directly.
     */
    private static Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();



    // 登录
    public static void login(Subscriber<BaseEntityRes<UserBean>> subscriber,String mobile,String smsCode) {
        // Calling subscribe starts the request at once. subscribeOn moves the HTTP work to io and
        // observeOn moves delivery back to main. The unsigned service sends no token or userid
        // header even if one is stored, and mobile and smsCode are forwarded unchanged.
        Subscription request = Net.getUnsignedService().login(mobile, smsCode)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        // Tracking the request lets the shared composite cancel it. The hook set in
        // addSubscription drops it from the composite once the Subscriber finishes or is
        // unsubscribed.
        addSubscription(request);
    }

    // 微信登录
    public static void Wxlogin(Subscriber<BaseEntityRes<UserBean>> subscriber,String openid,String nickname,String headurl,int type) {
        // Also unsigned. openid, nickname, headurl and type go to ApiService.WxLogin in that
        // order, and the result is a UserBean, as with the mobile login.
        Subscription request = Net.getUnsignedService().WxLogin(openid, nickname, headurl,type)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 绑定手机号
    public static void BindPhone(Subscriber<BaseEntityRes<String>> subscriber,String sessionid,String mobile,String smsCode,String tjUserCode,int type) {
        // Unsigned, so the only identity this request carries is the sessionid argument, not the
        // token and userid headers. tjUserCode and type follow the phone number and SMS code.
        Subscription request = Net.getUnsignedService().BindPhone(sessionid, mobile, smsCode,tjUserCode,type)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }



    // 注册
    public static void Register(Subscriber<BaseEntityRes<String>> subscriber,String mobile,String smsCode,String tjUserCode) {
        // Unsigned. The three strings go to ApiService.register in the same order, and the
        // response body is a plain String rather than a UserBean.
        Subscription request = Net.getUnsignedService().register(mobile, smsCode, tjUserCode)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 店铺列表
    public static void ShopList(Subscriber<BaseEntityRes<ModelBean>> subscriber,int orderType,int asc,int page,int size) {
        // Signed, but Net.getService adds the token and userid headers only when a token is
        // stored, so before login this request goes out without them. orderType, asc, page and
        // size are forwarded unchanged, with no range check here.
        Subscription request = Net.getService().ShopList(orderType, asc, page, size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 首页分类列表数据
    public static void IconShop(Subscriber<BaseEntityRes<IconShopBean>> subscriber,String foodType,int orderType,int asc,int page,int size) {
        // Takes the same ordering and paging values as ShopList with foodType in front. The result
        // type is IconShopBean rather than ModelBean.
        Subscription request = Net.getService().IconShop(foodType, orderType, asc, page, size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 首页电梯数据
    public static void HomeData(Subscriber<BaseEntityRes<ModelBean>> subscriber) {
        // Takes nothing beyond the Subscriber. The result uses the same ModelBean type as
        // ShopList.
        Subscription request = Net.getService().HomeData()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 店铺详情
    public static void ShopInfo(Subscriber<BaseEntityRes<ShopInfo>> subscriber, String id) {
        // The method shares its name with the ShopInfo bean it returns. Java keeps method and type
        // names apart, so the generic parameter still resolves to the bean.
        Subscription request = Net.getService().ShopInfo(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 更新位置
    public static void UpdateLat(Subscriber<BaseEntityRes<String>> subscriber,String lng,String lat) {
        // Arguments go in lng-then-lat order, matching ApiService.UpdateLat. Both are Strings, so
        // swapped arguments at a call site would still compile.
        Subscription request = Net.getService().UpdateLat(lng,lat)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 所有商品列表
    public static void GoodsList(Subscriber<BaseEntityRes<ArrayList<GoodsInfoBean>>> subscriber, String shopId,String productTypeId) {
        // Calls the lower-case goodsList on the service. The products arrive as an ArrayList of
        // GoodsInfoBean inside BaseEntityRes.
        Subscription request = Net.getService().goodsList(shopId,productTypeId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 添加商品
    public static void AddGoods(Subscriber<BaseEntityRes<String>> subscriber,String shopId,String productId,String guiGeId) {
        // Takes the same three ids as ReduceGoods, in the same order: shopId, productId, guiGeId.
        Subscription request = Net.getService().AddGoods(shopId,productId,guiGeId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 数量减一
    public static void ReduceGoods(Subscriber<BaseEntityRes<String>> subscriber,String shopId,String productId,String guiGeId) {
        Subscription request = Net.getService().ReduceGoods(shopId,productId,guiGeId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 清空购物车
    public static void ClearCart(Subscriber<BaseEntityRes<String>> subscriber,String shopId) {
        // Scoped by shopId only, unlike DeleteShopCar, which takes a cartId.
        Subscription request = Net.getService().ClearCart(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 结算
    public static void OrderPre(Subscriber<BaseEntityRes<PreproOrderBean>> subscriber,String shopId,String coupId) {
        // Sends shopId and coupId. PlaceOrder takes its own couponId parameter, and this class
        // keeps nothing between calls, so a coupon given here is not carried into the order.
        Subscription request = Net.getService().OrderPre(shopId,coupId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 添加地址
    public static void AddAddress(Subscriber<BaseEntityRes<String>> subscriber,String bigAddress,String lng,String lat,String detailAddress,String reciveName,int sex,String mobile) {
        // sex is the only int field. lng and lat are strings in lng-then-lat order, the same
        // layout EditAddress uses after its addId.
        Subscription request = Net.getService().AddAddress(bigAddress,lng,lat,detailAddress,reciveName,sex,mobile)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 地址列表
    public static void AddressList(Subscriber<BaseEntityRes<ArrayList<AddressInfoBean>>> subscriber, String shopId) {
        // The only address call that takes a shopId. The result is an ArrayList of
        // AddressInfoBean.
        Subscription request = Net.getService().AddressList(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 修改地址
    public static void EditAddress(Subscriber<BaseEntityRes<String>> subscriber, String addId,String bigAddress,String lng,String lat,String detailAddress,String reciveName,int sex,String mobile) {
        // Same fields as AddAddress, with addId first to select the stored address.
        Subscription request = Net.getService().EditAddress(addId,bigAddress,lng,lat,detailAddress,reciveName,sex,mobile)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 下单
    public static void PlaceOrder(Subscriber<BaseEntityRes<PayOrderBean>> subscriber, String shopId,String addressId,String remark,int canJus,String couponId,int isAdvanceOrder,String advanceOrderTime) {
        // canJus and isAdvanceOrder are ints and advanceOrderTime is a string. All are passed
        // unchanged, and nothing here checks that a time is given when isAdvanceOrder is set. The
        // result is a PayOrderBean.
        Subscription request = Net.getService().PlaceOrder(shopId,addressId,remark,canJus,couponId,isAdvanceOrder,advanceOrderTime)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 微信支付
    public static void WPayOrder(Subscriber<BaseEntityRes<WPayBean>> subscriber, String id) {
        // Takes a single id and returns a WPayBean. AliPayOrder has the same shape but returns an
        // AliBean.
        Subscription request = Net.getService().WPayOrder(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 支付宝支付
    public static void AliPayOrder(Subscriber<BaseEntityRes<AliBean>> subscriber, String id) {
        Subscription request = Net.getService().AliPayOrder(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 订单详情
    public static void OrderDetail(Subscriber<BaseEntityRes<OrderDetailBean>> subscriber, String id) {
        Subscription request = Net.getService().OrderDetail(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 用户信息
    public static void UserInfo(Subscriber<BaseEntityRes<UserInfoBean>> subscriber) {
        // Takes no id, so the only user identity sent is the pair of headers Net.getService adds
        // when a token is stored.
        Subscription request = Net.getService().UserInfo()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 收藏店铺
    public static void CollectShop(Subscriber<BaseEntityRes<String>> subscriber, String shopId) {
        Subscription request = Net.getService().CollectShop(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 取消收藏
    public static void CancleShop(Subscriber<BaseEntityRes<String>> subscriber, String shopId) {
        // Counterpart of CollectShop, with the same single shopId argument.
        Subscription request = Net.getService().CancleShop(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 收藏列表
    public static void CollectList(Subscriber<BaseEntityRes<ArrayList<ShopInfo>>> subscriber) {
        Subscription request = Net.getService().CollectList()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 申请退单
    public static void RefundOrder(Subscriber<BaseEntityRes<OrderModel>> subscriber, int page,int size) {
        // Sends only page and size, with no order id. The result is an OrderModel, the same type
        // AllOrder returns.
        Subscription request = Net.getService().RefundOrder(page,size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 钱包信息
    public static void Wallet(Subscriber<BaseEntityRes<WalletBean>> subscriber) {
        Subscription request = Net.getService().Wallet()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 余额明细
    public static void BanlaceDetail(Subscriber<BaseEntityRes<BanlanceModel>> subscriber, int page, int size) {
        // The wrapper name is spelled BanlaceDetail, but it calls ApiService.BalanceDetail with
        // page then size.
        Subscription request = Net.getService().BalanceDetail(page, size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 设置支付密码
    public static void SetPayPwd(Subscriber<BaseEntityRes<String>> subscriber,String pass) {
        // pass is handed to the service exactly as given. No hashing, trimming or length check
        // happens in this method.
        Subscription request = Net.getService().SetPayPwd(pass)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 提现
    public static void CashMoney(Subscriber<BaseEntityRes<String>> subscriber,double price,String pass) {
        // price is a double and is forwarded unchanged, with no rounding here, and pass is sent
        // alongside it as given.
        Subscription request = Net.getService().CashMoney(price,pass)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 商铺评论
    public static void ShopEva(Subscriber<BaseEntityRes<ShopUserEvaBean>> subscriber, String shopId,int page,int size) {
        Subscription request = Net.getService().ShopEva(shopId,page,size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 首页搜索
    public static void HomeSearch(Subscriber<BaseEntityRes<SearchModel>> subscriber, String keyword,int page,int size,int orderType) {
        // Parameters go in the order keyword, page, size, orderType. ShopList and IconShop put
        // their orderType before the paging values instead.
        Subscription request = Net.getService().HomeSearch(keyword,page,size,orderType)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 所有订单接口
    public static void AllOrder(Subscriber<BaseEntityRes<OrderModel>> subscriber, int page,int size,int type) {
        // type comes after the paging values, unlike the ordering value in ShopList.
        Subscription request = Net.getService().AllOrder(page,size,type)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 获取评价基本信息接口
    public static void EvaData(Subscriber<BaseEntityRes<EvaModel>> subscriber, String orderId) {
        Subscription request = Net.getService().EvaData(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 上传图片
    public static void UploadImg(Subscriber<BaseEntityRes<String>> subscriber,
                                 RequestBody requestBody) {
        // The body is built by the caller and passed through untouched. This method sets no media
        // type or part name of its own.
        Subscription request = Net.getService().UploadImg(requestBody)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 评价
    public static void Evaluate(Subscriber<BaseEntityRes<String>> subscriber, String orderId,int shopScore,int riderScore,String content,String img,String productIds) {
        // img and productIds are single strings, so any joining of several values has to happen
        // before this call. The two scores are ints forwarded unchanged.
        Subscription request = Net.getService().Evaluate(orderId,shopScore,riderScore,content,img,productIds)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 取消订单
    public static void CancleOrder(Subscriber<BaseEntityRes<String>> subscriber, String orderId) {
        Subscription request = Net.getService().CancleOrder(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 申请退款基本信息接口
    public static void RefundData(Subscriber<BaseEntityRes<RefundMoneyModel>> subscriber, String orderId) {
        Subscription request = Net.getService().RefundData(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 申请退款接口
    public static void Refund(Subscriber<BaseEntityRes<String>> subscriber, String orderId, String content,String images) {
        // images is one string, as img is in Evaluate.
        Subscription request = Net.getService().Refund(orderId,content,images)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 退款详情接口
    public static void RefundDetail(Subscriber<BaseEntityRes<RefundDetailModel>> subscriber, String orderId) {
        Subscription request = Net.getService().RefundDetail(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 购物车
    public static void ShopCar(Subscriber<BaseEntityRes<CarModel>> subscriber) {
        Subscription request = Net.getService().ShopCar()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 删除购物车
    public static void DeleteShopCar(Subscriber<BaseEntityRes<String>> subscriber, String cartId) {
        // Removes by cartId. DeleteShop sends a shopId to a different service method.
        Subscription request = Net.getService().DeleteShopCar(cartId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 催单
    public static void Cuidan(Subscriber<BaseEntityRes<String>> subscriber, String orderId) {
        Subscription request = Net.getService().Cuidan(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 确认订单
    public static void SureOrder(Subscriber<BaseEntityRes<String>> subscriber, String orderId) {
        // The wrapper is named SureOrder, but it calls ApiService.ConfirmOrder with the order id.
        Subscription request = Net.getService().ConfirmOrder(orderId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 删除购物车
    public static void DeleteShop(Subscriber<BaseEntityRes<String>> subscriber, String shopId) {
        // Sends shopId to ApiService.DeleteShop, separate from the cartId-based DeleteShopCar.
        Subscription request = Net.getService().DeleteShop(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 优惠券
    public static void Coupon(Subscriber<BaseEntityRes<ArrayList<CouponBean>>> subscriber) {
        // Takes no shop. CouponList further down takes a shopId and returns AbleCoupon items
        // instead of CouponBean.
        Subscription request = Net.getService().Coupon()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 绑定提现账号
    public static void BindAliCode(Subscriber<BaseEntityRes<String>> subscriber, String aliCode,String realName) {
        Subscription request = Net.getService().BindAliCode(aliCode,realName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 我的评价列表
    public static void MyEvaluationList(Subscriber<BaseEntityRes<EvaluateModel>> subscriber, int pageIndex,int pageSize) {
        Subscription request = Net.getService().MyEvaluationList(pageIndex,pageSize)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 修改信息
    public static void UdapteInfo(Subscriber<BaseEntityRes<String>> subscriber, String headUrl,String nickName) {
        // The wrapper is spelled UdapteInfo, but it calls ApiService.UpdateInfo with headUrl then
        // nickName.
        Subscription request = Net.getService().UpdateInfo(headUrl,nickName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 优惠 优选接口
    public static void YhAndYx(Subscriber<BaseEntityRes<ShopModel>> subscriber, int type,int page,int size) {
        // Calls ApiService.HomeShopList. type is forwarded unchanged ahead of page and size, and
        // the result is a ShopModel.
        Subscription request = Net.getService().HomeShopList(type,page,size)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 消息中心
    public static void MsgCenter(Subscriber<BaseEntityRes<ArrayList<MessageBean>>> subscriber) {
        Subscription request = Net.getService().MsgCenter()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 消息详情
    public static void MsgDetail(Subscriber<BaseEntityRes<MessageBean>> subscriber, String id) {
        Subscription request = Net.getService().MsgDetail(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 验证手机号
    public static void YanzhengPhone(Subscriber<BaseEntityRes<String>> subscriber) {
        Subscription request = Net.getService().YanzhengPhone()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 验证手机号
    public static void YanzhengPhoneCode(Subscriber<BaseEntityRes<String>> subscriber,String code) {
        // Sends only the code. This class keeps nothing from YanzhengPhone, so the server has to
        // tie the two calls together.
        Subscription request = Net.getService().YanzhengPhoneCode(code)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 修改手机号
    public static void UpdatePhone(Subscriber<BaseEntityRes<String>> subscriber,String oldSmsCode,String newMobile,String newSmsCode) {
        // Sends the old SMS code, the new mobile number and the new SMS code together in one
        // request.
        Subscription request = Net.getService().UpdatePhone(oldSmsCode,newMobile,newSmsCode)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 获取举报理由
    public static void ReportList(Subscriber<BaseEntityRes<ArrayList<ReportBean>>> subscriber) {
        Subscription request = Net.getService().ReportList()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 举报店铺
    public static void ReportShop(Subscriber<BaseEntityRes<String>> subscriber,String shopId,String typeId,String mobile,String content,String imgUrl) {
        Subscription request = Net.getService().ReportShop(shopId,typeId,mobile,content,imgUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 注册 忘记密码
    public static void SendCode(Subscriber<BaseEntityRes<String>> subscriber, String mobPhone,int type) {
        // Unsigned like login, so it needs no stored token. type is forwarded unchanged.
        Subscription request = Net.getUnsignedService().SendCode(mobPhone,type)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 等待支付接口
    public static void WaitOrder(Subscriber<BaseEntityRes<PayData>> subscriber, String orderNo) {
        // Keyed by orderNo rather than the id that OrderDetail takes, and returns a PayData.
        Subscription request = Net.getService().WaitOrder(orderNo)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 删除地址
    public static void DeleteAddress(Subscriber<BaseEntityRes<String>> subscriber, String id) {
        Subscription request = Net.getService().DeleteAddress(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 二维码信息
    public static void QCodeInfo(Subscriber<BaseEntityRes<CodeBean>> subscriber) {
        // The wrapper is named QCodeInfo, but it calls ApiService.QrcodeInfo, which takes no
        // arguments.
        Subscription request = Net.getService().QrcodeInfo()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 骑手申请
    public static void RiderSignUp(Subscriber<BaseEntityRes<String>> subscriber,String mobile,String realName) {
        Subscription request = Net.getService().RiderSignUp(mobile,realName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 优惠券列表可用
    public static void CouponList(Subscriber<BaseEntityRes<ArrayList<AbleCoupon>>> subscriber, String shopId) {
        Subscription request = Net.getService().CouponList(shopId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 删除评价接口
    public static void DeleteEvalute(Subscriber<BaseEntityRes<String>> subscriber, String id) {
        Subscription request = Net.getService().DeleteEvalute(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 商品存在必选项
    public static void MustSelect(Subscriber<BaseEntityRes<String>> subscriber, String id) {
        Subscription request = Net.getService().MustSelect(id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    // 商品详情接口
    public static void GoodsDetail(Subscriber<BaseEntityRes<GoodsDetailBean>> subscriber, String goodsId) {
        Subscription request = Net.getService().GoodsDetail(goodsId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(subscriber);
        addSubscription(request);
    }

    /**
     * Returns a raw HashMap whose only key is "args". None of the input keys are carried over, and
     * the input map itself is not modified. For example, {"page": 1, "size": 10} is written as
     * JSON such as {"page":1,"size":10}, encrypted, passed through StringUtil.replaceBlank and
     * stored as the single "args" value.
     */
    public static HashMap getMap(HashMap<String, Object> map) {
        HashMap<String, String> postMap = new HashMap<>();
        // Serialised with the non-escaping Gson above, so every value in the map must be something
        // Gson can write.
        String json = gson.toJson(map);
        String encrypted = null;
        // If encryption throws, the stack trace is printed, encrypted stays null and the method
        // carries on to the next step with that null.
        try {
            encrypted = AESCrypt.getInstance()
                    .encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String args = StringUtil.replaceBlank(encrypted);
        Log.e("TAG", args);
        postMap.put("args", args);
        return postMap;
    }

}
