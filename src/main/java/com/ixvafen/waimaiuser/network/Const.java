/*
 * Holds the server base address, the relative endpoint paths that ApiService's annotations
 * reference, and a few mutable static fields shared across the app. It also provides getbase,
 * which turns a relative path into a full URL. The paths are static final String literals because
 * Java annotation arguments must be compile-time constants; making one non-final or computed would
 * stop ApiService from compiling. Some paths repeat: CancleShop and DeleteShop hold the same
 * value.
 */
package com.ixvafen.waimaiuser.network;

public class Const {
	/**
	 * Relative and outside /api; getbase(UserAgree) returns BASE_URL followed by this path.
	 */
	public static final String UserAgree = "/xy/cjwmUser.html";
	/**
	 * Has no trailing slash, while every path here begins with one, so plain concatenation in
	 * getbase leaves exactly one slash between host and path.
	 */
	public static final String BASE_URL = "https://www.takeout-api.example";
	public static final int OK = 200;
	public static final String UserInfo = "/api/User/UserInfo";
	public static final String HomeData = "/api/User/FirstPageData";
	public static final String BussList = "/api/User/ShopList";
	public static final String WxLOGIN = "/api/User/WxLogin";
	public static final String MsgCenter = "/api/User/UserNewsList";
	public static final String MsgDetail = "/api/User/UserNewsDetail";
	// 发送验证码
	public static final String SendCode = "/api/User/SendSms";
	// 注册
	public static final String REGISTER = "/api/User/RegisterByMobile";
	// 登录
	public static final String LOGIN = "/api/User/LoginByMobileAndSms";
	public static final String BindPhone = "/api/User/BindMobile";
	public static final String ShopCar = "/api/User/GetShoppingCartByShopId";
	public static final String ShopEva = "/api/User/UserEvaluationList";
	// 地址列表
	public static final String ReceiveAddress = "/api/User/ReceivingAddressList";
	/**
	 * Same string as DeleteShop below; changing one leaves the other pointing at the old path.
	 */
	public static final String CancleShop = "/api/User/DelCollection";
	public static final String DeleteShop = "/api/User/DelCollection";
	// 收藏列表
	public static final String CollectList = "/api/User/MyCollection";
	public static final String AddAddress = "/api/User/AddNewReviveAddress";
	public static final String Coupon = "/api/User/MyCoupon";
	// 订单预处理
	public static final String OrderPreprocess = "/api/User/OrderPreprocessing";
	public static final String PlaceOrder = "/api/User/CreateOrder";
	public static final String SureOrder = "/api/User/UserConfirmOrder";
	public static final String DeleteAddress = "/api/User/DelReceivingAddress";
	public static final String AddGoods = "/api/User/AddShopCart";
	public static final String ReduceGoods = "/api/User/SubtractShopCart";
	public static final String ClearCart = "/api/User/ClearShoppingCartByShopId";
	public static final String CollectShop = "/api/User/AddCollection";
	public static final String CouponList = "/api/User/CouponList";
	public static final String AllOrder = "/api/User/UserOrderList";
	public static final String Cuidan = "/api/User/CuiDan";
	public static final String CancleOrder = "/api/User/CancelOrder";
	public static final String PrepareApplyRefund = "/api/User/ApplyRefundPrepare";
	public static final String ApplyRefund = "/api/User/ApplyRefund";
	public static final String OrderDetail = "/api/User/OrderDetail";
	public static final String IconShop = "/api/User/ShopListByFoodType";
	public static final String HomeSerch = "/api/User/SearchProduct";
	public static final String YhAndYx = "/api/User/YhAndYx";
	public static final String EvaData = "/api/User/EvaluateProductList";
	public static final String Evaluate = "/api/User/EvaluateShopAndRider";
	public static final String QrcodeInfo = "/api/User/QrcodeInfo";
	public static final String Wallet = "/api/User/MyMoneyAndCashConfig";
	public static final String SetPayPwd = "/api/User/SetPayPassWord";
	public static final String BanlaceDetail = "/api/User/FinancialList";
	public static final String CashMoney = "/api/User/CreateCash";
	public static final String BindAliCode = "/api/User/BindAliCode";
	public static final String UpdatePhone = "/api/User/BindNewMobile";
	public static final String UpdateLat = "/api/User/UpdateUserLatLng";
	public static final String UpdateInfo = "/api/User/EditNickNameOrHead";
	public static final String UploadIMG = "/api/User/UploadImgByFile";
	public static final String SendValidOldMobileSms = "/api/User/SendValidOldMobileSms";
	public static final String YANZHENGPHONE = "/api/User/ValidOldMobile";
	public static final String RiderSignUp = "/api/User/RiderSignUp";
	public static final String AliPay = "/api/User/AliOrderPay";
	public static final String PayOrder = "/api/User/WeiXinPay";
	/**
	 * 商家id
	 * */
	public static String ShopId = "";
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String MyEvaluationList = "/api/User/MyEvaluationList";
	public static final String DeleteEvalute = "/api/User/DelEvalutionById";
	public static final String WaiOrder = "/api/User/OrderWaitingPay";
	public static final String ShopInfo = "/api/User/ShopDetail";
	public static final String ReportList = "/api/User/JuBaoTypeList";
	public static final String ReportShop = "/api/User/JuBaoBusiness";
	public static final String DeleteShocCar = "/api/User/DelFromShopCartByGuiGes";
	public static final String EditAddress = "/api/User/EditReceivingAddress";
	public static final String MustSelect = "/api/User/ValidMustProduct";
	public static final String RefundOrder = "/api/User/RefundOrderList";
	public static final String RefundDetail = "/api/User/RefundOrderDetail";
	/**
	 * Unlike the constants, ShopScore, ShopId and OrderId are mutable statics read and written
	 * through the class itself. ShopScore holds 0.0 until something assigns it.
	 */
	public static double ShopScore;
	public static final String GoodsList = "/api/User/GetProductListByShopAndProductType";
	public static final String GodosDetail = "/api/User/ProductDetail";
	/**
	 * One static field for the whole process, so the last value written is what every reader sees,
	 * and two writers in turn overwrite each other.
	 */
	public static String OrderId = "";
	/**
	 * Returns url unchanged when it begins with http, which also covers https; otherwise it
	 * prefixes BASE_URL. For example, getbase("/api/User/ShopDetail") gives BASE_URL +
	 * "/api/User/ShopDetail", while a full https address passes through as is. A null url fails
	 * the first test, and string concatenation turns it into BASE_URL followed by the text null.
	 */
	public static String getbase(String url) {
		if (url != null && url.startsWith("http"))
			return url;
		else
			return BASE_URL + url;
	}



}
