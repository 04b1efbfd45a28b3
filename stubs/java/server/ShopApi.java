// Stand-in for the app's API server (com.ixvafen.waimaiuser), written for this project:
// shop endpoints (shop detail, goods, the user's cart, must-have goods, shop reviews,
// collections, reports).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.State.json;

final class ShopApi {
    private ShopApi() { }

    static void register(ApiServer s) {
        s.post("ShopDetail", true, ShopApi::shopDetail);
        s.post("ProductDetail", true, ShopApi::productDetail);
        s.get("GetProductListByShopAndProductType", true, ShopApi::productList);
        s.post("AddShopCart", true, ShopApi::addCart);
        s.post("SubtractShopCart", true, ShopApi::subtractCart);
        s.post("ClearShoppingCartByShopId", true, ShopApi::clearCart);
        s.get("GetShoppingCartByShopId", true, ShopApi::cart);
        s.post("DelFromShopCartByGuiGes", true, ShopApi::deleteCartSpecs);
        s.post("ValidMustProduct", true, ShopApi::validMust);
        s.post("UserEvaluationList", true, ShopApi::shopReviews);
        s.post("AddCollection", true, ShopApi::addCollection);
        s.post("DelCollection", true, ShopApi::delCollection);
        s.post("MyCollection", true, ShopApi::myCollection);
        s.post("JuBaoTypeList", true, ShopApi::reportTypes);
        s.post("JuBaoBusiness", true, ShopApi::report);
    }

    /** The shop named by shopid; an order id is taken as that order's shop (the app sends one from the to-evaluate list). */
    static State.Shop shop(ApiServer.Req r) {
        String id = r.need("shopid", "商家不存在");
        State.Shop s = r.st.shops.get(id);
        if (s == null) {
            State.Order o = r.st.order(id);
            if (o != null && o.userId.equals(r.user.id)) s = r.st.shops.get(o.shopId);
        }
        if (s == null) throw new ApiServer.Fail(404, "商家不存在");
        return s;
    }

    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String p : joined.split("[,，;|\\s]+")) if (!p.trim().isEmpty() && !out.contains(p.trim())) out.add(p.trim());
        return out;
    }

    // ShopDetail?shopid=  (with the user's cart figures and the menu)
    static Object shopDetail(ApiServer.Req r) {
        State.Shop s = shop(r);
        Map<String, Object> json = r.st.shopJson(s, r.user);
        List<Object> types = new ArrayList<>();
        for (State.ProductType t : s.types) {
            List<Object> ps = new ArrayList<>();
            for (State.Product p : t.products) ps.add(r.st.goodsJson(p, r.user));
            types.add(json("TypeId", t.id, "TypeName", t.name, "ProductList", ps));
        }
        json.put("ProductTypeList", types);
        return json;
    }

    // ProductDetail?productid=
    static Object productDetail(ApiServer.Req r) {
        State.Product p = r.st.products.get(r.need("productid", "商品不存在"));
        if (p == null) throw new ApiServer.Fail(404, "商品不存在");
        State.Spec first = p.specs.get(0);
        List<Object> gs = new ArrayList<>();
        for (State.Spec g : p.specs) gs.add(r.st.specJson(g, r.user));
        return json("ProductId", p.id, "ProductName", p.name, "Description", p.description,
                "SmallImg", State.imgPath(p.img), "Price", State.fmt(first.price), "OldPrice", State.fmt(first.oldPrice),
                "ZheKou", first.zheKou(), "Sells", String.valueOf(p.baseSells + p.sold), "Goods", String.valueOf(r.st.likes(p)),
                "guigelist", gs);
    }

    // GetProductListByShopAndProductType?shopid=&producttypeid=  (GET)
    static Object productList(ApiServer.Req r) {
        State.Shop s = shop(r);
        String type = r.need("producttypeid", "分类不存在");
        for (State.ProductType t : s.types) {
            if (!t.id.equals(type)) continue;
            List<Object> out = new ArrayList<>();
            for (State.Product p : t.products) out.add(r.st.goodsJson(p, r.user));
            return out;
        }
        throw new ApiServer.Fail(404, "分类不存在");
    }

    static State.Spec spec(ApiServer.Req r) {
        State.Shop s = shop(r);
        State.Spec g = r.st.specs.get(r.param("guigeid"));
        if (g == null || !g.shopId.equals(s.id) || !g.productId.equals(r.param("productid"))) throw new ApiServer.Fail(404, "商品不存在");
        return g;
    }

    // AddShopCart?shopid=&productid=&guigeid=
    static Object addCart(ApiServer.Req r) {
        State.Spec g = spec(r);
        State.CartLine l = r.st.line(r.user.id, g.id);
        int now = l == null ? 0 : l.nums;
        if (now + 1 > g.stock) throw new ApiServer.Fail(409, "库存不足");
        if (l == null) {
            l = new State.CartLine();
            l.shopId = g.shopId; l.productId = g.productId; l.specId = g.id;
            r.st.cart(r.user.id).add(l);
        }
        l.nums++;
        return "添加成功";
    }

    // SubtractShopCart?shopid=&productid=&guigeid=
    static Object subtractCart(ApiServer.Req r) {
        State.Spec g = spec(r);
        State.CartLine l = r.st.line(r.user.id, g.id);
        if (l == null) throw new ApiServer.Fail(404, "购物车中没有该商品");
        if (--l.nums <= 0) r.st.cart(r.user.id).remove(l);
        return "减少成功";
    }

    // ClearShoppingCartByShopId?shopid=
    static Object clearCart(ApiServer.Req r) {
        State.Shop s = shop(r);
        r.st.cart(r.user.id).removeIf(l -> l.shopId.equals(s.id));
        return "清空成功";
    }

    // GetShoppingCartByShopId (GET, no parameters): the whole cart, one card per shop
    static Object cart(ApiServer.Req r) {
        State st = r.st;
        Map<String, List<State.CartLine>> byShop = new LinkedHashMap<>();
        for (State.CartLine l : st.cart(r.user.id)) byShop.computeIfAbsent(l.shopId, k -> new ArrayList<>()).add(l);
        List<Object> cards = new ArrayList<>();
        for (Map.Entry<String, List<State.CartLine>> e : byShop.entrySet()) {
            State.Shop s = st.shops.get(e.getKey());
            State.Totals t = st.totals(r.user, s, null);
            List<Object> goods = new ArrayList<>();
            for (State.CartLine l : e.getValue()) {
                State.Spec g = st.specs.get(l.specId);
                State.Product p = st.products.get(l.productId);
                String name = p.specs.size() > 1 ? p.name + "(" + g.name + ")" : p.name;
                goods.add(json("ProductId", p.id, "GuiGeId", g.id, "ProductName", name, "ProductImg", st.img(p.img),
                        "Price", State.fmt(g.price), "Nums", String.valueOf(l.nums),
                        "ProductAmount", State.fmt(g.price.multiply(BigDecimal.valueOf(l.nums)))));
            }
            cards.add(json("ShopId", s.id, "ShopName", s.name, "ShopImg", st.img(s.img),
                    "AllAmount", State.fmt(t.allAmount), "BZF", State.fmt(t.packing), "PSF", State.fmt(s.psf),
                    "CanPay", State.fmt(s.canPay), "YYHJE", State.fmt(t.mj),
                    "FullReductionList", st.tiers(s.fullReductions, "0"), "ProductList", goods));
        }
        return json("ShopProductList", cards);
    }

    // DelFromShopCartByGuiGes?guiges=  (spec ids joined by commas, across shops)
    static Object deleteCartSpecs(ApiServer.Req r) {
        List<String> ids = ids(r.rawParam("guiges"));
        int removed = 0;
        for (Iterator<State.CartLine> it = r.st.cart(r.user.id).iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().specId)) { it.remove(); removed++; }
        }
        if (removed == 0) throw new ApiServer.Fail(400, "请选择要删除的商品");
        return "删除成功";
    }

    /** What blocks checkout of the user's cart at the shop (null when nothing does). */
    static String checkoutProblem(State st, State.User u, State.Shop s) {
        State.Totals t = st.totals(u, s, null);
        if (t.lines.isEmpty()) return "购物车是空的,请先选购商品";
        List<String> missing = new ArrayList<>();
        for (State.ProductType pt : s.types) for (State.Product p : pt.products) {
            if (!p.must) continue;
            boolean in = false;
            for (State.CartLine l : t.lines) in |= l.productId.equals(p.id);
            if (!in) missing.add(p.name);
        }
        if (!missing.isEmpty()) return "请选择必选商品:" + String.join("、", missing);
        if (t.allAmount.compareTo(s.canPay) < 0)
            return "未达到起送价,还差" + State.fmt(s.canPay.subtract(t.allAmount)) + "元";
        for (State.CartLine l : t.lines) {
            State.Spec g = st.specs.get(l.specId);
            if (l.nums > g.stock) return st.products.get(l.productId).name + "库存不足";
        }
        return null;
    }

    // ValidMustProduct?shopid=  (the checkout gate)
    static Object validMust(ApiServer.Req r) {
        State.Shop s = shop(r);
        String problem = checkoutProblem(r.st, r.user, s);
        if (problem != null) throw new ApiServer.Fail(400, problem);
        return "ok";
    }

    static List<Object> productNames(State st, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            State.Product p = st.products.get(id);
            if (p != null) out.add(json("ProductId", p.id, "ProductName", p.name));
        }
        return out;
    }

    static String nick(State.User u) {
        if (u == null) return "匿名用户";
        if (!u.nickName.isEmpty()) return u.nickName;
        return u.mobile.length() == 11 ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.mobile;
    }

    // UserEvaluationList?shopid=&page=&size=  (the shop's reviews, newest first)
    static Object shopReviews(ApiServer.Req r) {
        State st = r.st;
        State.Shop s = shop(r);
        List<Object> rows = new ArrayList<>();
        for (State.Review rv : st.shopReviews(s.id)) {
            State.User u = st.users.get(rv.userId);
            List<String> imgs = new ArrayList<>();
            if (!rv.img.isEmpty()) imgs.add(rv.img);
            rows.add(json("Id", rv.id, "BindUserId", rv.userId, "NickName", nick(u), "UserHead", u == null ? st.img("avatar-anon") : st.avatar(u),
                    "Score", String.valueOf(rv.score), "CreateDate", State.fmtDate(rv.created), "Content", rv.content,
                    "Img", imgs, "ProductThumbsUpList", productNames(st, rv.likes), "BusinessReply", rv.reply, "pimg", rv.img));
        }
        return State.page(rows, r.intParam("page", 1), r.intParam("size", 20));
    }

    // AddCollection?shopid=
    static Object addCollection(ApiServer.Req r) {
        State.Shop s = shop(r);
        r.user.collections.add(s.id);
        return "收藏成功";
    }

    // DelCollection?ids=  (one shop id, or several joined by commas)
    static Object delCollection(ApiServer.Req r) {
        List<String> ids = ids(r.rawParam("ids"));
        if (ids.isEmpty()) throw new ApiServer.Fail(400, "请选择店铺");
        boolean any = false;
        for (String id : ids) any |= r.user.collections.remove(id);
        if (!any) throw new ApiServer.Fail(404, "未收藏该店铺");
        return "取消成功";
    }

    // MyCollection: the collected shops, last collected first
    static Object myCollection(ApiServer.Req r) {
        List<String> ids = new ArrayList<>(r.user.collections);
        java.util.Collections.reverse(ids);
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            State.Shop s = r.st.shops.get(id);
            if (s != null) out.add(r.st.shopJson(s, r.user));
        }
        return out;
    }

    // JuBaoTypeList
    static Object reportTypes(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Seed.ReportType t : r.st.reportTypes) out.add(json("Id", t.id, "TypeName", t.name, "Sort", String.valueOf(t.sort)));
        return out;
    }

    // JuBaoBusiness?shopid=&typeid=&mobile=&content=&imgurl=
    static Object report(ApiServer.Req r) {
        State.Shop s = shop(r);
        String type = r.need("typeid", "请选择举报类型");
        boolean known = false;
        for (Seed.ReportType t : r.st.reportTypes) known |= t.id.equals(type);
        if (!known) throw new ApiServer.Fail(400, "请选择举报类型");
        String content = r.need("content", "请填写举报内容");
        if (content.length() > 500) throw new ApiServer.Fail(400, "举报内容不能超过500字");
        Map<String, String> rep = new LinkedHashMap<>();
        rep.put("shopid", s.id); rep.put("typeid", type); rep.put("mobile", r.param("mobile"));
        rep.put("content", content); rep.put("imgurl", r.param("imgurl")); rep.put("userid", r.user.id);
        rep.put("date", State.fmtDate(r.st.now()));
        r.st.reports.add(rep);
        return "举报成功";
    }
}
