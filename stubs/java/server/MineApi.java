// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// "mine" endpoints (receiving addresses, coupons, wallet, Alipay account, withdrawal, invite
// QR code, rider sign-up, image upload).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.State.json;

final class MineApi {
    private MineApi() { }

    static void register(ApiServer s) {
        s.post("ReceivingAddressList", true, MineApi::addressList);
        s.post("AddNewReviveAddress", true, MineApi::addAddress);
        s.post("EditReceivingAddress", true, MineApi::editAddress);
        s.post("DelReceivingAddress", true, MineApi::deleteAddress);
        s.post("MyCoupon", true, MineApi::myCoupons);
        s.post("MyMoneyAndCashConfig", true, MineApi::wallet);
        s.post("FinancialList", true, MineApi::financialList);
        s.post("CreateCash", true, MineApi::createCash);
        s.post("BindAliCode", true, MineApi::bindAliCode);
        s.post("QrcodeInfo", true, MineApi::qrcode);
        s.post("RiderSignUp", true, MineApi::riderSignUp);
        s.post("UploadImgByFile", true, MineApi::upload);
    }

    // ---- addresses

    /** The user's addresses, newest first. */
    static List<State.Address> addresses(State st, State.User u) {
        List<State.Address> out = new ArrayList<>();
        for (State.Address a : st.addresses.values()) if (a.userId.equals(u.id)) out.add(0, a);
        return out;
    }

    /** Within the shop's delivery radius; an address without coordinates is taken as deliverable. */
    static boolean canUse(State st, State.Address a, State.Shop s) {
        if (s == null || a.lat == null || a.lng == null) return true;
        return State.km(a.lat, a.lng, s.lat, s.lng) <= s.radiusKm;
    }

    static Map<String, Object> addressJson(State st, State.Address a, State.Shop s) {
        return json("Id", a.id, "ReciveName", a.name, "Sex", a.sex, "Mobile", a.mobile, "BigAddress", a.big,
                "DetailAddress", a.detail, "lat", a.lat == null ? "" : String.valueOf(a.lat), "lng", a.lng == null ? "" : String.valueOf(a.lng),
                "CreateDate", State.fmtDate(a.created), "BindUserId", a.userId, "IsCanUse", canUse(st, a, s));
    }

    // ReceivingAddressList[?shopid=]  (IsCanUse by the shop's delivery radius when shopid is sent)
    static Object addressList(ApiServer.Req r) {
        State.Shop s = r.param("shopid").isEmpty() ? null : ShopApi.shop(r);
        List<Object> out = new ArrayList<>();
        for (State.Address a : addresses(r.st, r.user)) out.add(addressJson(r.st, a, s));
        return out;
    }

    /** Reads and checks the address fields (the same keys for add and edit). */
    static void fill(ApiServer.Req r, State.Address a) {
        String name = r.need("recivename", "请填写收货人!");
        String detail = r.need("detailaddress", "请填写收货门牌号!");
        String mobile = r.need("mobile", "请填写联系电话!");
        String big = r.need("bigaddress", "请填写收货地址!");
        if (!mobile.matches("[0-9+\\-]{7,20}")) throw new ApiServer.Fail(400, "联系电话格式无效");
        int sex = r.intParam("sex", -1);
        if (sex < -1 || sex > 1) throw new ApiServer.Fail(400, "性别参数错误");
        Double lat = r.doubleParam("lat"), lng = r.doubleParam("lng");
        if ((lat == null) != (lng == null)) throw new ApiServer.Fail(400, "地址坐标不完整");
        if (lat != null && (lat < -90 || lat > 90 || lng < -180 || lng > 180)) throw new ApiServer.Fail(400, "地址坐标无效");
        a.name = name; a.detail = detail; a.mobile = mobile; a.big = big; a.sex = String.valueOf(sex); a.lat = lat; a.lng = lng;
    }

    static State.Address own(ApiServer.Req r) {
        State.Address a = r.st.addresses.get(r.need("addid", "地址不存在"));
        if (a == null || !a.userId.equals(r.user.id)) throw new ApiServer.Fail(404, "地址不存在");
        return a;
    }

    // AddNewReviveAddress?bigaddress=&lng=&lat=&detailaddress=&recivename=&sex=&mobile=  → the new address id
    static Object addAddress(ApiServer.Req r) {
        State.Address a = new State.Address();
        fill(r, a);
        a.id = r.st.nextId("A"); a.userId = r.user.id; a.created = r.st.now();
        r.st.addresses.put(a.id, a);
        return a.id;
    }

    // EditReceivingAddress?addid=&... (same keys as add)
    static Object editAddress(ApiServer.Req r) {
        State.Address a = own(r);
        State.Address edited = new State.Address();
        fill(r, edited);
        a.name = edited.name; a.detail = edited.detail; a.mobile = edited.mobile; a.big = edited.big; a.sex = edited.sex; a.lat = edited.lat; a.lng = edited.lng;
        return "修改成功";
    }

    // DelReceivingAddress?addid=
    static Object deleteAddress(ApiServer.Req r) {
        State.Address a = own(r);
        r.st.addresses.remove(a.id);
        return "删除成功";
    }

    // ---- coupons

    // MyCoupon: unused, unexpired coupons, soonest expiry first
    static Object myCoupons(ApiServer.Req r) {
        State st = r.st;
        List<State.Coupon> l = new ArrayList<>();
        for (State.Coupon c : st.coupons.values())
            if (c.userId.equals(r.user.id) && !c.used && c.end.isAfter(st.now())) l.add(c);
        l.sort((a, b) -> { int k = a.end.compareTo(b.end); return k != 0 ? k : a.id.compareTo(b.id); });
        List<Object> out = new ArrayList<>();
        for (State.Coupon c : l) {
            State.Shop s = c.shopId.isEmpty() ? null : st.shops.get(c.shopId);
            out.add(json("ShopId", c.shopId, "ShopName", s == null ? st.platformName : s.name,
                    "ShopHead", st.img(s == null ? st.platformImg : s.img), "Man", State.fmt(c.man), "Jian", State.fmt(c.jian),
                    "CanDate", State.fmtDate(c.end), "IsUse", "0"));
        }
        return out;
    }

    // ---- wallet

    // MyMoneyAndCashConfig
    static Object wallet(ApiServer.Req r) {
        State st = r.st;
        return json("MyAmount", State.fmt(r.user.balance), "Min", State.fmt(st.cashMin), "Multiple", st.cashMultiple,
                "ServiceFee", State.fmt(st.cashFee), "AliCode", r.user.aliCode);
    }

    // FinancialList?page=&size=  (BanlanceModel: its paging fields are strings), newest first
    static Object financialList(ApiServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Ledger l : r.user.ledger) {
            rows.add(0, json("Id", l.id, "FinancialId", l.id, "Description", l.description,
                    "Amount", State.fmt(l.amount), "IsCompanyIncome", l.income, "CreateDate", State.fmtDate(l.created),
                    "BeforeWalletAmount", State.fmt(l.before), "AfterWalletAmount", State.fmt(l.after)));
        }
        Map<String, Object> p = State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.entrySet())
            out.put(e.getKey(), e.getValue() instanceof Integer ? String.valueOf(e.getValue()) : e.getValue());
        return out;
    }

    // CreateCash?amount=&paypassword=
    static Object createCash(ApiServer.Req r) {
        State st = r.st;
        State.User u = r.user;
        if (u.aliCode.isEmpty()) throw new ApiServer.Fail(400, "请先绑定支付宝账号");
        if (u.payPwdHash == null) throw new ApiServer.Fail(400, "请先设置支付密码");
        String pwd = r.need("paypassword", "请输入支付密码");
        if (!State.sha(u.id + ":" + pwd).equals(u.payPwdHash)) throw new ApiServer.Fail(400, "支付密码错误");
        BigDecimal amount;
        try { amount = new BigDecimal(r.need("amount", "请填写提现金额")); } catch (NumberFormatException e) { throw new ApiServer.Fail(400, "提现金额无效"); }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) throw new ApiServer.Fail(400, "提现金额无效");
        if (amount.compareTo(st.cashMin) < 0) throw new ApiServer.Fail(400, "最低提现" + State.fmt(st.cashMin) + "元");
        if (st.cashMultiple > 0 && amount.remainder(BigDecimal.valueOf(st.cashMultiple)).signum() != 0)
            throw new ApiServer.Fail(400, "提现金额须为" + st.cashMultiple + "的倍数");
        if (amount.add(st.cashFee).compareTo(u.balance) > 0) throw new ApiServer.Fail(400, "余额不足");
        st.credit(u, amount.negate(), "提现");
        if (st.cashFee.signum() > 0) st.credit(u, st.cashFee.negate(), "提现手续费");
        return "提现成功";
    }

    // BindAliCode?alicode=&realname=
    static Object bindAliCode(ApiServer.Req r) {
        String code = r.need("alicode", "请输入支付宝账号");
        String name = r.need("realname", "请输入支付宝姓名");
        r.user.aliCode = code;
        r.user.aliName = name;
        return "绑定成功";
    }

    // ---- invite, rider, upload

    // QrcodeInfo  (QrCode is absolute on this server, as the app shows it through Const.getbase; the share
    // link, which the app builds under a fixed host, then carries it whole, and sharing does nothing here)
    static Object qrcode(ApiServer.Req r) {
        return json("usercode", r.user.userCode, "mobile", r.user.mobile, "QrCode", r.st.baseUrl + "/qr/" + r.user.userCode + ".png");
    }

    // RiderSignUp?mobile=&realname=
    static Object riderSignUp(ApiServer.Req r) {
        String mobile = AccountApi.mobile(r, "mobile");
        for (Map<String, String> a : r.st.riderSignUps)
            if (a.get("mobile").equals(mobile)) throw new ApiServer.Fail(409, "该手机号已提交申请,请耐心等待");
        Map<String, String> app = new LinkedHashMap<>();
        app.put("mobile", mobile); app.put("realname", r.param("realname")); app.put("userid", r.user.id);
        app.put("date", State.fmtDate(r.st.now()));
        r.st.riderSignUps.add(app);
        return "提交成功";
    }

    // UploadImgByFile  (multipart, part "file") → the absolute URL the server then serves it under
    static Object upload(ApiServer.Req r) {
        ApiServer.Part p = ApiServer.multipart(r.contentType, r.body).get("file");
        if (p == null || p.bytes.length == 0) throw new ApiServer.Fail(400, "请选择图片");
        if (p.bytes.length > 10 * 1024 * 1024) throw new ApiServer.Fail(400, "图片不能超过10M");
        return r.server.storeUpload(p.bytes, p.contentType);
    }
}
