// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// the server's in-memory state (catalogue from the seed, users, carts, orders, ...) and the
// computations several endpoints share (money, dates, distances, cart totals, shop payloads).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All mutable server state. Every access happens under the lock of this object (see ApiServer). */
final class State {
    // ---- settings from the seed
    String kfMobile = "";
    double defaultLat, defaultLng;
    int orderPayMinutes = 15, smsValidMinutes = 10, fanCouponValidDays = 30;
    double bestScoreMin = 4.5;
    BigDecimal inviteReward = BigDecimal.ZERO, cashMin = BigDecimal.TEN, cashFee = BigDecimal.ZERO;
    int cashMultiple = 10;
    String platformName = "平台红包", platformImg = "coupon-platform";
    Seed.Msg welcome;
    final Map<String, Seed.Page> pages = new HashMap<>();
    final List<Seed.FoodType> foodTypes = new ArrayList<>();
    final List<Seed.Tile> tiles = new ArrayList<>();
    final List<Seed.Banner> banners = new ArrayList<>();
    final List<Seed.ReportType> reportTypes = new ArrayList<>();
    final List<Seed.CouponTpl> signupCoupons = new ArrayList<>();
    final List<Seed.Rider> riders = new ArrayList<>();
    final List<Message> broadcast = new ArrayList<>();

    // ---- catalogue
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Spec> specs = new LinkedHashMap<>();

    // ---- runtime
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> userCodes = new HashMap<>();       // invite code -> user id
    final Map<String, String> bindings = new HashMap<>();        // type|openid -> user id
    final Map<String, Sms> sms = new HashMap<>();                // mobile|type -> code
    final Map<String, WxSession> sessions = new HashMap<>();     // session id -> pending third-party login
    final Map<String, List<CartLine>> carts = new HashMap<>();   // user id -> lines (in order of adding)
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Review> reviews = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> riderSignUps = new ArrayList<>();

    /** Base URL of the running server, for the absolute image and page URLs it names. */
    String baseUrl = "";
    private long seq = 1000;
    private int riderTurn;
    final SecureRandom random = new SecureRandom();

    // =====================================================================================
    // entities

    static final class User {
        final String id;
        String mobile, userCode, token, nickName = "", headUrl = "", inviterId = "";
        String payPwdHash, aliCode = "", aliName = "";
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        Double lat, lng;
        LocalDateTime created;
        final Map<String, String> thirdParty = new HashMap<>();   // type -> openid
        final Set<String> collections = new LinkedHashSet<>();    // shop ids
        final List<Ledger> ledger = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        User(String id, String mobile, String userCode) { this.id = id; this.mobile = mobile; this.userCode = userCode; }
    }

    static final class Sms { String code; LocalDateTime sent; }

    static final class WxSession { String id, openid, nickname, headurl, type; }

    static final class Ledger {
        String id, description; BigDecimal amount, before, after; boolean income; LocalDateTime created;
    }

    static final class Message {
        final String id, title, content; final LocalDateTime created;
        Message(String id, String title, String content, LocalDateTime created) {
            this.id = id; this.title = title; this.content = content; this.created = created;
        }
    }

    static final class Tier {
        final BigDecimal man, jian;
        Tier(BigDecimal man, BigDecimal jian) { this.man = man; this.jian = jian; }
    }

    static final class Shop {
        String id, name, img, sellType, address, phone, announcement, sellBegin, sellEnd;
        final List<String> foodTypes = new ArrayList<>();
        double lat, lng, radiusKm, baseScore;
        BigDecimal psf, canPay;
        int psTime, baseSells, newUserReduce, sold, baseRatings;
        boolean advanceOrder;
        final List<Tier> fullReductions = new ArrayList<>(), fullFans = new ArrayList<>();
        final List<ProductType> types = new ArrayList<>();
    }

    static final class ProductType {
        final String id, name; final List<Product> products = new ArrayList<>();
        ProductType(String id, String name) { this.id = id; this.name = name; }
    }

    static final class Product {
        String id, shopId, typeId, name, img, description;
        int baseSells, baseLikes, sold;
        boolean must;
        final List<Spec> specs = new ArrayList<>();
    }

    static final class Spec {
        String id, productId, shopId, name;
        BigDecimal price, oldPrice, bzf;
        int stock, initialStock;
        LocalDateTime created;
        boolean discounted() { return oldPrice.compareTo(price) > 0; }
        /** Discount as "折" text: price / old price * 10, one decimal, "9" rather than "9.0". */
        String zheKouText() {
            if (!discounted()) return "0";
            BigDecimal z = price.multiply(BigDecimal.TEN).divide(oldPrice, 1, RoundingMode.HALF_UP).stripTrailingZeros();
            return z.toPlainString();
        }
        double zheKou() { return discounted() ? Double.parseDouble(zheKouText()) : 0; }
    }

    static final class CartLine { String shopId, productId, specId; int nums; }

    static final class Address {
        String id, userId, name, sex, mobile, big, detail; Double lat, lng; LocalDateTime created;
    }

    static final class Coupon {
        String id, userId, shopId, description, orderId; BigDecimal man, jian; LocalDateTime created, end; boolean used;
    }

    static final class OrderLine {
        String productId, specId, name, specName, img; boolean singleSpec, zheKou;
        int nums; BigDecimal price, oldPrice, bzf, amount;
    }

    static final class Order {
        String id, userId, shopId, status, payType = "", couponId = "", remark = "", advanceTime = "";
        String addressId, recName, recSex, recMobile, recBig, recDetail; Double recLat, recLng;
        String refundContent = "", refundImg = "";
        String riderName = "", riderMobile = "", riderHead = "";
        int canJus, hurries; boolean advance, fanCredited, refunded;
        LocalDateTime created, lastPayTime, payTime, refundTime;
        BigDecimal allAmount, packing, psf, mj, xklj, coupon, discount, pay; double getQuan;
        final List<OrderLine> lines = new ArrayList<>();
        int itemCount() { int n = 0; for (OrderLine l : lines) n += l.nums; return n; }
    }

    static final class Review {
        String id, shopId, userId, orderId, content, reply = "", img = "";
        int score, riderScore; LocalDateTime created;
        final List<String> likes = new ArrayList<>();
    }

    static final class Upload { String id, contentType; byte[] bytes; }

    /** The amounts of one shop's cart (or of an order being made from it). */
    static final class Totals {
        final List<CartLine> lines = new ArrayList<>();
        int count;
        BigDecimal allAmount = zero(), packing = zero(), psf = zero(), mj = zero(), xklj = zero(), coupon = zero(), discount = zero(), pay = zero();
        double getQuan;
        Coupon usedCoupon;
    }

    // =====================================================================================
    // clock, ids, formatting

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    static String fmtDate(LocalDateTime t) { return t == null ? "" : DATE.format(t); }

    static LocalDateTime parseDate(String s) { return LocalDateTime.parse(s, DATE); }

    String nextId(String prefix) { return prefix + (++seq); }

    String newOrderId() {
        return DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(now()) + (++seq);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static BigDecimal zero() { return BigDecimal.ZERO.setScale(2); }

    static BigDecimal money(String s) { return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP); }

    static BigDecimal round2(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP); }

    /** Money as the app shows it: two decimals, "12.50". */
    static String fmt(BigDecimal b) { return round2(b).toPlainString(); }

    static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static boolean isMobile(String s) { return s != null && s.matches("1\\d{10}"); }

    /** A JSON object with its keys in the given order. */
    static Map<String, Object> json(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Absolute URL of a generated image on this server. */
    String img(String name) { return baseUrl + "/img/" + name + ".png"; }

    /** Relative path of a generated image, for the fields the app always prefixes with a fixed host. */
    static String imgPath(String name) { return "/img/" + name + ".png"; }

    String avatar(User u) { return u.headUrl == null || u.headUrl.isEmpty() ? img("avatar-" + u.id) : u.headUrl; }

    // =====================================================================================
    // users and SMS

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    String sendSms(String mobile, String type) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.sent = now();
        sms.put(mobile + "|" + type, s);
        System.out.println("SMS to " + mobile + " [type " + type + "]: " + s.code);
        System.out.flush();
        return s.code;
    }

    /** Checks a code; with consume, a right code is used up. */
    boolean checkSms(String mobile, String type, String code, boolean consume) {
        Sms s = sms.get(mobile + "|" + type);
        if (s == null || code == null || !s.code.equals(code.trim())) return false;
        if (s.sent.plusMinutes(smsValidMinutes).isBefore(now())) return false;
        if (consume) sms.remove(mobile + "|" + type);
        return true;
    }

    /** Makes a user with a fresh invite code, an inviter when the code names one, and the sign-up coupons. */
    User createUser(String mobile, String inviterId) {
        String id = nextId("");
        String code;
        do { code = "WM" + (100000 + random.nextInt(900000)); } while (userCodes.containsKey(code));
        User u = new User(id, mobile, code);
        u.created = now();
        users.put(id, u);
        userCodes.put(code, id);
        if (inviterId != null && !inviterId.isEmpty()) {
            u.inviterId = inviterId;
            User inv = users.get(inviterId);
            if (inv != null && inviteReward.signum() > 0) credit(inv, inviteReward, "邀请好友奖励");
        }
        for (Seed.CouponTpl t : signupCoupons) {
            Coupon c = new Coupon();
            c.id = nextId("C"); c.userId = id; c.shopId = t.shopId == null ? "" : t.shopId;
            c.man = money(t.man); c.jian = money(t.jian); c.description = t.description == null ? "" : t.description;
            c.created = now(); c.end = now().plusDays(t.validDays);
            coupons.put(c.id, c);
        }
        if (welcome != null) u.messages.add(new Message(nextId("M"), welcome.title, welcome.content, now()));
        return u;
    }

    /** A new token for the user; earlier tokens stay valid (several devices), u.token is the latest. */
    String issueToken(User u) {
        u.token = newToken();
        tokens.put(u.token, u.id);
        return u.token;
    }

    void credit(User u, BigDecimal amount, String description) {
        Ledger l = new Ledger();
        l.id = nextId("F"); l.description = description; l.amount = round2(amount); l.income = amount.signum() >= 0;
        l.before = u.balance; u.balance = round2(u.balance.add(amount)); l.after = u.balance; l.created = now();
        u.ledger.add(l);
    }

    // =====================================================================================
    // distances and shop figures

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    double distance(User u, Shop s) {
        double lat = u != null && u.lat != null ? u.lat : defaultLat, lng = u != null && u.lng != null ? u.lng : defaultLng;
        return km(lat, lng, s.lat, s.lng);
    }

    static String fmtKm(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    List<Review> shopReviews(String shopId) {
        List<Review> out = new ArrayList<>();
        for (Review r : reviews.values()) if (r.shopId.equals(shopId)) out.add(r);
        out.sort((a, b) -> b.created.compareTo(a.created));
        return out;
    }

    /** The seed's score (worth its number of earlier ratings) averaged with the reviews' scores, one decimal. */
    double score(Shop s) {
        List<Review> rs = shopReviews(s.id);
        double sum = s.baseScore * s.baseRatings;
        for (Review r : rs) sum += r.score;
        int n = s.baseRatings + rs.size();
        if (n == 0) return s.baseScore;
        return BigDecimal.valueOf(sum / n).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    int sells(Shop s) { return s.baseSells + s.sold; }

    int likes(Product p) {
        int n = p.baseLikes;
        for (Review r : reviews.values()) if (r.likes.contains(p.id)) n++;
        return n;
    }

    /** The lowest discount among the shop's discounted specs, 0 when none. */
    double shopZheKou(Shop s) {
        double best = 0;
        for (ProductType t : s.types) for (Product p : t.products) for (Spec g : p.specs)
            if (g.discounted() && (best == 0 || g.zheKou() < best)) best = g.zheKou();
        return best;
    }

    /** New-customer reduction: the shop's amount while the user has no order there that was not cancelled. */
    int newUserReduce(User u, Shop s) {
        if (s.newUserReduce <= 0 || u == null) return 0;
        for (Order o : orders.values())
            if (o.userId.equals(u.id) && o.shopId.equals(s.id) && !"3".equals(o.status)) return 0;
        return s.newUserReduce;
    }

    static BigDecimal bestTier(List<Tier> tiers, BigDecimal amount) {
        BigDecimal best = zero(), bestMan = null;
        for (Tier t : tiers)
            if (t.man.compareTo(amount) <= 0 && (bestMan == null || t.man.compareTo(bestMan) > 0)) { best = t.jian; bestMan = t.man; }
        return best;
    }

    // =====================================================================================
    // carts

    List<CartLine> cart(String userId) { return carts.computeIfAbsent(userId, k -> new ArrayList<>()); }

    CartLine line(String userId, String specId) {
        for (CartLine l : cart(userId)) if (l.specId.equals(specId)) return l;
        return null;
    }

    int nowNums(User u, Spec g) {
        if (u == null) return 0;
        CartLine l = line(u.id, g.id);
        return l == null ? 0 : l.nums;
    }

    /** Totals of the user's cart at the shop; a coupon counts only when usable for that cart. */
    Totals totals(User u, Shop s, String couponId) {
        Totals t = new Totals();
        for (CartLine l : cart(u.id)) if (l.shopId.equals(s.id)) t.lines.add(l);
        for (CartLine l : t.lines) {
            Spec g = specs.get(l.specId);
            t.count += l.nums;
            t.allAmount = t.allAmount.add(round2(g.price.multiply(BigDecimal.valueOf(l.nums))));
            t.packing = t.packing.add(round2(g.bzf.multiply(BigDecimal.valueOf(l.nums))));
        }
        t.psf = s.psf;
        t.mj = bestTier(s.fullReductions, t.allAmount);
        t.xklj = BigDecimal.valueOf(newUserReduce(u, s)).setScale(2);
        if (couponId != null && !couponId.isEmpty()) {
            Coupon c = coupons.get(couponId);
            if (c != null && couponUsable(c, u, s, t.allAmount)) { t.coupon = c.jian; t.usedCoupon = c; }
        }
        t.discount = t.mj.add(t.xklj).add(t.coupon);
        BigDecimal pay = t.allAmount.add(t.packing).add(t.psf).subtract(t.discount);
        BigDecimal min = new BigDecimal("0.01");
        t.pay = round2(pay.compareTo(min) < 0 ? min : pay);
        t.getQuan = bestTier(s.fullFans, t.pay).doubleValue();
        return t;
    }

    boolean couponUsable(Coupon c, User u, Shop s, BigDecimal allAmount) {
        return c.userId.equals(u.id) && !c.used && c.end.isAfter(now())
                && (c.shopId.isEmpty() || c.shopId.equals(s.id)) && c.man.compareTo(allAmount) <= 0;
    }

    /** Coupons usable at the shop for the user's current cart, in a stable order (largest first). */
    List<Coupon> usableCoupons(User u, Shop s) {
        BigDecimal all = totals(u, s, null).allAmount;
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons.values()) if (couponUsable(c, u, s, all)) out.add(c);
        out.sort((a, b) -> { int k = b.jian.compareTo(a.jian); return k != 0 ? k : a.id.compareTo(b.id); });
        return out;
    }

    // =====================================================================================
    // orders

    /** Unpaid orders whose LastPayTime has passed are cancelled (the coupon and stock come back). */
    void expireUnpaid() {
        LocalDateTime n = now();
        for (Order o : orders.values()) if ("1".equals(o.status) && o.lastPayTime.isBefore(n)) cancel(o);
    }

    void cancel(Order o) {
        o.status = "3";
        release(o);
    }

    /** Gives back what an order held: its coupon and its goods' stock (on cancel and on a completed refund). */
    void release(Order o) {
        if (!o.couponId.isEmpty()) {
            Coupon c = coupons.get(o.couponId);
            if (c != null) { c.used = false; c.orderId = null; }
        }
        for (OrderLine l : o.lines) {
            Spec g = specs.get(l.specId);
            if (g != null) g.stock += l.nums;
        }
    }

    /** Resolves an id the app sends as an order id: Id, OrderNo and OrderCode are the same string here. */
    Order order(String id) { return id == null ? null : orders.get(id.trim()); }

    /** Moves an order to a status, with the side effects that state has (payment, rider, 满返 coupon). */
    void moveTo(Order o, String status) {
        if ("1".equals(o.status) && !"1".equals(status) && !"3".equals(status)) paid(o, o.payType.isEmpty() ? "0" : o.payType);
        if (("12".equals(status) || "7".equals(status)) && o.riderName.isEmpty() && !riders.isEmpty()) {
            Seed.Rider r = riders.get(riderTurn++ % riders.size());
            o.riderName = r.name; o.riderMobile = r.mobile; o.riderHead = r.head;
        }
        if ("3".equals(status) && "1".equals(o.status)) { cancel(o); return; }
        o.status = status;
        if (("8".equals(status) || "9".equals(status) || "10".equals(status)) && !o.fanCredited) {
            o.fanCredited = true;
            Shop s = shops.get(o.shopId);
            BigDecimal fan = bestTier(s.fullFans, o.pay);
            if (fan.signum() > 0) {
                Tier tier = null;
                for (Tier t : s.fullFans) if (t.jian.compareTo(fan) == 0 && t.man.compareTo(o.pay) <= 0) tier = t;
                Coupon c = new Coupon();
                c.id = nextId("C"); c.userId = o.userId; c.shopId = s.id; c.jian = fan;
                c.man = tier == null ? fan : tier.man; c.description = "满返券";
                c.created = now(); c.end = now().plusDays(fanCouponValidDays);
                coupons.put(c.id, c);
            }
        }
        if ("6".equals(status) && !o.refunded) {
            o.refunded = true;
            if (o.refundTime == null) o.refundTime = now();
            release(o);
        }
    }

    /** What a payment provider's notification does: unpaid order → paid, waiting for the shop. */
    void paid(Order o, String payType) {
        o.status = "2";
        o.payType = payType;
        o.payTime = now();
        Shop s = shops.get(o.shopId);
        for (OrderLine l : o.lines) {
            Product p = products.get(l.productId);
            if (p != null) p.sold += l.nums;
            s.sold += l.nums;
        }
    }

    // =====================================================================================
    // shared payloads

    List<Map<String, Object>> tiers(List<Tier> tiers, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tier t : tiers) out.add(json("Man", fmt(t.man), "Jian", fmt(t.jian), "Type", type, "JianOrFan", fmt(t.jian)));
        return out;
    }

    /** ShopInfo with every field the lists, the search and the shop screen read (beans/ShopInfo). */
    Map<String, Object> shopJson(Shop s, User u) {
        double score = score(s), dist = distance(u, s);
        int xklj = newUserReduce(u, s);
        List<Map<String, Object>> active = new ArrayList<>();
        for (Tier t : s.fullReductions) active.add(activeJson(s, t, "0"));
        for (Tier t : s.fullFans) active.add(activeJson(s, t, "1"));
        List<Map<String, Object>> discounts = new ArrayList<>(tiers(s.fullReductions, "0"));
        discounts.addAll(tiers(s.fullFans, "1"));
        int count = 0;
        BigDecimal all = zero();
        if (u != null) { Totals t = totals(u, s, null); count = t.count; all = t.allAmount; }
        String sc = BigDecimal.valueOf(score).setScale(1, RoundingMode.HALF_UP).toPlainString();
        return json("Id", s.id, "ShopId", s.id, "ShopName", s.name,
                "ShopImg", img(s.img), "HeadUrl", img(s.img),
                "Score", score, "ShopScore", sc, "EvaluateNums", String.valueOf(shopReviews(s.id).size()),
                "ZheKou", shopZheKou(s), "discount", String.valueOf(shopZheKou(s)),
                "Minutes", String.valueOf(s.psTime), "PSTime", String.valueOf(s.psTime), "TransferTime", String.valueOf(s.psTime),
                "Distance", fmtKm(dist), "Long", fmtKm(dist),
                "SellType", s.sellType, "ShopType", s.sellType, "Sells", String.valueOf(sells(s)),
                "CanPay", fmt(s.canPay), "PSF", fmt(s.psf),
                "ShopAddress", s.address, "ShopPhone", s.phone, "ShopAnnouncement", s.announcement,
                "SellBeginTime", s.sellBegin, "SellEndTime", s.sellEnd,
                "IsCollection", u != null && u.collections.contains(s.id),
                "XKLJ", xklj, "LiJianMoney", String.valueOf((double) xklj), "IsOpenNewUser", s.newUserReduce > 0,
                "ProductNums", String.valueOf(count), "AllPrice", fmt(all),
                "FullReductionList", tiers(s.fullReductions, "0"), "FullFanList", tiers(s.fullFans, "1"),
                "DiscountList", discounts, "ActiveList", active,
                "ProductList", new ArrayList<>(), "goodsInfoList", new ArrayList<>(), "ProductTypeList", new ArrayList<>());
    }

    private Map<String, Object> activeJson(Shop s, Tier t, String type) {
        return json("Id", s.id + "-" + type + "-" + fmt(t.man), "ActivityType", type, "BindShopId", s.id,
                "ManMoney", fmt(t.man), "FanMoney", fmt(t.jian), "BeginTime", "", "EndTime", "", "CreateDate", "", "CreateName", "", "YxqDays", "");
    }

    /** GuiGeBean (beans/GuiGeBean), with the user's count of it in the cart. */
    Map<String, Object> specJson(Spec g, User u) {
        Product p = products.get(g.productId);
        return json("GuiGeId", g.id, "BindProductId", p.id, "ProductName", p.name, "GuiGe", g.name,
                "Price", fmt(g.price), "OldPrice", fmt(g.oldPrice), "ZheKou", g.zheKouText(), "IsZheKou", g.discounted(),
                "NowNums", String.valueOf(nowNums(u, g)), "BZF", g.bzf.doubleValue(), "PackPrice", fmt(g.bzf),
                "KuCun", String.valueOf(g.initialStock), "LastKuCun", String.valueOf(g.stock),
                "IsMust", p.must ? "1" : "0", "CreateDate", fmtDate(g.created));
    }

    /** GoodsInfoBean (beans/GoodsInfoBean). */
    Map<String, Object> goodsJson(Product p, User u) {
        List<Map<String, Object>> gs = new ArrayList<>();
        BigDecimal min = null;
        for (Spec g : p.specs) {
            gs.add(specJson(g, u));
            if (min == null || g.price.compareTo(min) < 0) min = g.price;
        }
        return json("ProductId", p.id, "ProductName", p.name, "ProductImg", img(p.img), "ProductSmallImg", img(p.img),
                "MonthSells", String.valueOf(p.baseSells + p.sold), "Price", fmt(min == null ? zero() : min),
                "GoodAts", "", "Goods", String.valueOf(likes(p)), "GuiGeList", gs);
    }

    /** Paging wrapper with int fields (ModelBean, OrderModel, ...); page is 1-based. */
    static <T> Map<String, Object> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        int count = all.size(), pages = (count + size - 1) / size;
        return json("PageNum", page, "PageSize", size, "ItemCount", count, "PageCount", pages,
                "Data", new ArrayList<>(all.subList(from, to)), "SumData", "");
    }

    static <T> List<T> shuffled(List<T> l, java.util.Random r) { Collections.shuffle(l, r); return l; }
}
