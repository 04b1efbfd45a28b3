// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// reads the plain seed data file (stubs/seed.json) into the server's in-memory state.
package server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shape of seed.json (Gson reads it as is) and the code that turns it into {@link State}. */
final class Seed {
    String kfMobile;
    LatLng defaultLocation;
    int orderPayMinutes = 15;
    int smsValidMinutes = 10;
    double bestScoreMin = 4.5;
    String inviteReward = "0";
    Cash cash;
    Msg welcomeMessage;
    List<Msg> messages = new ArrayList<>();
    Map<String, Page> pages = new HashMap<>();
    List<FoodType> foodTypes = new ArrayList<>();
    List<Tile> activeTiles = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<ReportType> reportTypes = new ArrayList<>();
    List<CouponTpl> signupCoupons = new ArrayList<>();
    int fanCouponValidDays = 30;
    PlatformCoupon platformCoupon;
    List<Rider> riders = new ArrayList<>();
    List<SeedUser> users = new ArrayList<>();
    List<SeedShop> shops = new ArrayList<>();
    List<SeedReview> reviews = new ArrayList<>();

    static final class LatLng { double lat, lng; }
    static final class Cash { String min = "10.00"; int multiple = 10; String serviceFee = "0.00"; }
    static final class Msg { String id, title, content, date; }
    static final class Page { String title, body; }
    static final class FoodType { String id, name, icon; }
    static final class Tile { String id, name, img; }
    static final class Banner { String name, img, shopId, page; int type, sort; }
    static final class ReportType { String id, name; int sort; }
    static final class CouponTpl { String shopId, man, jian, description; int validDays; }
    static final class PlatformCoupon { String name, img; }
    static final class Rider { String name, mobile, head; }
    static final class SeedUser { String id, mobile, nickName, userCode; }
    static final class SeedShop {
        String id, name, img, sellType, address, phone, announcement, psf, canPay, sellBegin, sellEnd;
        List<String> foodTypes = new ArrayList<>();
        double lat, lng, radiusKm, score;
        int psTime, monthSells, newUserReduce, ratings;
        boolean advanceOrder;
        List<Tier> fullReductions = new ArrayList<>();
        List<Tier> fullFans = new ArrayList<>();
        List<SeedType> productTypes = new ArrayList<>();
    }
    static final class Tier { String man, jian; }
    static final class SeedType { String id, name; List<SeedProduct> products = new ArrayList<>(); }
    static final class SeedProduct {
        String id, name, img, description;
        int monthSells, likes;
        boolean must;
        List<SeedSpec> specs = new ArrayList<>();
    }
    static final class SeedSpec { String id, name, price, oldPrice; double bzf; int stock; }
    static final class SeedReview {
        String shopId, userId, content, date, reply;
        int score, riderScore;
        List<String> likes = new ArrayList<>();
    }

    /** Reads the seed: system property seed.file, else stubs/seed.json, else the classpath resource seed.json. */
    static Seed read() throws IOException {
        String path = System.getProperty("seed.file", "stubs/seed.json");
        byte[] bytes;
        File f = new File(path);
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) { bytes = readAll(in); }
        } else {
            InputStream in = Seed.class.getResourceAsStream("/seed.json");
            if (in == null) in = Seed.class.getClassLoader().getResourceAsStream("stubs/seed.json");
            if (in == null) throw new IOException("seed file not found: " + f.getAbsolutePath());
            try { bytes = readAll(in); } finally { in.close(); }
        }
        return new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), Seed.class);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Fills an empty state from this seed. */
    void into(State st) {
        st.kfMobile = kfMobile == null ? "" : kfMobile;
        if (defaultLocation != null) { st.defaultLat = defaultLocation.lat; st.defaultLng = defaultLocation.lng; }
        st.orderPayMinutes = orderPayMinutes;
        st.smsValidMinutes = smsValidMinutes;
        st.bestScoreMin = bestScoreMin;
        st.inviteReward = State.money(inviteReward);
        if (cash != null) { st.cashMin = State.money(cash.min); st.cashMultiple = cash.multiple; st.cashFee = State.money(cash.serviceFee); }
        st.welcome = welcomeMessage;
        st.pages.putAll(pages);
        st.foodTypes.addAll(foodTypes);
        st.tiles.addAll(activeTiles);
        st.banners.addAll(banners);
        st.banners.sort((a, b) -> Integer.compare(a.sort, b.sort));
        st.reportTypes.addAll(reportTypes);
        st.reportTypes.sort((a, b) -> Integer.compare(a.sort, b.sort));
        st.signupCoupons.addAll(signupCoupons);
        st.fanCouponValidDays = fanCouponValidDays;
        if (platformCoupon != null) { st.platformName = platformCoupon.name; st.platformImg = platformCoupon.img; }
        st.riders.addAll(riders);
        for (Msg m : messages) {
            st.broadcast.add(new State.Message(m.id, m.title, m.content, State.parseDate(m.date)));
        }
        for (SeedUser su : users) {
            State.User u = new State.User(su.id, su.mobile, su.userCode);
            u.nickName = su.nickName == null ? "" : su.nickName;
            u.created = st.now();
            st.users.put(u.id, u);
            st.userCodes.put(u.userCode, u.id);
        }
        for (SeedShop ss : shops) {
            State.Shop s = new State.Shop();
            s.id = ss.id; s.name = ss.name; s.img = ss.img; s.sellType = ss.sellType;
            s.address = ss.address; s.phone = ss.phone; s.announcement = ss.announcement == null ? "" : ss.announcement;
            s.foodTypes.addAll(ss.foodTypes);
            s.lat = ss.lat; s.lng = ss.lng; s.radiusKm = ss.radiusKm; s.baseScore = ss.score; s.baseRatings = ss.ratings;
            s.psf = State.money(ss.psf); s.canPay = State.money(ss.canPay); s.psTime = ss.psTime;
            s.baseSells = ss.monthSells; s.newUserReduce = ss.newUserReduce; s.advanceOrder = ss.advanceOrder;
            s.sellBegin = ss.sellBegin == null ? "" : ss.sellBegin; s.sellEnd = ss.sellEnd == null ? "" : ss.sellEnd;
            for (Tier t : ss.fullReductions) s.fullReductions.add(new State.Tier(State.money(t.man), State.money(t.jian)));
            for (Tier t : ss.fullFans) s.fullFans.add(new State.Tier(State.money(t.man), State.money(t.jian)));
            for (SeedType stp : ss.productTypes) {
                State.ProductType pt = new State.ProductType(stp.id, stp.name);
                for (SeedProduct sp : stp.products) {
                    State.Product p = new State.Product();
                    p.id = sp.id; p.shopId = s.id; p.typeId = pt.id; p.name = sp.name; p.img = sp.img;
                    p.description = sp.description == null ? "" : sp.description;
                    p.baseSells = sp.monthSells; p.baseLikes = sp.likes; p.must = sp.must;
                    for (SeedSpec sg : sp.specs) {
                        State.Spec g = new State.Spec();
                        g.id = sg.id; g.productId = p.id; g.shopId = s.id; g.name = sg.name;
                        g.price = State.money(sg.price);
                        g.oldPrice = sg.oldPrice == null ? g.price : State.money(sg.oldPrice);
                        g.bzf = BigDecimal.valueOf(sg.bzf); g.stock = sg.stock; g.initialStock = sg.stock;
                        g.created = st.now();
                        p.specs.add(g);
                        st.specs.put(g.id, g);
                    }
                    pt.products.add(p);
                    st.products.put(p.id, p);
                }
                s.types.add(pt);
            }
            st.shops.put(s.id, s);
        }
        for (SeedReview sr : reviews) {
            State.Review r = new State.Review();
            r.id = st.nextId("E");
            r.shopId = sr.shopId; r.userId = sr.userId; r.orderId = "";
            r.score = sr.score; r.riderScore = sr.riderScore;
            r.content = sr.content == null ? "" : sr.content;
            r.created = State.parseDate(sr.date);
            r.reply = sr.reply == null ? "" : sr.reply;
            r.likes.addAll(sr.likes);
            st.reviews.put(r.id, r);
        }
    }
}
