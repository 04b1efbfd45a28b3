// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// home and discovery endpoints (location, home page, shop lists, search, best-for-you /
// discount zone, message centre).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.State.json;

final class HomeApi {
    private HomeApi() { }

    static void register(ApiServer s) {
        s.post("UpdateUserLatLng", true, HomeApi::updateLatLng);
        s.post("FirstPageData", true, HomeApi::firstPage);
        s.post("ShopList", true, HomeApi::shopList);
        s.post("ShopListByFoodType", true, HomeApi::shopListByFoodType);
        s.post("SearchProduct", true, HomeApi::search);
        s.post("YhAndYx", true, HomeApi::yhAndYx);
        s.post("UserNewsList", true, HomeApi::newsList);
        s.post("UserNewsDetail", true, HomeApi::newsDetail);
    }

    // UpdateUserLatLng?lng=&lat=
    static Object updateLatLng(ApiServer.Req r) {
        Double lat = r.doubleParam("lat"), lng = r.doubleParam("lng");
        if (lat == null || lng == null) throw new ApiServer.Fail(400, "定位信息缺失");
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw new ApiServer.Fail(400, "定位信息无效");
        r.user.lat = lat;
        r.user.lng = lng;
        return "更新成功";
    }

    // FirstPageData: banners, food-type icons, activity tiles (Data left out: it would replace the shop list)
    static Object firstPage(ApiServer.Req r) {
        State st = r.st;
        List<Object> banners = new ArrayList<>(), icons = new ArrayList<>(), tiles = new ArrayList<>();
        for (Seed.Banner b : st.banners) {
            String url = b.type == 1 ? b.shopId : st.baseUrl + "/page/" + b.page + ".html";
            banners.add(json("Name", b.name, "Img", st.img(b.img), "Url", url, "Sort", String.valueOf(b.sort), "Type", b.type));
        }
        for (Seed.FoodType f : st.foodTypes) icons.add(json("Id", f.id, "Name", f.name, "Icon", st.img(f.icon)));
        for (Seed.Tile t : st.tiles) tiles.add(json("Id", t.id, "Name", t.name, "Img", st.img(t.img)));
        return json("BannerList", banners, "IconList", icons, "ActiveList", tiles);
    }

    /** Sorts shops: "sales" (most first), "distance" (nearest first), "rating" (best first), "random"; asc=1 reverses. */
    static List<State.Shop> sorted(State st, State.User u, List<State.Shop> shops, String key, int asc) {
        List<State.Shop> l = new ArrayList<>(shops);
        Comparator<State.Shop> c;
        switch (key) {
            case "sales": c = Comparator.comparingInt((State.Shop s) -> st.sells(s)).reversed(); break;
            case "distance": c = Comparator.comparingDouble((State.Shop s) -> st.distance(u, s)); break;
            case "rating": c = Comparator.comparingDouble((State.Shop s) -> st.score(s)).reversed(); break;
            default: return State.shuffled(l, st.random);
        }
        l.sort(c);
        if (asc == 1) java.util.Collections.reverse(l);
        return l;
    }

    static List<Map<String, Object>> rows(State st, State.User u, List<State.Shop> shops) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Shop s : shops) out.add(st.shopJson(s, u));
        return out;
    }

    static Map<String, Object> paged(ApiServer.Req r, List<State.Shop> shops) {
        return State.page(rows(r.st, r.user, shops), r.intParam("page", 1), r.intParam("size", 20));
    }

    static String key(int ordertype, String... keys) {
        if (ordertype < 0 || ordertype >= keys.length) throw new ApiServer.Fail(400, "排序方式错误");
        return keys[ordertype];
    }

    // ShopList?ordertype=&asc=&page=&size=  (0 sales, 1 distance, 2 rating, 3 random)
    static Object shopList(ApiServer.Req r) {
        String k = key(r.intParam("ordertype", 0), "sales", "distance", "rating", "random");
        List<State.Shop> l = sorted(r.st, r.user, new ArrayList<>(r.st.shops.values()), k, r.intParam("asc", 0));
        return paged(r, l);
    }

    // ShopListByFoodType?foodtype=&ordertype=&asc=&page=&size=  (0 sales, 1 rating, 2 distance, 3 random)
    static Object shopListByFoodType(ApiServer.Req r) {
        String ft = r.need("foodtype", "分类不能为空");
        boolean known = false;
        for (Seed.FoodType f : r.st.foodTypes) known |= f.id.equals(ft);
        if (!known) throw new ApiServer.Fail(404, "分类不存在");
        String k = key(r.intParam("ordertype", 0), "sales", "rating", "distance", "random");
        List<State.Shop> l = new ArrayList<>();
        for (State.Shop s : r.st.shops.values()) if (s.foodTypes.contains(ft)) l.add(s);
        return paged(r, sorted(r.st, r.user, l, k, r.intParam("asc", 0)));
    }

    // SearchProduct?keyword=&page=&size=&ordertype=  (1 sales, 2 rating, 3 distance, 4 random): shops with matching goods
    static Object search(ApiServer.Req r) {
        State st = r.st;
        String kw = r.param("keyword").toLowerCase();
        int ot = r.intParam("ordertype", 1);
        String k = key(ot - 1, "sales", "rating", "distance", "random");
        List<State.Shop> hits = new ArrayList<>();
        java.util.Map<String, List<State.Product>> goods = new java.util.HashMap<>();
        for (State.Shop s : st.shops.values()) {
            List<State.Product> matched = new ArrayList<>(), all = new ArrayList<>();
            for (State.ProductType t : s.types) for (State.Product p : t.products) {
                all.add(p);
                if (p.name.toLowerCase().contains(kw)) matched.add(p);
            }
            boolean shopHit = s.name.toLowerCase().contains(kw) || s.sellType.toLowerCase().contains(kw);
            if (matched.isEmpty() && shopHit) matched = all;
            if (!matched.isEmpty()) { hits.add(s); goods.put(s.id, matched); }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Shop s : sorted(st, r.user, hits, k, 0)) {
            Map<String, Object> row = st.shopJson(s, r.user);
            List<Object> ps = new ArrayList<>();
            for (State.Product p : goods.get(s.id)) ps.add(st.goodsJson(p, r.user));
            row.put("ProductList", ps);
            rows.add(row);
        }
        return State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
    }

    // YhAndYx?type=&page=&size=  (1 优选: score ≥ bestScoreMin, best first; 0 优惠专区: shops with a promotion, most sales first)
    static Object yhAndYx(ApiServer.Req r) {
        State st = r.st;
        int type = r.intParam("type", 1);
        List<State.Shop> l = new ArrayList<>();
        if (type == 1) {
            for (State.Shop s : st.shops.values()) if (st.score(s) >= st.bestScoreMin) l.add(s);
            l = sorted(st, r.user, l, "rating", 0);
        } else if (type == 0) {
            for (State.Shop s : st.shops.values())
                if (!s.fullReductions.isEmpty() || !s.fullFans.isEmpty() || st.shopZheKou(s) > 0 || st.newUserReduce(r.user, s) > 0) l.add(s);
            l = sorted(st, r.user, l, "sales", 0);
        } else {
            throw new ApiServer.Fail(400, "类型错误");
        }
        return paged(r, l);
    }

    static List<State.Message> messages(State st, State.User u) {
        List<State.Message> l = new ArrayList<>(st.broadcast);
        l.addAll(u.messages);
        l.sort((a, b) -> b.created.compareTo(a.created));
        return l;
    }

    static Map<String, Object> messageJson(State st, State.Message msg) {
        return json("Id", msg.id, "Type", st.broadcast.contains(msg) ? "0" : "1", "Title", msg.title,
                "Content", msg.content, "CreateDate", State.fmtDate(msg.created));
    }

    // UserNewsList
    static Object newsList(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (State.Message msg : messages(r.st, r.user)) out.add(messageJson(r.st, msg));
        return out;
    }

    // UserNewsDetail?Id=
    static Object newsDetail(ApiServer.Req r) {
        String id = r.need("Id", "消息不存在");
        for (State.Message msg : messages(r.st, r.user)) if (msg.id.equals(id)) return messageJson(r.st, msg);
        throw new ApiServer.Fail(404, "消息不存在");
    }
}
