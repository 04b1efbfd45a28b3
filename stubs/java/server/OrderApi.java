// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// checkout, payment, orders, refunds and evaluations. Order states (OrderBean.Status):
// 1 unpaid, 2 paid / waiting for the shop, 3 cancelled, 4 accepted, 5 refused, 6 refunded,
// 7 rider delivering, 8/9/10 completed (to evaluate), 11 evaluated, 12 rider going to the shop,
// 13 refund in progress.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.State.json;

final class OrderApi {
    private OrderApi() { }

    static void register(ApiServer s) {
        s.post("OrderPreprocessing", true, OrderApi::preprocess);
        s.post("CouponList", true, OrderApi::couponList);
        s.post("CreateOrder", true, OrderApi::create);
        s.post("OrderWaitingPay", true, OrderApi::waitingPay);
        s.post("WeiXinPay", true, OrderApi::weixinPay);
        s.post("AliOrderPay", true, OrderApi::aliPay);
        s.post("UserOrderList", true, OrderApi::list);
        s.post("CancelOrder", true, OrderApi::cancel);
        s.post("UserConfirmOrder", true, OrderApi::confirm);
        s.post("CuiDan", true, OrderApi::hurry);
        s.post("OrderDetail", true, OrderApi::detail);
        s.post("ApplyRefundPrepare", true, OrderApi::refundPrepare);
        s.post("ApplyRefund", true, OrderApi::refund);
        s.post("RefundOrderList", true, OrderApi::refundList);
        s.post("RefundOrderDetail", true, OrderApi::refundDetail);
        s.post("EvaluateProductList", true, OrderApi::evaluateProducts);
        s.post("EvaluateShopAndRider", true, OrderApi::evaluate);
        s.post("MyEvaluationList", true, OrderApi::myReviews);
        s.post("DelEvalutionById", true, OrderApi::deleteReview);
    }

    static final List<String> TO_EVALUATE = Arrays.asList("8", "9", "10");
    static final List<String> HURRY = Arrays.asList("2", "4", "12", "7");

    /** The user's own order named by orderid. */
    static State.Order order(ApiServer.Req r) {
        State.Order o = r.st.order(r.need("orderid", "订单不存在"));
        if (o == null || !o.userId.equals(r.user.id)) throw new ApiServer.Fail(404, "订单不存在");
        return o;
    }

    static String lineName(State st, String productId, String specId) {
        State.Product p = st.products.get(productId);
        State.Spec g = st.specs.get(specId);
        return p.specs.size() > 1 ? p.name + "(" + g.name + ")" : p.name;
    }

    /** Totals for checkout: the cart must pass the gate; a coupon sent must be usable. */
    static State.Totals checkout(ApiServer.Req r, State.Shop s, String couponKey) {
        String problem = ShopApi.checkoutProblem(r.st, r.user, s);
        if (problem != null) throw new ApiServer.Fail(400, problem);
        String coupon = r.param(couponKey);
        State.Totals t = r.st.totals(r.user, s, coupon);
        if (!coupon.isEmpty() && t.usedCoupon == null) throw new ApiServer.Fail(400, "该优惠券不可用");
        return t;
    }

    // OrderPreprocessing?shopid=&coupid=
    static Object preprocess(ApiServer.Req r) {
        State st = r.st;
        State.Shop s = ShopApi.shop(r);
        State.Totals t = checkout(r, s, "coupid");
        List<Object> goods = new ArrayList<>();
        for (State.CartLine l : t.lines) {
            State.Spec g = st.specs.get(l.specId);
            State.Product p = st.products.get(l.productId);
            goods.add(json("ProductImg", st.img(p.img), "ProductName", lineName(st, p.id, g.id), "Nums", String.valueOf(l.nums),
                    "NowPrice", State.fmt(g.price), "OldPrice", State.fmt(g.oldPrice), "IsZheKou", g.discounted(),
                    "Amount", State.fmt(g.price.multiply(BigDecimal.valueOf(l.nums))), "DBDNums", "0", "DBDPrice", "0"));
        }
        List<Object> promos = new ArrayList<>(st.tiers(s.fullReductions, "0"));
        promos.addAll(st.tiers(s.fullFans, "1"));
        List<Object> addresses = new ArrayList<>();
        for (State.Address a : MineApi.addresses(st, r.user)) addresses.add(MineApi.addressJson(st, a, s));
        return json("ShopName", s.name, "productlist", goods, "CouponList", promos, "addressList", addresses,
                "AllAmount", State.fmt(t.allAmount), "PackingFee", State.fmt(t.packing),
                "PSF", State.fmt(t.psf), "DistributionFee", State.fmt(t.psf),
                "MJMoney", State.fmt(t.mj), "FullReducedAmount", State.fmt(t.mj), "XKLJ", State.fmt(t.xklj),
                "CouponAmount", State.fmt(t.coupon), "YHMoney", State.fmt(t.discount), "DiscountMoney", State.fmt(t.discount),
                "PayAmount", State.fmt(t.pay), "GetQuan", t.getQuan, "CoupNum", st.usableCoupons(r.user, s).size(),
                "ArriveDate", State.fmtDate(st.now().plusMinutes(s.psTime)), "IsOpenAdvanceOrder", s.advanceOrder);
    }

    // CouponList?shopid=  (the user's coupons usable at the shop for the current cart: unused, unexpired, Man ≤ goods total)
    static Object couponList(ApiServer.Req r) {
        State st = r.st;
        State.Shop s = ShopApi.shop(r);
        List<Object> out = new ArrayList<>();
        for (State.Coupon c : st.usableCoupons(r.user, s)) {
            State.Shop cs = c.shopId.isEmpty() ? null : st.shops.get(c.shopId);
            out.add(json("Id", c.id, "ShopId", c.shopId, "ShopName", cs == null ? st.platformName : cs.name,
                    "HeadUrl", State.imgPath(cs == null ? st.platformImg : cs.img),
                    "Man", State.fmt(c.man), "Jian", State.fmt(c.jian), "EndTime", State.fmtDate(c.end),
                    "Type", cs == null ? "0" : "1", "Description", c.description));
        }
        return out;
    }

    // CreateOrder?shopid=&addressid=&beizhu=&canjus=&couponid=&isadvanceorder=&advanceordertime=
    static Object create(ApiServer.Req r) {
        State st = r.st;
        State.Shop s = ShopApi.shop(r);
        State.Address a = st.addresses.get(r.need("addressid", "请选择收货地址"));
        if (a == null || !a.userId.equals(r.user.id)) throw new ApiServer.Fail(404, "收货地址不存在");
        if (!MineApi.canUse(st, a, s)) throw new ApiServer.Fail(400, "该地址超出商家配送范围");
        int canJus = r.intParam("canjus", 0);
        if (canJus < 0 || canJus > 99) throw new ApiServer.Fail(400, "餐具数量错误");
        String remark = r.param("beizhu");
        if (remark.length() > 200) throw new ApiServer.Fail(400, "备注不能超过200字");
        int advance = r.intParam("isadvanceorder", 0);
        String advanceTime = r.param("advanceordertime");
        if (advance == 1) {
            if (!s.advanceOrder) throw new ApiServer.Fail(400, "该商家暂不支持预订单");
            if (advanceTime.isEmpty()) throw new ApiServer.Fail(400, "请选择送达时间");
        }
        State.Totals t = checkout(r, s, "couponid");

        State.Order o = new State.Order();
        o.id = st.newOrderId(); o.userId = r.user.id; o.shopId = s.id; o.status = "1";
        o.created = st.now(); o.lastPayTime = o.created.plusMinutes(st.orderPayMinutes);
        o.addressId = a.id; o.recName = a.name; o.recSex = a.sex; o.recMobile = a.mobile;
        o.recBig = a.big; o.recDetail = a.detail; o.recLat = a.lat; o.recLng = a.lng;
        o.remark = remark; o.canJus = canJus; o.advance = advance == 1; o.advanceTime = advance == 1 ? advanceTime : "";
        o.allAmount = t.allAmount; o.packing = t.packing; o.psf = t.psf; o.mj = t.mj; o.xklj = t.xklj;
        o.coupon = t.coupon; o.discount = t.discount; o.pay = t.pay; o.getQuan = t.getQuan;
        for (State.CartLine l : t.lines) {
            State.Spec g = st.specs.get(l.specId);
            State.Product p = st.products.get(l.productId);
            State.OrderLine ol = new State.OrderLine();
            ol.productId = p.id; ol.specId = g.id; ol.name = p.name; ol.specName = g.name; ol.img = p.img;
            ol.singleSpec = p.specs.size() <= 1; ol.zheKou = g.discounted(); ol.nums = l.nums;
            ol.price = g.price; ol.oldPrice = g.oldPrice; ol.bzf = g.bzf;
            ol.amount = State.round2(g.price.multiply(BigDecimal.valueOf(l.nums)));
            o.lines.add(ol);
            g.stock -= l.nums;
        }
        if (t.usedCoupon != null) { t.usedCoupon.used = true; t.usedCoupon.orderId = o.id; o.couponId = t.usedCoupon.id; }
        st.cart(r.user.id).removeAll(t.lines);
        st.orders.put(o.id, o);
        return json("Id", o.id, "OrderNo", o.id, "OrderCode", o.id, "BindShopId", s.id, "BindUserId", r.user.id,
                "BindAddressId", a.id, "BeiZhu", o.remark, "CanJus", String.valueOf(o.canJus),
                "CreateDate", State.fmtDate(o.created), "PayType", "", "PayState", "0", "PayTime", "",
                "LastPayTime", State.fmtDate(o.lastPayTime), "AllMoney", State.fmt(o.allAmount.add(o.packing).add(o.psf)),
                "DiscountMoney", State.fmt(o.discount), "PSF", State.fmt(o.psf), "PayAmount", State.fmt(o.pay),
                "PayBody", s.name + "-外卖订单", "OrderUserStatus", o.status, "Goods_tag", "");
    }

    static State.Order unpaid(ApiServer.Req r) {
        State.Order o = order(r);
        if ("3".equals(o.status)) throw new ApiServer.Fail(409, "订单已取消");
        if (!"1".equals(o.status)) throw new ApiServer.Fail(409, "订单已支付");
        return o;
    }

    // OrderWaitingPay?orderid=
    static Object waitingPay(ApiServer.Req r) {
        State.Order o = unpaid(r);
        return json("OrderId", o.id, "ShopName", r.st.shops.get(o.shopId).name, "PayAmount", State.fmt(o.pay),
                "LastPayTime", State.fmtDate(o.lastPayTime));
    }

    // WeiXinPay?orderid=  (hands out the pay parameters; the order stays unpaid until a notification: markPaid)
    static Object weixinPay(ApiServer.Req r) {
        State.Order o = unpaid(r);
        o.payType = "0";
        String nonce = r.st.newToken(), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + State.sha(o.id + nonce).substring(0, 28);
        // The sign is a truncated, upper-cased SHA of only four of the fields, with no key, and
        // appid is sent empty. WeChat Pay checks a keyed signature over all the pay parameters
        // against a registered app id, so it would refuse these parameters.
        String sign = State.sha("partnerid=stand-in&prepayid=" + prepay + "&noncestr=" + nonce + "&timestamp=" + ts).substring(0, 32).toUpperCase();
        return json("appid", "", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign);
    }

    // AliOrderPay?orderid=  (hands out the signed order string; the order stays unpaid until a notification: markPaid)
    static Object aliPay(ApiServer.Req r) {
        State.Order o = unpaid(r);
        o.payType = "1";
        String shop = r.st.shops.get(o.shopId).name;
        String biz = "{\"out_trade_no\":\"" + o.id + "\",\"total_amount\":\"" + State.fmt(o.pay) + "\",\"subject\":\"" + shop + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String body = "app_id=stand-in&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + State.fmtDate(r.st.now()).replace('T', ' ') + "&version=1.0";
        // The sign is a plain SHA of the string, not the RSA2 signature that sign_type declares,
        // so Alipay's check of this order string would fail.
        body += "&sign=" + State.sha(body);
        return json("Body", body, "OutTradeNo", o.id, "TradeNo", "", "SellerId", "stand-in", "TotalAmount", State.fmt(o.pay),
                "Msg", "Success", "Code", "10000", "SubMsg", "", "SubCode", "", "IsError", false);
    }

    static Map<String, Object> orderRow(State st, State.Order o) {
        State.Shop s = st.shops.get(o.shopId);
        String abs = o.lines.isEmpty() ? "" : o.lines.get(0).name;
        return json("OrderId", o.id, "Status", o.status, "ShopHead", st.img(s.img), "ShopName", s.name, "BindShopId", s.id,
                "ProductAbstract", abs, "ProductNums", String.valueOf(o.itemCount()), "Price", State.fmt(o.pay),
                "CreateDate", State.fmtDate(o.created));
    }

    static List<State.Order> mine(State st, State.User u, List<String> statuses) {
        List<State.Order> out = new ArrayList<>();
        for (State.Order o : st.orders.values())
            if (o.userId.equals(u.id) && (statuses == null || statuses.contains(o.status))) out.add(0, o);
        return out;
    }

    // UserOrderList?page=&size=&type=  (0 all, 1 to evaluate), newest first
    static Object list(ApiServer.Req r) {
        int type = r.intParam("type", 0);
        if (type != 0 && type != 1) throw new ApiServer.Fail(400, "订单类型错误");
        List<Object> rows = new ArrayList<>();
        for (State.Order o : mine(r.st, r.user, type == 1 ? TO_EVALUATE : null)) rows.add(orderRow(r.st, o));
        return State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
    }

    // CancelOrder?orderid=  (unpaid only: 1 → 3, coupon and stock back)
    static Object cancel(ApiServer.Req r) {
        State.Order o = order(r);
        if ("2".equals(o.status)) throw new ApiServer.Fail(409, "订单已支付,请申请退款");
        if (!"1".equals(o.status)) throw new ApiServer.Fail(409, "当前订单状态不能取消");
        r.st.moveTo(o, "3");
        return "订单已取消";
    }

    // UserConfirmOrder?orderid=  (7 → 8)
    static Object confirm(ApiServer.Req r) {
        State.Order o = order(r);
        if (!"7".equals(o.status)) throw new ApiServer.Fail(409, "当前订单状态不能确认收货");
        r.st.moveTo(o, "8");
        return "确认收货成功";
    }

    // CuiDan?orderid=  (paid and not yet delivered: 2, 4, 12, 7)
    static Object hurry(ApiServer.Req r) {
        State.Order o = order(r);
        if (!HURRY.contains(o.status)) throw new ApiServer.Fail(409, "当前订单状态不能催单");
        o.hurries++;
        return "催单成功";
    }

    // OrderDetail?orderid=
    static Object detail(ApiServer.Req r) {
        State st = r.st;
        State.Order o = order(r);
        State.Shop s = st.shops.get(o.shopId);
        List<Object> goods = new ArrayList<>();
        for (State.OrderLine l : o.lines)
            goods.add(json("ProductHead", st.img(l.img), "ProductName", l.name, "ProductGuiges", l.singleSpec ? " " : l.specName,
                    "Nums", String.valueOf(l.nums), "Price", State.fmt(l.amount)));
        boolean rider = !o.riderName.isEmpty();
        String riderLat = "", riderLng = "";
        if (rider) {
            double rlat = o.recLat == null ? s.lat : (s.lat + o.recLat) / 2, rlng = o.recLng == null ? s.lng : (s.lng + o.recLng) / 2;
            if ("12".equals(o.status)) { rlat = (rlat + s.lat) / 2; rlng = (rlng + s.lng) / 2; }
            riderLat = String.valueOf(rlat); riderLng = String.valueOf(rlng);
        }
        java.time.LocalDateTime base = o.payTime != null ? o.payTime : o.created;
        return json("OrderId", o.id, "OrderCode", o.id, "OrderStatus", o.status, "ShopName", s.name, "BusinessHead", st.img(s.img),
                "ShopMobile", s.phone, "BusinessLat", String.valueOf(s.lat), "BusinessLng", String.valueOf(s.lng),
                "RiderName", o.riderName, "RiderMobile", o.riderMobile, "RiderHead", rider ? st.img(o.riderHead) : "",
                "RiderLat", riderLat, "RiderLng", riderLng,
                "ReciveName", o.recName, "ReciveSex", o.recSex, "ReciveMobile", o.recMobile,
                "ReciveBigAddress", o.recBig, "ReciveDetailAddress", o.recDetail,
                "ReciveLat", o.recLat == null ? "" : String.valueOf(o.recLat), "ReciveLng", o.recLng == null ? "" : String.valueOf(o.recLng),
                "TransferType", 0, "YJArriveDate", State.fmtDate(base.plusMinutes(s.psTime)), "PayTime", State.fmtDate(o.payTime),
                "WhyRefuseOrder", "", "IsAdvanceOrder", o.advance, "AdvanceTime", o.advanceTime,
                "PayAmount", State.fmt(o.pay), "DiscountAmount", State.fmt(o.discount), "PSF", State.fmt(o.psf),
                "BZF", State.fmt(o.packing), "XKLJ", State.fmt(o.xklj), "YHQ", State.fmt(o.coupon), "PrductList", goods);
    }

    static List<Object> refundGoods(State st, State.Order o) {
        List<Object> out = new ArrayList<>();
        for (State.OrderLine l : o.lines)
            out.add(json("ProductImg", st.img(l.img), "ProductName", l.singleSpec ? l.name : l.name + "(" + l.specName + ")",
                    "Nums", String.valueOf(l.nums), "Amount", State.fmt(l.amount)));
        return out;
    }

    // ApplyRefundPrepare?orderid=  (paid, waiting for the shop: 2)
    static Object refundPrepare(ApiServer.Req r) {
        State.Order o = order(r);
        if (!"2".equals(o.status)) throw new ApiServer.Fail(409, "当前订单状态不能申请退款");
        return json("PayAmount", State.fmt(o.pay), "productList", refundGoods(r.st, o));
    }

    // ApplyRefund?orderid=&content=&imgurl=  (2 → 13)
    static Object refund(ApiServer.Req r) {
        State.Order o = order(r);
        if (!"2".equals(o.status)) throw new ApiServer.Fail(409, "当前订单状态不能申请退款");
        String content = r.need("content", "请填写退款原因");
        if (content.length() > 500) throw new ApiServer.Fail(400, "退款原因不能超过500字");
        o.refundContent = content;
        o.refundImg = r.param("imgurl");
        o.refundTime = r.st.now();
        r.st.moveTo(o, "13");
        return "申请成功";
    }

    // RefundOrderList?page=&size=  (13 refunding, 6 refunded), newest first
    static Object refundList(ApiServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Order o : mine(r.st, r.user, Arrays.asList("6", "13"))) rows.add(orderRow(r.st, o));
        return State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
    }

    // RefundOrderDetail?orderid=
    static Object refundDetail(ApiServer.Req r) {
        State.Order o = order(r);
        if (!"6".equals(o.status) && !"13".equals(o.status)) throw new ApiServer.Fail(404, "该订单没有退款记录");
        return json("Status", o.status, "Amount", State.fmt(o.pay), "Content", o.refundContent, "OrderCode", o.id,
                "productinfo", refundGoods(r.st, o));
    }

    static State.Order toEvaluate(ApiServer.Req r) {
        State.Order o = order(r);
        if ("11".equals(o.status)) throw new ApiServer.Fail(409, "该订单已评价");
        if (!TO_EVALUATE.contains(o.status)) throw new ApiServer.Fail(409, "订单完成后才能评价");
        return o;
    }

    // EvaluateProductList?orderid=
    static Object evaluateProducts(ApiServer.Req r) {
        State.Order o = toEvaluate(r);
        State.Shop s = r.st.shops.get(o.shopId);
        List<Object> ps = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (State.OrderLine l : o.lines) {
            if (seen.contains(l.productId)) continue;
            seen.add(l.productId);
            ps.add(json("ProductId", l.productId, "ProductName", l.name));
        }
        return json("HeadUrl", r.st.img(s.img), "ShopName", s.name, "plist", ps);
    }

    // EvaluateShopAndRider?orderid=&shopscore=&riderscore=&content=&img=&productids=  (8/9/10 → 11)
    static Object evaluate(ApiServer.Req r) {
        State st = r.st;
        State.Order o = toEvaluate(r);
        int shopScore = r.intParam("shopscore", 5), riderScore = r.intParam("riderscore", 5);
        if (shopScore < 1 || shopScore > 5 || riderScore < 1 || riderScore > 5) throw new ApiServer.Fail(400, "评分须为1到5星");
        String content = r.param("content");
        if (content.length() > 500) throw new ApiServer.Fail(400, "评价内容不能超过500字");
        State.Review rv = new State.Review();
        rv.id = st.nextId("E"); rv.shopId = o.shopId; rv.userId = r.user.id; rv.orderId = o.id;
        rv.score = shopScore; rv.riderScore = riderScore; rv.content = content; rv.img = r.param("img"); rv.created = st.now();
        for (String pid : ShopApi.ids(r.rawParam("productids"))) {
            for (State.OrderLine l : o.lines) if (l.productId.equals(pid) && !rv.likes.contains(pid)) rv.likes.add(pid);
        }
        st.reviews.put(rv.id, rv);
        st.moveTo(o, "11");
        return "评价成功";
    }

    // MyEvaluationList?page=&size=  (the user's reviews, newest first)
    static Object myReviews(ApiServer.Req r) {
        State st = r.st;
        List<State.Review> mine = new ArrayList<>();
        for (State.Review rv : st.reviews.values()) if (rv.userId.equals(r.user.id)) mine.add(rv);
        mine.sort((a, b) -> b.created.compareTo(a.created));
        List<Object> rows = new ArrayList<>();
        for (State.Review rv : mine) {
            State.Shop s = st.shops.get(rv.shopId);
            List<String> imgs = new ArrayList<>();
            if (!rv.img.isEmpty()) imgs.add(rv.img);
            rows.add(json("EvaluationId", rv.id, "BindUserId", rv.userId, "NickName", ShopApi.nick(r.user), "UserHead", st.avatar(r.user),
                    "CreateDate", State.fmtDate(rv.created), "Content", rv.content, "Score", (double) rv.score,
                    "RiderScore", String.valueOf(rv.riderScore), "ShopId", s.id, "ShopName", s.name, "ShopUrl", st.img(s.img),
                    "pimg", rv.img, "Img", imgs, "ProductThumbsUpList", ShopApi.productNames(st, rv.likes), "BusinessReply", rv.reply));
        }
        return State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
    }

    // DelEvalutionById?eid=
    static Object deleteReview(ApiServer.Req r) {
        State.Review rv = r.st.reviews.get(r.need("eid", "评价不存在"));
        if (rv == null || !rv.userId.equals(r.user.id)) throw new ApiServer.Fail(404, "评价不存在");
        r.st.reviews.remove(rv.id);
        return "删除成功";
    }
}
