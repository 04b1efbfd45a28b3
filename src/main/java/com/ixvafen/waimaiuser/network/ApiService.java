/*
 * Declares the client HTTP API as a Retrofit interface. Each method pairs a GET or POST verb with
 * a relative path constant from Const. Each returns an RxJava Observable that performs the request
 * when subscribed and emits the response converted into a BaseEntityRes, with the method's type
 * argument as the payload type. Arguments are annotated @Query, so even on POST they travel in the
 * URL query string rather than the body. UploadImg is the only call with a body. Primitive int and
 * double arguments are always sent, while a null String argument drops its key from the URL.
 */
package com.ixvafen.waimaiuser.network;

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

import java.util.ArrayList;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface ApiService {
	// 获取用户信息
	@POST(Const.UserInfo)
	Observable<BaseEntityRes<UserInfoBean>> UserInfo();

	// 应用首页接口
	@POST(Const.HomeData)
	Observable<BaseEntityRes<ModelBean>> HomeData();

	// 商家列表(叫外卖-预约送餐)
	@POST(Const.BussList)
	Observable<BaseEntityRes<ModelBean>> ShopList(
			@Query("ordertype") int ordertype, @Query("asc") int asc,
			@Query("page") int page, @Query("size") int size);

	// 微信登录
	@POST(Const.WxLOGIN)
	Observable<BaseEntityRes<UserBean>> WxLogin(
			@Query("openid") String openid, @Query("nickname") String nickname,
			@Query("headurl") String headurl, @Query("type") int type);

	/**
	 * Takes no arguments and declares the payload as an ArrayList of MessageBean, so the converter
	 * has to produce a list for data.
	 */
	@POST(Const.MsgCenter)
	Observable<BaseEntityRes<ArrayList<MessageBean>>> MsgCenter();

	/**
	 * The key is spelled Id with a capital letter, unlike the lowercase keys elsewhere; the server
	 * receives that exact spelling.
	 */
	@POST(Const.MsgDetail)
	Observable<BaseEntityRes<MessageBean>> MsgDetail(@Query("Id") String id);

	/**
	 * Sends mobile with an integer type; the payload is typed String, as it is for most calls that
	 * only report success or failure.
	 */
	@POST(Const.SendCode)
	Observable<BaseEntityRes<String>> SendCode(@Query("mobile") String mobile,
											   @Query("type") int type);

	/**
	 * Sends mobile and smscode; tjusercode is a String, so a null value leaves that key out of the
	 * URL entirely.
	 */
	@POST(Const.REGISTER)
	Observable<BaseEntityRes<String>> register(
			@Query("mobile") String mobile, @Query("smscode") String smscode,
			@Query("tjusercode") String tjusercode);

	/**
	 * Yields a UserBean payload, the same data type WxLogin returns.
	 */
	@POST(Const.LOGIN)
	Observable<BaseEntityRes<UserBean>> login(
			@Query("mobile") String mobile, @Query("smscode") String smscode);

	/**
	 * Unlike the other calls, this one passes sessionid as an explicit query value. Four of its
	 * five parameters are Strings, so passing them in the wrong order still compiles and sends the
	 * values under the wrong keys.
	 */
	@POST(Const.BindPhone)
	Observable<BaseEntityRes<String>> BindPhone(
			@Query("sessionid") String sessionid,
			@Query("mobile") String mobile, @Query("smscode") String smscode,
			@Query("tjusercode") String tjusercode, @Query("type") int type);

	/**
	 * Uses GET and takes no parameters, so the request URL is the bare path with no query string.
	 */
	@GET(Const.ShopCar)
	Observable<BaseEntityRes<CarModel>> ShopCar();

	/**
	 * Paged: page and size are sent as ints, and which page number counts as the first is decided
	 * by the server, not here.
	 */
	@POST(Const.ShopEva)
	Observable<BaseEntityRes<ShopUserEvaBean>> ShopEva(
			@Query("shopid") String shopid, @Query("page") int page,
			@Query("size") int size);

	/**
	 * Sends shopid and declares the payload as a list of AddressInfoBean.
	 */
	@POST(Const.ReceiveAddress)
	Observable<BaseEntityRes<ArrayList<AddressInfoBean>>> AddressList(
			@Query("shopid") String shopid);

	/**
	 * Reaches the same path as DeleteShop below, because the two Const fields hold equal strings.
	 * Both send ids as a single String value.
	 */
	@POST(Const.CancleShop)
	Observable<BaseEntityRes<String>> CancleShop(@Query("ids") String ids);

	/**
	 * Returns a list of ShopInfo, the same bean type that ShopInfo() returns for one shop.
	 */
	@POST(Const.CollectList)
	Observable<BaseEntityRes<ArrayList<ShopInfo>>> CollectList();

	/**
	 * The Java names differ from the wire keys: address goes out as bigaddress, detail as
	 * detailaddress and name as recivename. lng and lat are Strings, so they are sent exactly as
	 * the caller formatted them.
	 */
	@POST(Const.AddAddress)
	Observable<BaseEntityRes<String>> AddAddress(
			@Query("bigaddress") String address, @Query("lng") String lng,
			@Query("lat") String lat, @Query("detailaddress") String detail,
			@Query("recivename") String name, @Query("sex") int sex,
			@Query("mobile") String mobile);

	// 我的优惠券
	@POST(Const.Coupon)
	Observable<BaseEntityRes<ArrayList<CouponBean>>> Coupon();

	// 订单预处理
	@POST(Const.OrderPreprocess)
	Observable<BaseEntityRes<PreproOrderBean>> OrderPre(
			@Query("shopid") String shopid, @Query("coupid") String coupid);

	// 下单
	@POST(Const.PlaceOrder)
	Observable<BaseEntityRes<PayOrderBean>> PlaceOrder(
			@Query("shopid") String shopid, @Query("addressid") String address,
			@Query("beizhu") String beizhu, @Query("canjus") int ware,
			@Query("couponid") String conponid,
			@Query("isadvanceorder") int type,
			@Query("advanceordertime") String time);

	// 确认订单
	@POST(Const.SureOrder)
	Observable<BaseEntityRes<String>> ConfirmOrder(
			@Query("orderid") String orderid);

	// 删除地址
	@POST(Const.DeleteAddress)
	Observable<BaseEntityRes<String>> DeleteAddress(
			@Query("addid") String addid);

	/**
	 * AddGoods and ReduceGoods take the same three keys in the same order and differ only in path,
	 * so the same argument values fit either call.
	 */
	@POST(Const.AddGoods)
	Observable<BaseEntityRes<String>> AddGoods(@Query("shopid") String shopid,
			@Query("productid") String productid,
			@Query("guigeid") String guigeid);

	@POST(Const.ReduceGoods)
	Observable<BaseEntityRes<String>> ReduceGoods(
			@Query("shopid") String shopid, @Query("productid") String productid,
			@Query("guigeid") String guigeid);

	/**
	 * Sends only shopid, so the request names a shop and no individual items.
	 */
	@POST(Const.ClearCart)
	Observable<BaseEntityRes<String>> ClearCart(@Query("shopid") String shopid);

	@POST(Const.CollectShop)
	Observable<BaseEntityRes<String>> CollectShop(@Query("shopid") String shopid);

	/**
	 * Takes a shopid and returns AbleCoupon items, a different type from the CouponBean list that
	 * Coupon() returns without arguments.
	 */
	@POST(Const.CouponList)
	Observable<BaseEntityRes<ArrayList<AbleCoupon>>> CouponList(
			@Query("shopid") String shopid);

	// 全部订单
	@POST(Const.AllOrder)
	Observable<BaseEntityRes<OrderModel>> AllOrder(
			@Query("page") int page, @Query("size") int size,
			@Query("type") int type);

	// 催单
	@POST(Const.Cuidan)
	Observable<BaseEntityRes<String>> Cuidan(
			@Query("orderid") String orderid);

	// 取消订单
	@POST(Const.CancleOrder)
	Observable<BaseEntityRes<String>> CancleOrder(
			@Query("orderid") String orderid);

	// 退款
	@POST(Const.PrepareApplyRefund)
	Observable<BaseEntityRes<RefundMoneyModel>> RefundData(
			@Query("orderid") String orderid);

	// 申请退款
	@POST(Const.ApplyRefund)
	Observable<BaseEntityRes<String>> Refund(
			@Query("orderid") String orderid, @Query("content") String content,
			@Query("imgurl") String img);

	// 订单详情
	@POST(Const.OrderDetail)
	Observable<BaseEntityRes<OrderDetailBean>> OrderDetail(
			@Query("orderid") String orderid);

	// 首页找美食
	@POST(Const.IconShop)
	Observable<BaseEntityRes<IconShopBean>> IconShop(
			@Query("foodtype") String foodtype,
			@Query("ordertype") int ordertype, @Query("asc") int asc,
			@Query("page") int page, @Query("size") int size);

	// 搜索商品
	@POST(Const.HomeSerch)
	Observable<BaseEntityRes<SearchModel>> HomeSearch(
			@Query("keyword") String keyword, @Query("page") int page,
			@Query("size") int size, @Query("ordertype") int ordertype);

	// 首页综合排序
	@POST(Const.YhAndYx)
	Observable<BaseEntityRes<ShopModel>> HomeShopList(
			@Query("type") int type, @Query("page") int page,
			@Query("size") int size);

	// 评价
	@POST(Const.EvaData)
	Observable<BaseEntityRes<EvaModel>> EvaData(@Query("orderid") String orderid);

	// 提交评价
	@POST(Const.Evaluate)
	Observable<BaseEntityRes<String>> Evaluate(
			@Query("orderid") String orderid, @Query("shopscore") int ShopScore,
			@Query("riderscore") int RiderScore,
			@Query("content") String Message, @Query("img") String img,
			@Query("productids") String productid);

	// 个人分享二维码
	@POST(Const.QrcodeInfo)
	Observable<BaseEntityRes<CodeBean>> QrcodeInfo();

	// 我的钱包
	@POST(Const.Wallet)
	Observable<BaseEntityRes<WalletBean>> Wallet();

	// 设置支付密码
	@POST(Const.SetPayPwd)
	Observable<BaseEntityRes<String>> SetPayPwd(
			@Query("paypassword") String password);

	// 余额明细
	@POST(Const.BanlaceDetail)
	Observable<BaseEntityRes<BanlanceModel>> BalanceDetail(
			@Query("page") int page, @Query("size") int size);

	// 完成提现
	@POST(Const.CashMoney)
	Observable<BaseEntityRes<String>> CashMoney(
			@Query("amount") double amount,
			@Query("paypassword") String password);

	/**
	 * Sends code as alicode together with realname; either one is dropped from the URL if it is
	 * null.
	 */
	@POST(Const.BindAliCode)
	Observable<BaseEntityRes<String>> BindAliCode(
			@Query("alicode") String code, @Query("realname") String name);

	/**
	 * oldCode goes out as oldsmscode and Ncode as newsmscode, alongside newmobile. Swapping the
	 * two code arguments still compiles but sends each code under the other key.
	 */
	@POST(Const.UpdatePhone)
	Observable<BaseEntityRes<String>> UpdatePhone(
			@Query("oldsmscode") String oldCode,
			@Query("newmobile") String phone, @Query("newsmscode") String Ncode);

	/**
	 * lng is declared before lat; passing them reversed compiles but swaps the coordinates on the
	 * wire.
	 */
	@POST(Const.UpdateLat)
	Observable<BaseEntityRes<String>> UpdateLat(
			@Query("lng") String lng, @Query("lat") String lat);

	/**
	 * img is sent as headurl and name as nickname.
	 */
	@POST(Const.UpdateInfo)
	Observable<BaseEntityRes<String>> UpdateInfo(
			@Query("headurl") String img, @Query("nickname") String name);

	@POST(Const.UploadIMG)
	Observable<BaseEntityRes<String>> UploadImg(@Body RequestBody body);

	/**
	 * Takes no arguments, so no phone number is sent by the client in this request.
	 */
	@POST(Const.SendValidOldMobileSms)
	Observable<BaseEntityRes<String>> YanzhengPhone();

	/**
	 * Sends only smscode.
	 */
	@POST(Const.YANZHENGPHONE)
	Observable<BaseEntityRes<String>> YanzhengPhoneCode(
			@Query("smscode") String code);

	@POST(Const.RiderSignUp)
	Observable<BaseEntityRes<String>> RiderSignUp(
			@Query("mobile") String mobile, @Query("realname") String realname);

	// 支付宝支付
	@POST(Const.AliPay)
	Observable<BaseEntityRes<AliBean>> AliPayOrder(
			@Query("orderid") String orderid);

	// 微信支付
	@POST(Const.PayOrder)
	Observable<BaseEntityRes<WPayBean>> WPayOrder(@Query("orderid") String orderid);

	// 我的评价
	@POST(Const.MyEvaluationList)
	Observable<BaseEntityRes<EvaluateModel>> MyEvaluationList(
			@Query("page") int page, @Query("size") int size);

	// 删除评价
	@POST(Const.DeleteEvalute)
	Observable<BaseEntityRes<String>> DeleteEvalute(@Query("eid") String eid);

	/**
	 * The parameter named order is sent under the key orderid, and the payload is a PayData.
	 */
	@POST(Const.WaiOrder)
	Observable<BaseEntityRes<PayData>> WaitOrder(
			@Query("orderid") String order);

	/**
	 * The method, the bean type and the Const field are all named ShopInfo; Java tells them apart
	 * by context, so renaming one does not rename the others.
	 */
	@POST(Const.ShopInfo)
	Observable<BaseEntityRes<ShopInfo>> ShopInfo(@Query("shopid") String shopid);

	@POST(Const.ReportList)
	Observable<BaseEntityRes<ArrayList<ReportBean>>> ReportList();

	// 举报商家
	@POST(Const.ReportShop)
	Observable<BaseEntityRes<String>> ReportShop(
			@Query("shopid") String shopid, @Query("typeid") String TypeId,
			@Query("mobile") String mobile, @Query("content") String content,
			@Query("imgurl") String img);

	/**
	 * Same path as CancleShop, sending the same single ids key.
	 */
	@POST(Const.DeleteShop)
	Observable<BaseEntityRes<String>> DeleteShop(@Query("ids") String ids);

	/**
	 * Sends guiges as one String value.
	 */
	@POST(Const.DeleteShocCar)
	Observable<BaseEntityRes<String>> DeleteShopCar(
			@Query("guiges") String guiges);

	/**
	 * Uses the same keys and order as AddAddress with addid placed first. Every address field is a
	 * parameter, and any String left null is omitted from the URL.
	 */
	@POST(Const.EditAddress)
	Observable<BaseEntityRes<String>> EditAddress(
			@Query("addid") String addid,
			@Query("bigaddress") String address, @Query("lng") String lng,
			@Query("lat") String lat, @Query("detailaddress") String detail,
			@Query("recivename") String name, @Query("sex") int sex,
			@Query("mobile") String mobile);

	@POST(Const.MustSelect)
	Observable<BaseEntityRes<String>> MustSelect(@Query("shopid") String shopid);

	/**
	 * Paged like AllOrder but without type, and returns the same OrderModel payload type.
	 */
	@POST(Const.RefundOrder)
	Observable<BaseEntityRes<OrderModel>> RefundOrder(
			@Query("page") int page, @Query("size") int size);

	/**
	 * oid goes out as orderid.
	 */
	@POST(Const.RefundDetail)
	Observable<BaseEntityRes<RefundDetailModel>> RefundDetail(
			@Query("orderid") String oid);

	/**
	 * A GET with two query keys, so both shopid and producttypeid appear in the URL.
	 */
	@GET(Const.GoodsList)
	Observable<BaseEntityRes<ArrayList<GoodsInfoBean>>> goodsList(
			@Query("shopid") String shopid,
			@Query("producttypeid") String producttypeid);

	/**
	 * id goes out as productid; the Const field it uses is spelled GodosDetail.
	 */
	@POST(Const.GodosDetail)
	Observable<BaseEntityRes<GoodsDetailBean>> GoodsDetail(@Query("productid") String id);
}
